/*
 * Holds the views of a home screen layout: a LinearLayout root, a TextView, an ImageView, a
 * RecyclerView, three LinearLayouts and a ParallaxScrollView. It has no lookup method of its own,
 * so callers pass every view in.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.ParallaxScrollView;

public final class HomeScreenBinding {
    public final LinearLayout rootView;
    public final TextView textView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final ParallaxScrollView scrollView;

    /**
     * extraTextView and extraLayout are accepted but not stored, so the constructor takes ten
     * views while the class keeps eight.
     */
    public HomeScreenBinding(LinearLayout rootView, TextView extraTextView, TextView textView, ImageView imageView, RecyclerView recyclerView, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout extraLayout, ParallaxScrollView scrollView) {
        this.rootView = rootView;
        this.textView = textView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.scrollView = scrollView;
    }


}
