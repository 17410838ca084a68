package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.masoudss.lib.WaveformSeekBar;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;

/**
 * Holds the views of the trimmer screen, including a waveform seek bar, a range bar and text
 * fields for fade and volume.
 */
public final class TrimmerBinding {
    public final LinearLayout rootLayout;

    public final ImageView playIcon;

    public final AppCompatImageView backIcon;

    public final ContainerBinding containerBinding;

    public final TextView startTimeText;

    public final TextView endTimeText;

    public final TextView durationText;

    public final TextView positionText;

    public final ImageView shareIcon;

    public final RangeProgressBar rangeProgressBar;

    public final LinearLayout controlsLayout;

    public final TextView fadeInText;

    public final TextView fadeOutText;

    public final TextView volumeText;

    public final RangeView rangeView;

    public final WaveformSeekBar waveformSeekBar;

    /**
     * The four time icons (start, end, duration, position) are taken but not stored, so only their
     * TextViews are reachable through this binding. Most parameters alternate TextView and
     * ImageView, and order matters: a swapped pair of the same type still compiles but binds the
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
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.backIcon = backIcon;
        this.containerBinding = containerBinding;
        this.startTimeText = startTimeText;
        this.endTimeText = endTimeText;
        this.durationText = durationText;
        this.positionText = positionText;
        this.shareIcon = shareIcon;
        this.rangeProgressBar = rangeProgressBar;
        this.controlsLayout = controlsLayout;
        this.fadeInText = fadeInText;
        this.fadeOutText = fadeOutText;
        this.volumeText = volumeText;
        this.rangeView = rangeView;
        this.waveformSeekBar = waveformSeekBar;
    }
}
