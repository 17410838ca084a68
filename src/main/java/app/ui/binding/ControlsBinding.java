/*
 * Holds direct references to the views of a playback-controls row: a RelativeLayout root, title,
 * artist and time texts, a cover image and a seek bar. The caller finds each view and passes it
 * in, so later code needs no repeated lookups.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ControlsBinding {
    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final TextView artistText;

    public final TextView timeText;

    public final ImageView coverIcon;

    public final SeekBar seekBar;

    public ControlsBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView artistText, @NonNull TextView timeText,
            @NonNull ImageView coverIcon, @NonNull SeekBar seekBar) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.artistText = artistText;
        this.timeText = timeText;
        this.coverIcon = coverIcon;
        this.seekBar = seekBar;
    }
}
