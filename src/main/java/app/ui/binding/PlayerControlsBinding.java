/*
 * Binds the eight controls of a player sub-layout: album art, back button, current and total time,
 * play/pause, progress seek bar, title and subtitle. bind looks them up in a fixed order and
 * either returns a binding with every field non-null or throws, so callers such as
 * TrimEditorBinding.inflate get a complete set or an exception. The root LinearLayout is passed to
 * the constructor but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class PlayerControlsBinding {
    public final ImageView albumArtImageView;
    public final AppCompatImageView backImageView;
    public final TextView currentTimeTextView;
    public final ImageView playPauseImageView;
    public final SeekBar progressSeekbar;
    public final TextView subTitleTextView;
    public final TextView titleTextView;
    public final TextView totalTimeTextView;

    public PlayerControlsBinding(LinearLayout linearLayout, ImageView albumArtImageView, AppCompatImageView backImageView, TextView currentTimeTextView, ImageView playPauseImageView, SeekBar progressSeekbar, TextView subTitleTextView, TextView titleTextView, TextView totalTimeTextView) {
        this.albumArtImageView = albumArtImageView;
        this.backImageView = backImageView;
        this.currentTimeTextView = currentTimeTextView;
        this.playPauseImageView = playPauseImageView;
        this.progressSeekbar = progressSeekbar;
        this.subTitleTextView = subTitleTextView;
        this.titleTextView = titleTextView;
        this.totalTimeTextView = totalTimeTextView;
    }


    /**
     * Each child is looked up in the order of the fields, and a null at any step skips every later
     * lookup and falls through to the throw. Example: if progressSeekbar is absent, id was last
     * set to R.id.progressSeekbar, the three later views are never searched, and the exception
     * names that id.
     */
    public static PlayerControlsBinding bind(View view) {
        // Holds the id of the view currently looked up, for the error message
        int id = R.id.albumArtImageView;
        // findViewById searches the view and its descendants; a child of another class with this
        // id fails the cast with ClassCastException before the null test.
        ImageView albumArtImageView = (ImageView) view.findViewById(R.id.albumArtImageView);
        if (albumArtImageView != null) {
            id = R.id.backImageView;
            AppCompatImageView backImageView = (AppCompatImageView) view.findViewById(R.id.backImageView);
            if (backImageView != null) {
                id = R.id.currentTimeTextView;
                TextView currentTimeTextView = (TextView) view.findViewById(R.id.currentTimeTextView);
                if (currentTimeTextView != null) {
                    id = R.id.playPauseImageView;
                    ImageView playPauseImageView = (ImageView) view.findViewById(R.id.playPauseImageView);
                    if (playPauseImageView != null) {
                        id = R.id.progressSeekbar;
                        SeekBar progressSeekbar = (SeekBar) view.findViewById(R.id.progressSeekbar);
                        if (progressSeekbar != null) {
                            id = R.id.subTitleTextView;
                            TextView subTitleTextView = (TextView) view.findViewById(R.id.subTitleTextView);
                            if (subTitleTextView != null) {
                                id = R.id.titleTextView;
                                TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
                                if (titleTextView != null) {
                                    id = R.id.totalTimeTextView;
                                    TextView totalTimeTextView = (TextView) view.findViewById(R.id.totalTimeTextView);
                                    if (totalTimeTextView != null) {
                                        // The root itself is cast to LinearLayout here, so a root
                                        // of another class throws ClassCastException even when all
                                        // eight children were found.
                                        return new PlayerControlsBinding((LinearLayout) view, albumArtImageView, backImageView, currentTimeTextView, playPauseImageView, progressSeekbar, subTitleTextView, titleTextView, totalTimeTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full resource name of the form
        // package:type/entry, so the message names the view rather than a number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
