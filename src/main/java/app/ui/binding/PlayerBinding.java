/*
 * Holds the views of a player screen in final fields. These are play, next, previous, repeat and
 * shuffle icons, a back icon, title, time and duration texts, a progress seek bar and a frame
 * layout. The caller finds the views and passes them in; nothing here inflates them or attaches
 * listeners.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class PlayerBinding {
    public final LinearLayout rootLayout;

    public final ImageView playIcon;

    public final AppCompatImageView backIcon;

    public final TextView titleText;

    public final FrameLayout frameLayout;

    public final ImageView nextIcon;

    public final ImageView previousIcon;

    public final ImageView repeatIcon;

    public final ImageView shuffleIcon;

    public final TextView timeText;

    public final SeekBar progressSeekBar;

    public final TextView durationText;

    /**
     * The four ImageView parameters from nextIcon to shuffleIcon sit together, and timeText and
     * durationText share a type. Their order must therefore match the caller's exactly, since a
     * swap compiles but binds the wrong view.
     */
    public PlayerBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView playIcon,
            @NonNull AppCompatImageView backIcon, @NonNull TextView titleText,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout controlsLayout,
            @NonNull ImageView nextIcon,
            @NonNull ImageView previousIcon, @NonNull ImageView repeatIcon,
            @NonNull ImageView shuffleIcon, @NonNull TextView timeText,
            @NonNull SeekBar progressSeekBar, @NonNull TextView durationText) {
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.frameLayout = frameLayout;
        this.nextIcon = nextIcon;
        this.previousIcon = previousIcon;
        this.repeatIcon = repeatIcon;
        this.shuffleIcon = shuffleIcon;
        this.timeText = timeText;
        this.progressSeekBar = progressSeekBar;
        this.durationText = durationText;
    }
}
