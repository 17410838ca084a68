/*
 * Binds a FrameLayout root and a fast-scroll RecyclerView in final fields, so the list is
 * reachable directly without a findViewById call.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class ListContainerBinding {
    public final FrameLayout rootLayout;

    public final FastScrollRecyclerView recyclerView;

    public ListContainerBinding(@NonNull FrameLayout rootLayout, @NonNull LinearLayout fileInfoLayout,
            @NonNull FastScrollRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
