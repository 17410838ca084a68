/*
 * Groups the views of one screen into an immutable holder. It keeps two RangeProgressBar views,
 * play, rewind, forward and zoom icons, and title, hint and time texts. Two nested bindings, a
 * ContainerBinding and a PlayerControlsBinding, give access to views inside their sub-layouts.
 * Nothing here inflates or looks up views; the caller finds each one and passes it to the
 * constructor.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class CutterBinding {
    public final LinearLayout rootLayout;

    public final ContainerBinding containerBinding;

    public final TextView titleText;

    public final ImageView playIcon;

    public final RangeProgressBar startRangeBar;

    public final ImageView zoomIcon;

    public final TextView hintText;

    public final LinearLayout controlsLayout;

    public final PlayerControlsBinding optionsBinding;

    public final ImageView rewindIcon;

    public final RangeProgressBar endRangeBar;

    public final ImageView forwardIcon;

    public final TextView timeText;

    /**
     * Parameter order must match the caller's argument order. startRangeBar and endRangeBar share
     * a type, as do several ImageView and TextView parameters, so a swap still compiles but binds
     * the wrong view.
     */
    public CutterBinding(@NonNull LinearLayout rootLayout,
            @NonNull ContainerBinding containerBinding, @NonNull TextView titleText,
            @NonNull ImageView playIcon, @NonNull RangeProgressBar startRangeBar,
            @NonNull ImageView zoomIcon, @NonNull TextView hintText,
            @NonNull LinearLayout controlsLayout, @NonNull PlayerControlsBinding optionsBinding,
            @NonNull ImageView rewindIcon, @NonNull RangeProgressBar endRangeBar,
            @NonNull ImageView forwardIcon, @NonNull TextView timeText) {
        this.rootLayout = rootLayout;
        this.containerBinding = containerBinding;
        this.titleText = titleText;
        this.playIcon = playIcon;
        this.startRangeBar = startRangeBar;
        this.zoomIcon = zoomIcon;
        this.hintText = hintText;
        this.controlsLayout = controlsLayout;
        this.optionsBinding = optionsBinding;
        this.rewindIcon = rewindIcon;
        this.endRangeBar = endRangeBar;
        this.forwardIcon = forwardIcon;
        this.timeText = timeText;
    }
}
