package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Holds search screen views; recyclerView is a FastScrollRecyclerView, not a plain RecyclerView.
 */
public final class SearchListBinding {
    public final LinearLayout rootView;
    public final ContainerBinding containerBinding;
    public final AppCompatImageView appCompatImageView;
    public final EditText editText;
    public final ImageView imageView;
    public final FastScrollRecyclerView recyclerView;

    /**
     * Each argument is stored once and never checked.
     */
    public SearchListBinding(LinearLayout rootView, ContainerBinding containerBinding, AppCompatImageView appCompatImageView, EditText editText, ImageView imageView, FastScrollRecyclerView recyclerView) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
        this.appCompatImageView = appCompatImageView;
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }


}
