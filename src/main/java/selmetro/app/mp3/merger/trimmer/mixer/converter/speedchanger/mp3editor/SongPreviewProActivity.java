/*
 * Ad-free preview of a finished song. It reads the SongModel extra, hides the banner container,
 * prepares a MediaPlayer on the song's path, and wires listeners, each built with this activity,
 * for play, seek, back, share and the three sound types. Times are shown with formatDuration, and
 * progressUpdater reposts itself every 100 ms while mediaPlayer is non-null. Unlike
 * SongPreviewActivity, setRingtoneWithPermission applies the sound at once when writing settings
 * is allowed, with no confirmation. onDestroy stops the updater and releases the player, so
 * mediaPlayer is non-null only between onCreate and onDestroy.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.editor.listeners.AppActivity;
import app.editor.listeners.SongPreviewProBackClickListener;
import app.editor.listeners.DismissDialogListener;
import app.editor.listeners.SongPreviewProPlayClickListener;
import app.editor.listeners.PreviewSeekListener;
import app.editor.listeners.ShareAudioClickListener;
import app.editor.listeners.SongPreviewProCompletionListener;
import app.editor.listeners.SongPreviewProRingtoneListener;
import app.editor.listeners.SongPreviewProAlarmListener;
import app.editor.listeners.SongPreviewProNotificationListener;
import app.editor.listeners.WriteSettingsPermissionListener;
import app.settings.AudioUtils;
import app.ui.binding.PlaybackBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.IOException;

/**
 * Result preview without ads: plays the new song, shares it and sets it as ringtone, notification
 * or alarm sound once the app may write system settings.
 */
public class SongPreviewProActivity extends AppActivity {
    public PlaybackBinding layoutBinding;
    public ImageView playPauseImageView;
    public SongModel songModel;
    /**
     * Set to null in onDestroy, which is the signal progressUpdater checks.
     */
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    /**
     * Both start false. updatePlayButtonIcon reads isPlaying, so the listeners that toggle it
     * should call that method afterwards.
     */
    public boolean isPlaying, wasPaused;

    /** Moves the bar and the time text with the player every 100 ms while it plays. */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The loop stops once the player is gone; each pass otherwise schedules the next pass
            // 100 ms later.
            if (mediaPlayer != null) {
                layoutBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                layoutBinding.elapsedText.setText(AudioUtils.formatDuration(mediaPlayer.getCurrentPosition()));
                // Tied to the seek bar's handler so that removeCallbacks on the same view can
                // cancel it.
                layoutBinding.seekBar.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        layoutBinding = PlaybackBinding.inflate(LayoutInflater.from(this));
        setContentView(layoutBinding.getRoot());
        // If the extra is missing, the field is null and the title read below throws
        // NullPointerException.
        songModel = (SongModel) getIntent().getSerializableExtra(AudioUtils.EXTRA_SONG);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The ad slot is hidden rather than removed, so the shared PlaybackBinding layout still
        // works.
        findViewById(R.id.bannerContainer).setVisibility(View.GONE);
        layoutBinding.titleText.setText(songModel.title);
        layoutBinding.artistText.setText(songModel.artist);
        layoutBinding.albumText.setText(songModel.album);
        layoutBinding.speedText.setText(AudioUtils.formatBitrate(songModel.bitrate));
        // Starts the elapsed time at zero before the player exists.
        layoutBinding.elapsedText.setText(AudioUtils.formatDuration(0));

        mediaPlayer = AudioUtils.createMediaPlayer(this);
        try {
            mediaPlayer.setDataSource(songModel.getPath());
            // Blocks until the file is prepared. If an IOException is thrown, it is printed and
            // the rest of onCreate still runs.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnCompletionListener(new SongPreviewProCompletionListener(this));
        // Seek bar units are milliseconds, for example 0 to 240000 for a 4-minute song, matching
        // getCurrentPosition in progressUpdater.
        layoutBinding.seekBar.setMax(mediaPlayer.getDuration());
        layoutBinding.totalText.setText(AudioUtils.formatDuration(mediaPlayer.getDuration()));
        layoutBinding.seekBar.setOnSeekBarChangeListener(new PreviewSeekListener(this));

        playPauseImageView = findViewById(R.id.playPauseImageView);
        playPauseImageView.setOnClickListener(new SongPreviewProPlayClickListener(this));
        // This variant keeps the back icon visible and handles it.
        layoutBinding.backIcon.setOnClickListener(new SongPreviewProBackClickListener(this));
        findViewById(R.id.ringtoneTextView).setOnClickListener(new SongPreviewProRingtoneListener(this));
        findViewById(R.id.notificationTextView).setOnClickListener(new SongPreviewProNotificationListener(this));
        findViewById(R.id.alarmTextView).setOnClickListener(new SongPreviewProAlarmListener(this));
        findViewById(R.id.shareTextView).setOnClickListener(new ShareAudioClickListener(this));
    }

    /**
     * Reflects isPlaying: the pause icon while playing, the play icon otherwise.
     */
    public void updatePlayButtonIcon() {
        playPauseImageView.setImageResource(isPlaying ? R.drawable.ic_paus_player : R.drawable.ic_play_player);
    }

    /**
     * Sets the song as the default sound of type (RingtoneManager.TYPE_RINGTONE, _NOTIFICATION,
     * _ALARM), or asks for the write-settings permission that this needs.
     */
    public void setRingtoneWithPermission(int type) {
        // Changing the system's default sounds requires the write-settings permission.
        if (Settings.System.canWrite(this)) {
            // type is passed straight to AudioUtils.setAs together with the loaded song.
            AudioUtils.setAs(this, songModel, type);
        } else {
            // Nothing is set on this path; the dialog only offers to open the permission flow
            // through WriteSettingsPermissionListener.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_text)
                    .setMessage(R.string.ringtone_permission_message_text)
                    .setPositiveButton(R.string.lets_grant, new WriteSettingsPermissionListener(this))
                    .setNegativeButton(R.string.progress_dialog_cancel, DismissDialogListener.INSTANCE)
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The updater is cancelled before the player is released so a queued pass cannot touch the
        // released player.
        layoutBinding.seekBar.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
