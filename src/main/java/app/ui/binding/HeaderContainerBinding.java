/*
 * Keeps a LinearLayout root and a FrameLayout from a header layout. The constructor takes seven
 * views but stores only those two; the TextViews and ImageViews passed in are not kept.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public final class HeaderContainerBinding {
    public final LinearLayout rootView;
    public final FrameLayout frameLayout;

    public HeaderContainerBinding(LinearLayout rootView, TextView textView1, ImageView imageView1, AppCompatImageView appCompatImageView, FrameLayout frameLayout, ImageView imageView2, TextView textView2) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }


}
