/*
 * Holds the views of a screen in final fields. Start, end, duration and position texts each come
 * with an icon, alongside play, share and back icons and fade-in, fade-out and volume texts. It
 * also keeps a RangeProgressBar, a RangeView, a WaveformSeekBar, a controls layout and a nested
 * ContainerBinding. The caller looks up every view and passes it to the constructor; nothing here
 * inflates, listens or updates.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.masoudss.lib.WaveformSeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;

public final class TrimmerBinding {
    public final LinearLayout rootLayout;

    public final ImageView playIcon;

    public final AppCompatImageView backIcon;

    public final ContainerBinding containerBinding;

    public final TextView startTimeText;

    public final ImageView startTimeIcon;

    public final TextView endTimeText;

    public final ImageView endTimeIcon;

    public final TextView durationText;

    public final ImageView durationIcon;

    public final TextView positionText;

    public final ImageView positionIcon;

    public final ImageView shareIcon;

    /**
     * rangeProgressBar, rangeView and waveformSeekBar are three distinct classes, so the compiler
     * rejects a mix-up between them, unlike the TextView and ImageView parameters.
     */
    public final RangeProgressBar rangeProgressBar;

    public final LinearLayout controlsLayout;

    public final TextView fadeInText;

    public final TextView fadeOutText;

    public final TextView volumeText;

    public final RangeView rangeView;

    public final WaveformSeekBar waveformSeekBar;

    /**
     * The four icons are the omit screen's step buttons: startTimeIcon end -step, endTimeIcon end
     * +step, durationIcon start -step, positionIcon start +step. Most parameters alternate TextView
     * and ImageView, and order matters: a swapped pair of the same type still compiles but binds the
     * wrong view.
     */
    public TrimmerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView playIcon,
            @NonNull AppCompatImageView backIcon, @NonNull ContainerBinding containerBinding,
            @NonNull TextView startTimeText, @NonNull ImageView startTimeIcon,
            @NonNull TextView endTimeText, @NonNull ImageView endTimeIcon,
            @NonNull TextView durationText, @NonNull ImageView durationIcon,
            @NonNull TextView positionText, @NonNull ImageView positionIcon,
            @NonNull ImageView shareIcon, @NonNull RangeProgressBar rangeProgressBar,
            @NonNull LinearLayout controlsLayout, @NonNull TextView fadeInText,
            @NonNull TextView fadeOutText, @NonNull TextView volumeText, @NonNull RangeView rangeView,
            @NonNull WaveformSeekBar waveformSeekBar) {
        // Each field takes its same-named parameter, and the link to real views exists only in the
        // caller's argument order. Adding a view therefore means adding a field, a parameter and
        // an argument together in matching positions.
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.backIcon = backIcon;
        this.containerBinding = containerBinding;
        this.startTimeText = startTimeText;
        this.startTimeIcon = startTimeIcon;
        this.endTimeText = endTimeText;
        this.endTimeIcon = endTimeIcon;
        this.durationText = durationText;
        this.durationIcon = durationIcon;
        this.positionText = positionText;
        this.positionIcon = positionIcon;
        this.shareIcon = shareIcon;
        this.rangeProgressBar = rangeProgressBar;
        this.controlsLayout = controlsLayout;
        // fadeInText, fadeOutText and volumeText arrive as three adjacent TextView parameters, so
        // their relative order at the call site decides which label each field reaches.
        this.fadeInText = fadeInText;
        this.fadeOutText = fadeOutText;
        this.volumeText = volumeText;
        this.rangeView = rangeView;
        this.waveformSeekBar = waveformSeekBar;
    }
}
