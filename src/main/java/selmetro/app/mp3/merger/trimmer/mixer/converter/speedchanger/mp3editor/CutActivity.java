/*
 * Plays a song passed in the launching intent and lets the user select a part of it on a waveform.
 * onCreate reads the SongModel, scales the waveform seek bar, range bar and range view to the
 * song's duration, attaches the click and range listeners, and starts a MediaPlayer on the file at
 * once. While it plays, progressUpdater reposts itself on the waveform view, moving the marker and
 * time label. When the position reaches the right end of the range, it rewinds to the left end and
 * pauses. The player, the update loop and audio focus are torn down on back press and in
 * onDestroy.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;

import app.editor.listeners.AppActivity;
import app.editor.listeners.CutBackClickListener;
import app.editor.listeners.CutCounterClickListener;
import app.editor.listeners.CutDialogClickListener;
import app.editor.listeners.CutDismissListener;
import app.editor.listeners.CutEndClickListener;
import app.editor.listeners.CutLeftBackListener;
import app.editor.listeners.CutLeftForwardListener;
import app.editor.listeners.CutPreparedListener;
import app.editor.listeners.CutRangeChangeListener;
import app.editor.listeners.CutRightHandleListener;
import app.editor.listeners.CutPlayPauseClickListener;
import app.ui.binding.WaveformEditorBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import java.io.File;
import java.util.HashMap;

public class CutActivity extends AppActivity {

    public static final int ZERO_VALUE = 0;
    /**
     * Null when no player exists: before startPlayback, after a failed prepare, and after
     * teardown; every user checks for null first.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Set true whenever playback stops through pausePlayback or the update loop ending, and reset
     * to false only when the back press releases the player.
     */
    public boolean paused;
    public AudioManager audioManager; // For managing audio focus
    public SongModel songModel;
    public WaveformEditorBinding binding;

    // Updates the play position and stops at the end of the selected range
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // A tick can still be queued after the player is released, so a null player simply
            // ends the loop.
            if (mediaPlayer == null) return;
            if (mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                // Range values share the player's millisecond scale because onCreate sets both to
                // 0..duration, so they compare directly with the position.
                int rightValue = binding.rangeProgressBar.getSelectedRightValue().intValue();
                updateMarker(position);
                // For example, with a selection of 10000–30000, a tick at 30004 ms pauses, seeks
                // back to 10000 and shows that time, so the next play starts from the selection's
                // start.
                if (position >= rightValue) {
                    mediaPlayer.pause();
                    binding.textView1.setText(AudioUtils.formatTime(position));
                    if (mediaPlayer != null) {
                        final int currentPosition = binding.rangeProgressBar.getSelectedLeftValue().intValue();
                        mediaPlayer.seekTo(currentPosition);
                        binding.textView1.setText(AudioUtils.formatTime(currentPosition));
                        updateMarker(currentPosition);
                        pausePlayback();
                    }
                    return;
                }
                binding.textView1.setText(AudioUtils.formatTime(position));
                // Reposts on the waveform view's queue every millisecond while playing;
                // removeCallbacks on that same view is what stops the loop.
                binding.waveformSeekBar.postDelayed(progressUpdater, 1);
            } else {
                // When playback has stopped for any other reason, the loop ends here instead of
                // polling an idle player.
                paused = true;
                binding.waveformSeekBar.removeCallbacks(progressUpdater);
            }
        }
    };

    public void pausePlayback() {
        if (mediaPlayer != null) {
            paused = true;
            mediaPlayer.pause();
            // The icon shows the action the button will perform next, so a paused player shows
            // "play".
            binding.imageView6.setImageResource( R.drawable.ic_play_player);
        }
    }

    public final void startPlayback() {
        mediaPlayer = AudioUtils.createMediaPlayer(this);
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Clears any tick left from an earlier player so that only one update loop runs.
        binding.waveformSeekBar.removeCallbacks(progressUpdater);
        binding.imageView6.setImageResource( R.drawable.ic_paus_player);
        mediaPlayer.setOnPreparedListener(new CutPreparedListener(this));
        try {
            mediaPlayer.setDataSource(songModel.getPath());
            mediaPlayer.prepare();
            // Focus is requested only after prepare() succeeds; if any step throws, the player is
            // released and cleared, so the null checks skip it, and focus is never requested.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            Log.e("MUSIC SERVICE", "Error setting data source", e);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                // Only a permanent loss pauses; transient losses and focus gains leave playback as
                // it is.
                case AudioManager.AUDIOFOCUS_LOSS:
                    if(mediaPlayer !=null){
                        pausePlayback();
                    }
                    break;
            }
        }
    };

    /**
     * Receives the new selection in milliseconds. It updates both labels and the range view, then
     * moves the marker and player to the left end, so playback after a change always resumes from
     * the new start.
     */
    public final void updateRange(Number minValue, Number maxValue) {
        binding.textView4.setText(AudioUtils.formatDuration(minValue.longValue()));
        binding.textView2.setText(AudioUtils.formatDuration(maxValue.longValue()));
        updateMarker(minValue.intValue());
        binding.rangeView.setRange(minValue.floatValue(), maxValue.floatValue());
        binding.textView1.setText(AudioUtils.formatTime(minValue.intValue()));
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(minValue.intValue());
            // A change made while playing pauses the player, so the update loop ends on its next
            // tick through the not-playing branch.
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
                binding.imageView6.setImageResource( R.drawable.ic_play_player);
            }
        }
    }

    public final void updateMarker(int progress) {
        // Builds a new one-entry map on each call, so the bar shows only the current position. The
        // key is the position in milliseconds and the label is empty.
        HashMap<Float, String> marker = new HashMap<>();
        marker.put((float) progress, "");
        binding.waveformSeekBar.setMarker(marker);
    }

    @Override
    public void onBackPressed() {
        // Removed first so that no queued tick remains once the player is gone.
        binding.waveformSeekBar.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            // Stop and reset run before release, and paused is cleared so that a later playback
            // starts from a fresh state.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            paused = false;
        }
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        // The player is null here if the intent had no song or prepare failed, and audioManager is
        // null if there was no song, so both are guarded.
        super.onDestroy();
        // Also reached without a back press, e.g. on rotation or a system finish.
        binding.waveformSeekBar.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        binding = WaveformEditorBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // With no song model, none of the player, focus or listener setup runs, and only the
        // warning with its dismiss listener is shown.
        songModel = getIntent().getParcelableExtra(AudioUtils.EXTRA_SONG_MODEL);
        if (songModel != null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            loadBannerAd(binding.containerBinding.rootLayout);
            binding.textView5.setText(songModel.getTitle());
            binding.textView6.setText(songModel.getArtist());
            // All three controls take the same 0..duration scale that the player reports positions
            // in.
            binding.rangeView.setRange(0.0F, songModel.duration);
            binding.rangeView.setMaxValue(songModel.duration);
            binding.textView7.setText(AudioUtils.formatTime(songModel.duration));
            binding.waveformSeekBar.setSampleFrom(new File(songModel.getPath()));
            binding.waveformSeekBar.setMaxProgress(songModel.duration);
            binding.rangeProgressBar.setRangeValues(0, songModel.duration);
            binding.textView4.setText(AudioUtils.formatDuration(0L));
            binding.textView2.setText(AudioUtils.formatDuration(songModel.duration));
            // Makes the range bar report changes during a drag, not only when the handle is
            // released.
            binding.rangeProgressBar.setNotifyWhileDragging(true);
            binding.rangeProgressBar.setOnRangeSeekBarChangeListener(new CutRangeChangeListener(this));
            // Failing to build the art URI or to load it only logs the error, and the screen
            // continues without a cover image.
            try {
                Glide.with(this).asBitmap().load(AudioUtils.getAlbumArtUri(songModel.id, songModel.dateAdded)
                        .toString()).into(binding.imageView1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.appCompatImageView.setOnClickListener(new CutBackClickListener(this));
            binding.textView3.setText(AudioUtils.formatCounter(this));
            binding.textView3.setOnClickListener(new CutCounterClickListener(this));
            binding.imageView4.setOnClickListener(new CutLeftBackListener(this));
            binding.imageView2.setOnClickListener(new CutEndClickListener(this));
            binding.imageView5.setOnClickListener(new CutLeftForwardListener(this));
            binding.imageView3.setOnClickListener(new CutRightHandleListener(this));
            binding.imageView6.setOnClickListener(new CutPlayPauseClickListener(this));
            binding.linearLayout.setOnClickListener(new CutDialogClickListener(this));
            // Playback starts as soon as the screen is set up, from position 0, which is where the
            // initial range begins.
            startPlayback();
            AdHolder.loadBeforeCommandAd(this);
        } else {
            AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new CutDismissListener(this));
        }
    }
}
