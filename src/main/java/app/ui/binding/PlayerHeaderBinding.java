/*
 * Holds a RelativeLayout root with two TextViews and an ImageView; the second RelativeLayout
 * passed to the constructor is not stored, so four of its five views are kept.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class PlayerHeaderBinding {
    public final RelativeLayout rootView;
    public final TextView textView1;
    public final ImageView imageView;
    public final TextView textView2;

    public PlayerHeaderBinding(RelativeLayout rootView, RelativeLayout layout, TextView textView1, ImageView imageView, TextView textView2) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.imageView = imageView;
        this.textView2 = textView2;
    }


}
