/*
 * Shows a finished song's title, artist, album and bitrate. It plays the song through a
 * MediaPlayer prepared in onCreate, and offers share plus set-as-ringtone, notification or alarm
 * actions. The song arrives as a serialized SongModel intent extra. The player, the isPlaying and
 * wasPaused flags and progressUpdater are public fields, and each click, seek and completion
 * listener is built with this activity. progressUpdater reposts itself on the seek bar every 100
 * ms until mediaPlayer is null, and onDestroy removes it and releases the player. Setting a sound
 * goes through setRingtoneWithPermission, which needs the write-settings permission and then a
 * yes/no confirmation.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.editor.listeners.AppActivity;
import app.editor.listeners.SongPreviewCancelListener;
import app.editor.listeners.SeekBarListener;
import app.editor.listeners.SetRingtoneClickListener;
import app.editor.listeners.ShareAudioListener;
import app.editor.listeners.SongPreviewRingtoneListener;
import app.editor.listeners.SongPreviewCompletionListener;
import app.editor.listeners.SongPreviewDismissListener;
import app.editor.listeners.SongPreviewPlayClickListener;
import app.editor.listeners.SongPreviewNotificationListener;
import app.editor.listeners.SongPreviewAlarmListener;
import app.editor.listeners.WriteSettingsClickListener;
import app.settings.AudioUtils;
import app.ui.binding.PlaybackBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.IOException;

/**
 * Result preview of the basic version (with a banner): plays the new song, shares it and sets it
 * as ringtone, notification or alarm sound once the app may write system settings.
 */
public class SongPreviewActivity extends AppActivity {
    public static final int INITIAL_POSITION = 0;

    public PlaybackBinding layoutBinding;
    public ImageView playPauseImageView;
    public SongModel songModel;
    /**
     * Non-null only between onCreate and onDestroy; the null value after onDestroy is what stops
     * progressUpdater.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Both flags start false. isPlaying picks the icon in updatePlayButtonIcon.
     */
    public boolean isPlaying, wasPaused;

    /** Moves the bar and the time text with the player every 100 ms while it plays. */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Once onDestroy has cleared the player, the loop ends here. Otherwise the runnable
            // reposts itself, so a single post starts a loop that repeats every 100 ms.
            if (mediaPlayer != null) {
                layoutBinding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
                layoutBinding.elapsedText.setText(AudioUtils.formatTime(mediaPlayer.getCurrentPosition()));
                // Posted on the seek bar's handler, which is the same queue that onDestroy clears
                // with removeCallbacks.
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
        // If the extra is missing, this is null and the songModel.title read below throws
        // NullPointerException.
        songModel = (SongModel) getIntent().getSerializableExtra(AudioUtils.EXTRA_SONG);
        loadBannerAd(findViewById(R.id.bannerLayout));
        // In this variant the back icon is hidden and gets no listener.
        layoutBinding.backIcon.setVisibility(View.GONE);
        layoutBinding.titleText.setText(songModel.title);
        layoutBinding.artistText.setText(songModel.artist);
        layoutBinding.albumText.setText(songModel.album);
        // The speed field shows the song's bitrate, which SongListHelper sets to -1 below API 30.
        layoutBinding.speedText.setText(AudioUtils.formatBitrate(songModel.bitrate));
        layoutBinding.elapsedText.setText(AudioUtils.formatTime(0));

        mediaPlayer = AudioUtils.createMediaPlayer(this);
        // An IOException is only printed, and setup carries on with the rest of the screen.
        try {
            mediaPlayer.setDataSource(songModel.getPath());
            // prepare is synchronous and blocks the main thread until the file is ready, so
            // getDuration just below already has the length.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnCompletionListener(new SongPreviewCompletionListener(this));
        // The seek bar works in milliseconds, the same unit progressUpdater reads from
        // getCurrentPosition. For example, a 3-minute song gives a max of 180000.
        layoutBinding.seekBar.setMax(mediaPlayer.getDuration());
        layoutBinding.totalText.setText(AudioUtils.formatTime(mediaPlayer.getDuration()));
        layoutBinding.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));

        playPauseImageView = findViewById(R.id.playPauseImageView);
        playPauseImageView.setOnClickListener(new SongPreviewPlayClickListener(this));
        findViewById(R.id.ringtoneTextView).setOnClickListener(new SongPreviewRingtoneListener(this));
        findViewById(R.id.notificationTextView).setOnClickListener(new SongPreviewNotificationListener(this));
        findViewById(R.id.alarmTextView).setOnClickListener(new SongPreviewAlarmListener(this));
        findViewById(R.id.shareTextView).setOnClickListener(new ShareAudioListener(this));
    }

    /**
     * Shows the pause icon while isPlaying is true and the play icon otherwise; call it after
     * changing isPlaying.
     */
    public void updatePlayButtonIcon() {
        playPauseImageView.setImageResource(isPlaying ? R.drawable.ic_paus_player : R.drawable.ic_play_player);
    }

    /**
     * Asks to set the song as the default sound of type (RingtoneManager.TYPE_RINGTONE,
     * _NOTIFICATION, _ALARM), or for the write-settings permission that this needs.
     */
    public void setRingtoneWithPermission(int type) {
        // Writing the default ringtone, notification or alarm sound is a system-settings write, so
        // it is gated on this check.
        if (Settings.System.canWrite(this)) {
            // Even with the permission, the user confirms first, and Yes hands the type on to
            // SetRingtoneClickListener.
            new AlertDialog.Builder(this)
                    .setMessage(R.string.set_sound_message)
                    .setPositiveButton(R.string.yes_text, new SetRingtoneClickListener(this, type))
                    .setNegativeButton(R.string.no_text, SongPreviewDismissListener.instance)
                    .show();
        } else {
            // Without the permission, this call sets nothing. The grant button goes to
            // WriteSettingsClickListener, and cancel goes to the shared SongPreviewCancelListener.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.permission_text)
                    .setMessage(R.string.ringtone_permission_message_text)
                    .setPositiveButton(R.string.lets_grant, new WriteSettingsClickListener(this))
                    .setNegativeButton(R.string.progress_dialog_cancel, SongPreviewCancelListener.INSTANCE)
                    .show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The callback is removed before release so that no queued update reads a released player.
        // Setting the field to null also ends any update already running.
        layoutBinding.seekBar.removeCallbacks(progressUpdater);
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
