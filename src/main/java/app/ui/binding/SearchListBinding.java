/*
 * Inflates one list layout and keeps its root, a banner ContainerBinding, a back
 * AppCompatImageView, a search EditText, a sort ImageView and a FastScrollRecyclerView. There is
 * no getRoot, so callers read rootView directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class SearchListBinding {
    public final LinearLayout rootView;
    public final ContainerBinding containerBinding;
    public final AppCompatImageView appCompatImageView;
    public final EditText editText;
    public final ImageView imageView;
    public final FastScrollRecyclerView recyclerView;

    public SearchListBinding(LinearLayout rootView, ContainerBinding containerBinding, AppCompatImageView appCompatImageView, EditText editText, ImageView imageView, FastScrollRecyclerView recyclerView) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
        this.appCompatImageView = appCompatImageView;
        this.editText = editText;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the video list screen and binds its views.
     */
    public static SearchListBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; inflating with a null
        // parent leaves that root detached.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_choose_video, null, false);
        LinearLayout banner = root.findViewById(R.id.bannerContainer);
        // The generic lookups are cast to each constructor parameter type without a null check: a
        // missing id leaves that field null, and a view of the wrong class throws
        // ClassCastException; bannerLayout is searched only inside the banner container.
        return new SearchListBinding(root, new ContainerBinding(banner, banner.findViewById(R.id.bannerLayout)),
                root.findViewById(R.id.backImageView), root.findViewById(R.id.searchEditText),
                root.findViewById(R.id.sortImageView), root.findViewById(R.id.recyclerView));
    }


}
