/*
 * Holds fixed references to the views of one layout: a RelativeLayout root, seven TextViews and a
 * LinearLayout. It has no inflate or bind method, so whoever builds it must find each view and
 * pass them in constructor order.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AlbumDetailBinding {
    public final RelativeLayout rootView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final LinearLayout linearLayout;
    public final TextView textView6;
    public final TextView textView7;

    /**
     * Each argument is stored as given with no null check, so a missing view only shows up when
     * its field is used.
     */
    public AlbumDetailBinding(RelativeLayout rootView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout, TextView textView6, TextView textView7) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.linearLayout = linearLayout;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }


}
