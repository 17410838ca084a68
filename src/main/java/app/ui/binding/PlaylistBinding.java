/*
 * Inflates one layout and keeps its root, a banner ContainerBinding, an AppCompatImageView, two
 * LinearLayouts and a TextView; inflate is its only builder and getRoot hands the root to whoever
 * displays it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class PlaylistBinding {
    public final LinearLayout rootView;
    public final ContainerBinding containerBinding;
    public final AppCompatImageView imageView;
    public final LinearLayout linearLayout1;
    public final TextView textView;
    public final LinearLayout linearLayout2;

    public PlaylistBinding(LinearLayout rootView, ContainerBinding containerBinding, AppCompatImageView imageView, LinearLayout linearLayout1, TextView textView, LinearLayout linearLayout2) {
        this.rootView = rootView;
        this.containerBinding = containerBinding;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.textView = textView;
        this.linearLayout2 = linearLayout2;
    }

    /**
     * Inflates the settings screen and binds its views.
     */
    public static PlaylistBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root gets no parent layout parameters
        // until the caller adds it somewhere.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_setting, null, false);
        // If the layout has no bannerContainer, banner is null and the next line throws
        // NullPointerException; the other lookups pass a null result through unchecked.
        LinearLayout banner = root.findViewById(R.id.bannerContainer);
        return new PlaylistBinding(root, new ContainerBinding(banner, banner.findViewById(R.id.bannerLayout)),
                root.findViewById(R.id.backImageView), root.findViewById(R.id.languageLayout),
                root.findViewById(R.id.languageTextView), root.findViewById(R.id.settingLayout));
    }

    public LinearLayout getRoot() {
        return rootView;
    }


}
