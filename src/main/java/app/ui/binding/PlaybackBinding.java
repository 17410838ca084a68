package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds a playback detail screen: title, artist, album, cover, a seek bar, and elapsed, remaining,
 * total and speed texts.
 */
public final class PlaybackBinding {
    public final LinearLayout rootLayout;

    public final TextView titleText;

    public final AppCompatImageView backIcon;

    public final TextView artistText;

    public final TextView albumText;

    public final ImageView coverIcon;

    public final TextView elapsedText;

    public final TextView remainingText;

    public final TextView totalText;

    public final SeekBar seekBar;

    public final TextView speedText;

    /**
     * Every argument is stored, unlike most bindings here. Seven TextView parameters share one
     * type, so argument order alone decides which text each field holds.
     */
    public PlaybackBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull AppCompatImageView backIcon, @NonNull TextView artistText,
            @NonNull TextView albumText, @NonNull ImageView coverIcon,
            @NonNull TextView elapsedText, @NonNull TextView remainingText,
            @NonNull TextView totalText, @NonNull SeekBar seekBar, @NonNull TextView speedText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.artistText = artistText;
        this.albumText = albumText;
        this.coverIcon = coverIcon;
        this.elapsedText = elapsedText;
        this.remainingText = remainingText;
        this.totalText = totalText;
        this.seekBar = seekBar;
        this.speedText = speedText;
    }
}
