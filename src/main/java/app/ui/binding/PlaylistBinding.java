package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Immutable holder for one screen's views; containerBinding is a nested binding, not a single
 * view.
 */
public final class PlaylistBinding {
    public final LinearLayout rootView;
    public final ContainerBinding containerBinding;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout1;
    public final TextView textView;
    public final LinearLayout linearLayout2;

    /**
     * Each field is set once here and no argument is checked for null.
     */
    public PlaylistBinding(LinearLayout rootView, ContainerBinding containerBinding, AppCompatImageView imageView, LinearLayout linearLayout1, TextView textView, LinearLayout linearLayout2) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.textView = textView;
        this.linearLayout2 = linearLayout2;
    }


}
