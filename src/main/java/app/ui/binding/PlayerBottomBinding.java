/*
 * Groups a LinearLayout root with two nested bindings, a ContainerBinding and a
 * PlayerControlsBinding, plus a RangeProgressBar, a LinearLayout, two ImageViews and a TextView,
 * all passed in through the constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class PlayerBottomBinding {
    public final LinearLayout rootView;
    public final ContainerBinding containerBinding;
    public final RangeProgressBar rangeProgressBar;
    public final LinearLayout linearLayout;
    /**
     * When built with PlayerControlsBinding.bind, this holds all eight controls, since bind throws
     * NullPointerException naming the first missing view instead of returning a partly filled
     * binding.
     */
    public final PlayerControlsBinding playerControlsBinding;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView;

    public PlayerBottomBinding(LinearLayout rootView, ContainerBinding containerBinding, RangeProgressBar rangeProgressBar, LinearLayout linearLayout, PlayerControlsBinding playerControlsBinding, ImageView imageView1, ImageView imageView2, TextView textView) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
        this.rangeProgressBar = rangeProgressBar;
        this.linearLayout = linearLayout;
        this.playerControlsBinding = playerControlsBinding;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView = textView;
    }


}
