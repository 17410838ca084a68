/*
 * Inflates the activity_perform_command layout and binds its back icon, three texts and a banner
 * block into final fields. inflate locates bannerContainer first, then builds a ContainerBinding
 * from it and its bannerLayout child. Because of that, the nested binding's rootLayout ends up as
 * the inner bannerLayout view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class EmptyStateBinding2 {
    public final LinearLayout rootLayout;

    public final ContainerBinding containerBinding;

    public final AppCompatImageView backIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    /**
     * By position, titleText holds progressTextView, subtitleText holds timeTextView and
     * actionText holds durationTextView, so field names and view ids differ.
     */
    public EmptyStateBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView textView,
            @NonNull ContainerBinding containerBinding, @NonNull LottieAnimationView animationView,
            @NonNull AppCompatImageView backIcon,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.containerBinding = containerBinding;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Inflates the command progress screen and binds its views.
     */
    public static EmptyStateBinding2 inflate(LayoutInflater inflater) {
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_perform_command, null, false);
        // Looked up before the constructor call because bannerLayout is searched under banner, not
        // the root. If bannerContainer is missing, banner is null and the next findViewById throws
        // NullPointerException.
        LinearLayout banner = root.findViewById(R.id.bannerContainer);
        return new EmptyStateBinding2(root, root.findViewById(R.id.ActivityTitleTextview),
                new ContainerBinding(banner, banner.findViewById(R.id.bannerLayout)),
                root.findViewById(R.id.progressAnimationView), root.findViewById(R.id.backImageView),
                root.findViewById(R.id.progressTextView), root.findViewById(R.id.timeTextView),
                root.findViewById(R.id.durationTextView));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
