/*
 * Holds the views of a screen with a text field in final fields: an EditText, a fast-scroll
 * RecyclerView, back, clear and menu icons, a title text and a nested ContainerBinding. The
 * constructor only stores what it receives; lookup and inflation happen in the caller.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class SearchBinding {
    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final ImageView backIcon;

    public final EditText searchField;

    public final FastScrollRecyclerView recyclerView;

    public final ImageView clearIcon;

    public final AppCompatImageView menuIcon;

    public final ContainerBinding containerBinding;

    /**
     * backIcon and clearIcon are both ImageView, so swapping them at the call site compiles but
     * binds the wrong view.
     */
    public SearchBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull ImageView backIcon, @NonNull EditText searchField,
            @NonNull FastScrollRecyclerView recyclerView, @NonNull ImageView clearIcon,
            @NonNull AppCompatImageView menuIcon, @NonNull ContainerBinding containerBinding) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.searchField = searchField;
        this.recyclerView = recyclerView;
        this.clearIcon = clearIcon;
        this.menuIcon = menuIcon;
        this.containerBinding = containerBinding;
    }
}
