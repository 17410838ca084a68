/*
 * Holds a RelativeLayout root with a LinearLayout and a TextView from one layout; it is filled
 * only through its constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class EmptyStateBinding {
    public final RelativeLayout rootView;
    public final LinearLayout linearLayout;
    public final TextView textView;

    public EmptyStateBinding(RelativeLayout rootView, LinearLayout linearLayout, TextView textView) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }


}
