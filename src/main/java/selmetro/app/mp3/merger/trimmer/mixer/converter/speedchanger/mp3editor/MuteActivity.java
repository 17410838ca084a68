/*
 * Plays one song and lets the user pick a time range on a waveform and a range seek bar, with
 * playback kept inside that range. onCreate reads the song from the intent, sets the waveform,
 * range bar and range view to the same 0 to duration scale in milliseconds, and starts playback
 * last. A Runnable posted on the range bar polls the player about every millisecond to update the
 * time text and the waveform marker. When the position reaches the right end of the range, it
 * seeks back to the left end and pauses. The shared mediaPlayer field is null whenever no player
 * exists, and each method checks it before use.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;

import app.editor.listeners.AppActivity;
import app.editor.listeners.MuteClickListener;
import app.editor.listeners.MuteLeftClickListener;
import app.editor.listeners.MuteDismissListener;
import app.editor.listeners.MuteRightHandleBackListener;
import app.editor.listeners.MuteRightHandleForwardListener;
import app.editor.listeners.MutePlayPauseClickListener;
import app.editor.listeners.MuteBackClickListener;
import app.editor.listeners.MuteRangeListener;
import app.editor.listeners.MuteStartClickListener;
import app.editor.listeners.MuteCounterClickListener;
import app.settings.AudioUtils;
import app.ui.binding.SongDetailBinding;

import common.ads.AdHolder;

import com.bumptech.glide.Glide;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.util.HashMap;

public class MuteActivity extends AppActivity {
    /**
     * Null before startPlayback and after stopPlayback.
     */
    public MediaPlayer mediaPlayer;
    public SongDetailBinding binding;
    public AudioManager audioManager;
    public SongModel song;
    /**
     * Only a permanent loss of focus pauses playback; transient losses and ducking are ignored.
     */
    public final AudioManager.OnAudioFocusChangeListener focusListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (mediaPlayer != null) {
                            pausePlayback();
                        }
                    }
                }
            };
    /**
     * Set true by pausePlayback and when the updater finds the player stopped, and reset to false
     * by stopPlayback.
     */
    public boolean paused;



    /**
     * Creates a new player for each call. prepare() runs synchronously, so a bad path or
     * unreadable file throws into the catch, is logged, and skips the focus request. Audio focus
     * is requested as AUDIOFOCUS_GAIN_TRANSIENT only after prepare succeeds.
     */
    public final void startPlayback() {

        mediaPlayer = AudioUtils.createMediaPlayer(MuteActivity.this);
        // A partial wake lock keeps the CPU running during playback while the screen is off.
        mediaPlayer.setWakeMode(getApplicationContext(),
                PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Any earlier updater is removed so that only one copy of it runs, even when playback
        // restarts.
        binding.rangeProgressBar.removeCallbacks(progressUpdater);
        binding.shuffleImageView.setImageResource(R.drawable.ic_paus_player);
        // The prepared callback comes through the player's handler after prepare() returns; it
        // starts playback and only then the updater, which stops at once on a player not playing.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            binding.rangeProgressBar.postDelayed(progressUpdater, 1);
        });
        try {
            final String path = song.getPath();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            Log.e("MUSIC SERVICE", "Error setting data source", e);
        }
    }

    /**
     * The updater is not removed here; on its next run it sees the player is not playing and stops
     * itself.
     */
    public void pausePlayback() {
        if (mediaPlayer != null) {
            paused = true;
            mediaPlayer.pause();
            binding.shuffleImageView.setImageResource(R.drawable.ic_play_player);
        }
    }

    /**
     * The updater is removed first, so it cannot run against a released player. Clearing the field
     * to null makes repeat calls, such as back followed by onDestroy, do nothing. Focus is
     * abandoned only when a player existed.
     */
    public void stopPlayback() {
        binding.rangeProgressBar.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            paused = false;
            audioManager.abandonAudioFocus(focusListener);
        }
    }

    /**
     * Reposts itself with a 1 ms delay while playing inside the range. For example, with a range
     * of 2000 to 5000 and a position of 5003, it pauses, seeks to 2000, shows 2000 in the title
     * and marker, and calls pausePlayback, which switches the icon to play.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }

            if (mediaPlayer.isPlaying()) {
                int currentPosition = mediaPlayer.getCurrentPosition();
                if (currentPosition >= binding.rangeProgressBar.getSelectedRightValue().intValue()) {
                    // end of the selected range reached: rewind to its start and pause
                    mediaPlayer.pause();
                    binding.titleTextView.setText(AudioUtils.formatTime(currentPosition));
                    updateMarker(currentPosition);
                    final MediaPlayer mPlayer = mediaPlayer;
                    if (mPlayer != null) {
                        int progress = binding.rangeProgressBar.getSelectedLeftValue().intValue();
                        mPlayer.seekTo(progress);
                        binding.titleTextView.setText(AudioUtils.formatTime(progress));
                        updateMarker(progress);
                        pausePlayback();
                    }
                } else {
                    binding.titleTextView.setText(AudioUtils.formatTime(currentPosition));
                    updateMarker(currentPosition);
                    binding.rangeProgressBar.postDelayed(progressUpdater, 1);
                }
            } else {
                paused = true;
                binding.rangeProgressBar.removeCallbacks(progressUpdater);
            }
        }
    };


    /**
     * Range values are in milliseconds. The start and end labels are updated, the marker moves to
     * the new start, and the range view mirrors the bars. For example, moving to 1500 to 4000
     * seeks the player to 1500 and pauses it if it was playing, so the next play starts at the new
     * left edge.
     */
    public void onRangeChanged(Number minValue, Number maxValue) {

        binding.currentTimeTextView.setText(AudioUtils.formatDuration(minValue.longValue()));
        binding.durationTextView.setText(AudioUtils.formatDuration(maxValue.longValue()));
        updateMarker(minValue.intValue());
        binding.rangeView.setRange(minValue.floatValue(), maxValue.floatValue());

        MediaPlayer mPlayer = mediaPlayer;
        if (mPlayer != null) {
            mPlayer.seekTo(minValue.intValue());
            binding.titleTextView.setText(AudioUtils.formatDuration(minValue.longValue()));
            if (mediaPlayer.isPlaying()) {
                pausePlayback();
                binding.shuffleImageView.setImageResource(R.drawable.ic_play_player);
            }
        }
    }

    /**
     * A fresh one-entry map is built on each call, so the waveform always shows a single marker at
     * the given position with an empty label.
     */
    public final void updateMarker(int progress) {
        HashMap<Float, String> map = new HashMap<>();
        map.put((float) progress, "");
        binding.waveformSeekBar.setMarker(map);
    }

    @Override
    public void onBackPressed() {
        // Playback is released before the back action is handed off, so the player is gone before
        // this screen is left.
        MuteActivity.this.stopPlayback();
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back (rotation, finish, task removal) frees the player too.
        stopPlayback();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);

        binding = SongDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Without a song extra, none of the views or the player are set up and only a message is
        // shown. stopPlayback in onDestroy then touches audioManager only when a player exists,
        // and none does.
        song = getIntent().getParcelableExtra(AudioUtils.EXTRA_SONG);
        if (song != null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            loadBannerAd(binding.toolbar.rootLayout);
            binding.fadeTextView.setText(song.getTitle());
            binding.totalTimeTextView.setText(song.getArtist());
            binding.titleTextView.setText(AudioUtils.formatDuration(0L));

            // The waveform, range bar and range view all use 0 to song.duration, so a player
            // position in milliseconds maps directly onto each of them.
            binding.waveformSeekBar.setSampleFrom(new File(song.getPath()));
            binding.waveformSeekBar.setMaxProgress(song.duration);
            binding.rangeProgressBar.setRangeValues(0, song.duration);
            binding.rangeProgressBar.setNotifyWhileDragging(true);
            binding.rangeView.setRange(0.0F, song.duration);
            binding.rangeView.setMaxValue(song.duration);
            binding.currentTimeTextView.setText(AudioUtils.formatDuration(0L));
            binding.subTitleTextView.setText(AudioUtils.formatCounter(this));
            binding.durationTextView.setText(AudioUtils.formatDuration((long) song.duration));
            binding.speedTextView.setText(AudioUtils.formatTime(song.duration));
            // A failed album art load is printed and the rest of the setup continues.
            try {
                Glide.with(this).asBitmap().
                        load(AudioUtils.getAlbumArtUri(song.id, song.dateAdded).toString()).
                        into(binding.albumArtImageView);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            binding.rangeProgressBar.setOnRangeSeekBarChangeListener(new MuteRangeListener(this));
            binding.backImageView.setOnClickListener(new MuteBackClickListener(this));
            binding.subTitleTextView.setOnClickListener(new MuteCounterClickListener(this));
            binding.nextImageView.setOnClickListener(new MuteStartClickListener(this));
            binding.thumbImageView.setOnClickListener(new MuteRightHandleBackListener(this));
            binding.previousImageView.setOnClickListener(new MuteLeftClickListener(this));
            binding.playPauseImageView.setOnClickListener(new MuteRightHandleForwardListener(this));
            binding.shuffleImageView.setOnClickListener(new MutePlayPauseClickListener(this));
            binding.controlsLayout.setOnClickListener(new MuteClickListener(this));

            // Runs after audioManager, the views and the listeners are ready, since playback uses
            // the song path, the range bar and the audio manager.
            startPlayback();
            AdHolder.loadBeforeCommandAd(this);
        } else {
            AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new MuteDismissListener(this));
        }
    }

}
