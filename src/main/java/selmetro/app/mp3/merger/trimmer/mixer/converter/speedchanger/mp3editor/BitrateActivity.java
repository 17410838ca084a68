/*
 * Lets the user preview one song and pick a target bitrate on a range bar from 32 to 320 kb/s,
 * starting at 128. Playback uses one MediaPlayer at a time: startPlayback releases the previous
 * player first, and the progressUpdater runnable moves the seek bar while the player plays.
 * releasePlayer stops that runnable, frees the player and gives up audio focus. The range, dialog,
 * play, back and seek listeners all take this activity and work on its public fields.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.bumptech.glide.Glide;

import app.editor.listeners.AppActivity;
import app.editor.listeners.BitrateBackClickListener;
import app.editor.listeners.BitrateDialogClickListener;
import app.editor.listeners.BitrateDismissListener;
import app.editor.listeners.BitratePlayPauseClickListener;
import app.editor.listeners.BitrateRangeListener;
import app.editor.listeners.BitrateSeekBarListener;
import app.settings.AudioUtils;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.TrimEditorBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Re-encodes one mp3 or m4a song at the bitrate chosen on the bar (kb/s), with a preview player.
 */
public class BitrateActivity extends AppActivity {
    public SongModel song;
    public MediaPlayer mediaPlayer;
    /**
     * True only after pausePlayback paused the current player; releasePlayer sets it back to
     * false.
     */
    public boolean paused;
    public AudioManager audioManager;
    public TrimEditorBinding binding;

    /** Only permanent focus loss pauses. */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            pausePlayback();
        }
    };

    /** Follows the playing position every millisecond while playing. */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // The next run is queued before the views are updated; once the player stops
                // playing, the runnable no longer reposts itself, so the loop ends on its own.
                binding.rangeProgressBar.postDelayed(progressUpdater, 1);
                binding.playerControlsBinding.progressSeekbar.setProgress(mediaPlayer.getCurrentPosition());
                binding.playerControlsBinding.currentTimeTextView.setText(AudioUtils.formatDuration(mediaPlayer.getCurrentPosition()));
            }
        }
    };

    /** Plays the song from its start in a new player. */
    public void startPlayback() {
        // Releasing first removes any queued progressUpdater and the old player, so two previews
        // never play at once.
        releasePlayer();
        mediaPlayer = AudioUtils.createMediaPlayer(this);
        binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
        try {
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            // Focus is requested only once prepare has succeeded, right before start.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            mediaPlayer.start();
            binding.rangeProgressBar.postDelayed(progressUpdater, 1);
        } catch (Exception e) {
            Log.e("MUSIC SERVICE", "Error setting data source", e);
        }
    }

    /** Pauses a playing preview; nothing happens when none plays. */
    public void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            paused = true;
            mediaPlayer.pause();
            binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_play_player);
        }
    }

    private void releasePlayer() {
        // Callbacks are removed even when no player exists, so no queued update runs after
        // release; focus is abandoned only when a player was held.
        binding.rangeProgressBar.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            paused = false;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    public void onBackPressed() {
        // The player is freed before the ad and finish, so the preview stops as the screen leaves.
        releasePlayer();
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back (rotation, finish, task removal) frees the player too.
        releasePlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        binding = TrimEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        song = getIntent().getParcelableExtra(AudioUtils.EXTRA_SONG);
        // Without a song the screen shows a warning and returns early, so audioManager stays null
        // and no listeners are attached.
        if (song == null) {
            AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new BitrateDismissListener(this));
            return;
        }
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        loadBannerAd(binding.containerBinding.rootLayout);

        // The selectable bitrate range in kb/s; the right thumb starts at 128, matching the label
        // set just below.
        binding.rangeProgressBar.setRangeValues(32, 320);
        binding.rangeProgressBar.setNotifyWhileDragging(true);
        binding.rangeProgressBar.setSelectedRightValue(128);
        binding.textView1.setText("128 kb/s");
        // textView2 shows the source file's own bitrate next to the chosen value.
        binding.textView2.setText(AudioUtils.formatBitrate(song.bitrate));
        PlayerControlsBinding controls = binding.playerControlsBinding;
        controls.titleTextView.setText(song.getTitle());
        controls.subTitleTextView.setText(song.getArtist());
        controls.totalTimeTextView.setText(AudioUtils.formatTime(song.duration));
        // progressUpdater sets the progress from getCurrentPosition in milliseconds, so the bar's
        // max, song.duration, is read on that scale.
        controls.progressSeekbar.setMax(song.duration);
        Glide.with(this).asBitmap().load(AudioUtils.getAlbumArtUri(song.id, song.dateAdded).toString()).into(controls.albumArtImageView);

        // Each listener gets this activity and reaches the player, binding and song through its
        // public fields.
        controls.progressSeekbar.setOnSeekBarChangeListener(new BitrateSeekBarListener(this));
        controls.playPauseImageView.setOnClickListener(new BitratePlayPauseClickListener(this));
        controls.backImageView.setOnClickListener(new BitrateBackClickListener(this));
        binding.rangeProgressBar.setOnRangeSeekBarChangeListener(new BitrateRangeListener(this));
        binding.linearLayout.setOnClickListener(new BitrateDialogClickListener(this));
    }
}
