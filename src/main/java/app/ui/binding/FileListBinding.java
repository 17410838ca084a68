/*
 * Holds the views of a list screen in final fields. It keeps a fast-scroll RecyclerView, empty,
 * content and footer layouts, an icon, a title text, an action icon and a nested ContainerBinding
 * for a sub-block. No inflation or lookup happens here; the constructor just stores the views it
 * is given.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FileListBinding {
    public final LinearLayout rootLayout;

    public final LinearLayout footerLayout;

    public final ImageView iconView;

    public final FastScrollRecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final AppCompatImageView actionIcon;

    public final ContainerBinding contentBinding;

    /**
     * Arguments bind by position, and several parameters share types: two TextViews, and the
     * footer, empty and content LinearLayouts. A reordered call still compiles but binds the wrong
     * views.
     */
    public FileListBinding(@NonNull LinearLayout rootLayout, @NonNull TextView textView,
            @NonNull LinearLayout footerLayout,
            @NonNull ImageView iconView, @NonNull FastScrollRecyclerView recyclerView,
            @NonNull LinearLayout emptyLayout, @NonNull LinearLayout contentLayout,
            @NonNull TextView titleText, @NonNull AppCompatImageView actionIcon,
            @NonNull ContainerBinding contentBinding) {
        this.rootLayout = rootLayout;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.actionIcon = actionIcon;
        this.contentBinding = contentBinding;
    }
}
