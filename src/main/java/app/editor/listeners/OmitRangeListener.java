/*
 * Keeps OmitActivity in step when either handle of the range bar moves. Both time labels, the
 * marker, the highlighted range view and the player position follow the new left and right values,
 * and playback is paused if it is running. The bar is then given the same two values, which
 * OmitCommandListener later reads as the cut bounds.
 */
package app.editor.listeners;

import android.media.MediaPlayer;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class OmitRangeListener implements RangeProgressBar.RangeChangeListener{
    public final OmitActivity activity;

    public OmitRangeListener(OmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar rangeSeekbar, Number number, Number number2) {

        activity.binding.positionText.setText(AudioUtils.formatDuration(Long.valueOf(number.longValue())));
        activity.binding.endTimeText.setText(AudioUtils.formatDuration(Long.valueOf(number2.longValue())));

        activity.updateMarker(number.intValue());
        activity.binding.rangeView.setRange(number.floatValue(), number2.floatValue());
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {

            activity.binding.startTimeText.setText(AudioUtils.formatTime(mediaPlayer.getCurrentPosition()));
            // MediaPlayer.seekTo takes milliseconds, so the range values are millisecond
            // positions.
            mediaPlayer.seekTo(number.intValue());
            if (activity.mediaPlayer.isPlaying()) {

                activity.pausePlayback();
                // The icon is switched to the play image to match the paused state.
                activity.binding.shareIcon.setImageResource(R.drawable.ic_play_player);

            }
        }
        activity.binding.rangeProgressBar.setSelectedLeftValue(number);
        activity.binding.rangeProgressBar.setSelectedRightValue(number2);
    }
}
