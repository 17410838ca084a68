/*
 * Holds a LinearLayout root, a ContainerBinding, a nested PlayerControlsBinding, a
 * RangeProgressBar and a few plain TextViews, ImageViews and a LinearLayout. It has no inflate or
 * bind method, so its builder must look up each view and build the nested bindings first.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class TrackSelectBinding {
    public final LinearLayout rootView;
    public final ContainerBinding containerBinding;
    public final TextView textView1;
    public final LinearLayout linearLayout;
    /**
     * PlayerControlsBinding stores only its eight controls, not the LinearLayout it was bound
     * from.
     */
    public final PlayerControlsBinding playerControlsBinding;
    public final ImageView imageView1;
    public final TextView textView2;
    public final ImageView imageView2;
    public final RangeProgressBar rangeProgressBar;

    /**
     * Each argument is stored as passed, with no null checks.
     */
    public TrackSelectBinding(LinearLayout rootView,
                              ContainerBinding containerBinding,
                              TextView textView1,
                              LinearLayout linearLayout,
                              PlayerControlsBinding playerControlsBinding,
                              ImageView imageView1,
                              TextView textView2,
                              ImageView imageView2,
                              RangeProgressBar rangeProgressBar) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
        this.textView1 = textView1;
        this.linearLayout = linearLayout;
        this.playerControlsBinding = playerControlsBinding;
        this.imageView1 = imageView1;
        this.textView2 = textView2;
        this.imageView2 = imageView2;
        this.rangeProgressBar = rangeProgressBar;
    }


}
