package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

/**
 * Groups one layout's views with two nested bindings, containerBinding and playerControlsBinding,
 * which hold their own child views.
 */
public final class TrimEditorBinding {
    public final LinearLayout rootView;
    public final TextView textView1;
    public final TextView textView2;
    public final ContainerBinding containerBinding;
    public final RangeProgressBar rangeProgressBar;
    public final LinearLayout linearLayout;
    public final PlayerControlsBinding playerControlsBinding;

    /**
     * Arguments are stored as given; nothing checks that they come from the same layout.
     */
    public TrimEditorBinding(
            LinearLayout rootView,
            TextView textView1, TextView textView2,
            ContainerBinding containerBinding,
            RangeProgressBar rangeProgressBar,
            LinearLayout linearLayout,
            PlayerControlsBinding playerControlsBinding) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.containerBinding = containerBinding;
        this.rangeProgressBar = rangeProgressBar;
        this.linearLayout = linearLayout;
        this.playerControlsBinding = playerControlsBinding;
    }


}
