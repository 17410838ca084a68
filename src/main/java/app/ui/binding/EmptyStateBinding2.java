package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds an empty-state screen: title, subtitle, action text, a back icon and a nested container.
 */
public final class EmptyStateBinding2 {
    public final LinearLayout rootLayout;

    public final ContainerBinding containerBinding;

    public final AppCompatImageView backIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    /**
     * The textView and animationView arguments are not stored, so the Lottie view cannot be
     * reached from this binding. Callers must still pass it non-null.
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
}
