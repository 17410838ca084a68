/*
 * Inflates the activity_mix layout and binds its views into final fields. These cover the toolbar,
 * two track labels with cancel icons, a search field, sort and next icons, a banner block and a
 * fast-scroll song list. inflate looks up each id under the root and passes the views to the
 * constructor by position, so field names follow position, not ids. The banner LinearLayout is
 * passed as both arguments of ContainerBinding, so the nested binding's rootLayout is the
 * TopBannerAdLayout view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class SearchListBinding2 {
    public final LinearLayout rootLayout;

    public final ImageView backIcon;

    public final TextView titleText;

    public final ImageView clearIcon;

    public final ImageView micIcon;

    public final EditText searchField;

    public final TextView hintText;

    public final ImageView filterIcon;

    public final ImageView sortIcon;

    public final AppCompatImageView menuIcon;

    public final ContainerBinding containerBinding;

    public final FastScrollRecyclerView recyclerView;

    /**
     * By position, backIcon holds AppSettingImageView, titleText holds FirstTrackTextView and
     * micIcon holds MixNextImageView. Likewise, filterIcon holds SecondTrackCancelImageView and
     * menuIcon holds ToolbarBackImageView.
     */
    public SearchListBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView textView,
            @NonNull ImageView backIcon,
            @NonNull TextView titleText, @NonNull ImageView clearIcon, @NonNull ImageView micIcon,
            @NonNull EditText searchField, @NonNull TextView hintText,
            @NonNull ImageView filterIcon, @NonNull ImageView sortIcon,
            @NonNull AppCompatImageView menuIcon, @NonNull ContainerBinding containerBinding,
            @NonNull FastScrollRecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.clearIcon = clearIcon;
        this.micIcon = micIcon;
        this.searchField = searchField;
        this.hintText = hintText;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.menuIcon = menuIcon;
        this.containerBinding = containerBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates the mix screen and binds its views.
     */
    public static SearchListBinding2 inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the tree comes back detached. The cast fails with
        // ClassCastException if the layout root is not a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_mix, null, false);
        // Found once before the constructor call because the same view is needed twice when
        // building the ContainerBinding.
        LinearLayout banner = root.findViewById(R.id.TopBannerAdLayout);
        return new SearchListBinding2(root, root.findViewById(R.id.ActivityTitleTextview),
                root.findViewById(R.id.AppSettingImageView), root.findViewById(R.id.FirstTrackTextView),
                root.findViewById(R.id.FirstTrackCancelImageView), root.findViewById(R.id.MixNextImageView),
                root.findViewById(R.id.SearchEditText), root.findViewById(R.id.SecondTrackTextView),
                root.findViewById(R.id.SecondTrackCancelImageView), root.findViewById(R.id.SortByImageView),
                root.findViewById(R.id.ToolbarBackImageView), new ContainerBinding(banner, banner),
                root.findViewById(R.id.SongRecyclerView));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
