/*
 * Inflates the activity_song_preview layout and binds its views into final fields. These are the
 * title, artist and album texts, a cover image, three time texts, a seek bar and a speed text.
 * inflate builds the tree with no parent, finds each id under the root and hands the views to the
 * constructor in a fixed order. getRoot then exposes the top LinearLayout. All fields are final,
 * so one binding belongs to exactly one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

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
     * By position, speedText receives bitrateTextView and coverIcon receives albumArtImageView
     * from inflate, so field names and view ids do not match.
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

    /**
     * Inflates the song preview screen and binds its views.
     */
    public static PlaybackBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException unless the layout's root element is a LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_song_preview, null, false);
        // A missing id gives null here despite @NonNull, and a view of another class throws
        // ClassCastException at this call.
        return new PlaybackBinding(root, root.findViewById(R.id.songNameTextView), root.findViewById(R.id.backImageView),
                root.findViewById(R.id.artistTextView), root.findViewById(R.id.albumTextView),
                root.findViewById(R.id.albumArtImageView), root.findViewById(R.id.currentTimeTextView),
                root.findViewById(R.id.remainingTimeTextView), root.findViewById(R.id.totalTimeTextView),
                root.findViewById(R.id.progressSeekbar), root.findViewById(R.id.bitrateTextView));
    }

    public LinearLayout getRoot() {
        return rootLayout;
    }
}
