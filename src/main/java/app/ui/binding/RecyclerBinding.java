/*
 * Pairs a RelativeLayout root with a fast-scroll RecyclerView, held in final fields so code can
 * reach the list without looking it up.
 */
package app.ui.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class RecyclerBinding {
    public final RelativeLayout rootLayout;

    public final FastScrollRecyclerView recyclerView;

    public RecyclerBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FastScrollRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
