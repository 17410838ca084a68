/*
 * Plays a song from the intent with MediaPlayer and lets the user pick a split point on a range
 * bar that spans the whole song and starts at its middle. onCreate binds the views, sets up the
 * bar and song details, wires listeners built around this activity and calls startPlayback.
 * startPlayback prepares the player synchronously and starts playback and the progress loop from
 * the prepared callback. seekTo moves the split text, bar and player together and pauses playback,
 * and the focus listener pauses on permanent focus loss. SplitScanClient posts SplitScanDoneTask
 * to the UI thread when a scan completes, and showSuccessDialog builds a one-button success dialog
 * with a dashboard callback.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.editor.listeners.AppActivity;
import app.editor.listeners.RightTrimClickListener;
import app.editor.listeners.SplitAdjustClickListener;
import app.editor.listeners.SplitBackClickListener;
import app.editor.listeners.SplitConfirmClickListener;
import app.editor.listeners.SplitDashboardCallback;
import app.editor.listeners.SplitDismissListener;
import app.editor.listeners.SplitPlayToggleListener;
import app.editor.listeners.SplitRangeListener;
import app.editor.listeners.SplitScanDoneTask;
import app.editor.listeners.SplitSeekBarListener;
import app.editor.listeners.SplitSelectionClickListener;
import app.ui.binding.ContainerBinding;
import app.ui.binding.PlayerControlsBinding;
import app.ui.binding.TrackSelectBinding;
import app.dialogs.ConfirmationDialog;
import app.dialogs.ThemedDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public class SplitActivity extends AppActivity {
    public MediaPlayer mediaPlayer;
    /**
     * mediaReady starts false. pausePlayback sets paused, and onBackPressed clears it.
     */
    public boolean mediaReady = false, paused;
    public AudioManager audioManager;
    public ThemedDialog alertDialog;
    public static final int ZERO = 0;
    public SongModel song;
    public TrackSelectBinding binding;

    /**
     * Only permanent focus loss pauses; transient loss and regaining focus change nothing, and
     * playback is never resumed here. The null check is needed because pausePlayback uses the
     * player without checking.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS && mediaPlayer != null) {
            pausePlayback();
        }
    };

    /**
     * The negative button is hidden even though its text is set. Because the dialog is not
     * cancelable, back or an outside tap cannot dismiss it, so it closes only through its button
     * and SplitDashboardCallback.
     */
    public void showSuccessDialog(Context context, String message) {
        ConfirmationDialog dialog = new ConfirmationDialog(context);
        dialog.callback = new SplitDashboardCallback(this);
        dialog.title = context.getResources().getString(R.string.alert_title_success);
        dialog.message = message;
        dialog.negativeVisible = false;
        dialog.negativeText = context.getResources().getString(R.string.progress_dialog_cancel);
        dialog.positiveText = context.getResources().getString(R.string.alert_ok_button);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Created along with the activity, so any scan started with it reports back through
     * SplitScanClient.
     */
    public MediaScannerConnection.MediaScannerConnectionClient scannerClient = new SplitScanClient();

    /**
     * Scanner client of the second split file; its scan result brings up the success dialog.
     */
    public final class SplitScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
        /**
         * Exposes the outer activity, so SplitScanDoneTask, which is given this client, can reach
         * it.
         */
        public final SplitActivity activity = SplitActivity.this;

        @Override
        public void onMediaScannerConnected() {
        }

        /**
         * Scanner callbacks may arrive off the main thread, so the follow-up work is posted to the
         * UI thread. The path and Uri are not used.
         */
        @Override
        public void onScanCompleted(String s, Uri uri) {
            SplitActivity.this.runOnUiThread(new SplitScanDoneTask(this));
        }
    }

    /**
     * Needs a non-null mediaPlayer. It sets paused and the play icon before pausing. The progress
     * loop ends on its next tick because the player no longer reports playing.
     */
    public void pausePlayback() {
        paused = true;
        binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_play_player);
        mediaPlayer.pause();
    }

    /**
     * Creates a new player on each call and sets the wake lock and music stream before loading. It
     * cancels the progress loop and resets the bar to 0 with max song.duration, so the bar uses
     * the player's milliseconds.
     */
    public final void startPlayback() {
        mediaPlayer = AudioUtils.createMediaPlayer(this);
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        binding.rangeProgressBar.removeCallbacks(progressUpdater);
        binding.playerControlsBinding.progressSeekbar.setProgress(0);
        binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
        binding.playerControlsBinding.progressSeekbar.setMax(song.duration);
        // The prepared callback comes through the player's handler after prepare() returns; it
        // starts playback and only then the progress loop, which stops at once on a player not
        // playing.
        mediaPlayer.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.start();
            binding.rangeProgressBar.postDelayed(progressUpdater, 1);
        });
        // prepare blocks until the file is ready. If setDataSource or prepare throws, the error is
        // logged, focus is not requested and the prepared callback never runs, so nothing plays.
        try {
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {
            Log.e("MUSIC SERVICE", "Error setting data source", e);
        }
    }

    /**
     * Takes a split-bar value in milliseconds. For 90000, the split text shows
     * formatDuration(90000), the progress bar moves to 90000 and the player seeks there. A playing
     * player is then paused; a paused one stays paused.
     */
    public void seekTo(Number number) {
        binding.textView2.setText(AudioUtils.formatDuration(number.longValue()));
        binding.playerControlsBinding.progressSeekbar.setProgress(number.intValue());
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(number.intValue());
            binding.playerControlsBinding.currentTimeTextView.setText(AudioUtils.formatDuration(number.longValue()));
            if (mediaPlayer.isPlaying()){
                pausePlayback();
                binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_play_player);
            }
        }
    }


    /**
     * Cancels the loop first, then stops, resets and releases the player and gives up focus. The
     * shared back handling runs last, even when there was no player.
     */
    @Override
    public void onBackPressed() {
        binding.rangeProgressBar.removeCallbacks(progressUpdater);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            paused = false;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaving by any other way than back (rotation, finish, task removal) frees the player too.
        if (mediaPlayer != null) {
            binding.rangeProgressBar.removeCallbacks(progressUpdater);
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }


    /**
     * Looks up each required view in order, with id tracking the one being sought so the final
     * NullPointerException names the first missing view. If all views exist but the song extra is
     * missing, it warns and returns before any audio setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_audio_split, null, false);
        int id = R.id.TopBannerAdLayout;
        View topBannerAdLayout = view.findViewById(R.id.TopBannerAdLayout);
        if (topBannerAdLayout != null) {
            LinearLayout bannerLayout = (LinearLayout) topBannerAdLayout;
            ContainerBinding containerBinding = new ContainerBinding(bannerLayout, bannerLayout);
            id = R.id.durationGapTextView;
            TextView durationGapTextView = (TextView) view.findViewById(R.id.durationGapTextView);
            if (durationGapTextView != null) {
                id = R.id.saveLayout;
                LinearLayout saveLayout = (LinearLayout) view.findViewById(R.id.saveLayout);
                if (saveLayout != null) {
                    id = R.id.songPreviewLayout;
                    View songPreviewLayout = view.findViewById(R.id.songPreviewLayout);
                    if (songPreviewLayout != null) {
                        // The preview layout is bound as its own controls group and is used as
                        // binding.playerControlsBinding.
                        PlayerControlsBinding playerControls = PlayerControlsBinding.bind(songPreviewLayout);
                        id = R.id.splitPointDownImageView;
                        ImageView splitPointDownImageView = (ImageView) view.findViewById(R.id.splitPointDownImageView);
                        if (splitPointDownImageView != null) {
                            id = R.id.splitPointDurationTextview;
                            TextView splitPointDurationTextView = (TextView) view.findViewById(R.id.splitPointDurationTextview);
                            if (splitPointDurationTextView != null) {
                                id = R.id.splitPointUpImageView;
                                ImageView splitPointUpImageView = (ImageView) view.findViewById(R.id.splitPointUpImageView);
                                if (splitPointUpImageView != null) {
                                    id = R.id.splitProgressSeekbar;
                                    RangeProgressBar splitProgressSeekbar = (RangeProgressBar) view.findViewById(R.id.splitProgressSeekbar);
                                    if (splitProgressSeekbar != null) {
                                        LinearLayout rootLayout = (LinearLayout) view;
                                        binding = new TrackSelectBinding(rootLayout, containerBinding, durationGapTextView,
                                                saveLayout, playerControls, splitPointDownImageView,
                                                splitPointDurationTextView, splitPointUpImageView, splitProgressSeekbar);
                                        setContentView(rootLayout);
                                        song = (SongModel) getIntent().getParcelableExtra(AudioUtils.EXTRA_SONG);
                                        if (song == null) {
                                            AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new SplitDismissListener(this));
                                            return;
                                        }
                                        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

                                        loadBannerAd(binding.containerBinding.rootLayout);

                                        // The split bar runs from 0 to the song's length with the
                                        // right thumb at the middle. For a 240000 ms song the
                                        // split starts at 120000, shown in textView2. Integer
                                        // division means 240001 also gives 120000.
                                        binding.rangeProgressBar.setRangeValues(0, song.duration);
                                        binding.rangeProgressBar.setNotifyWhileDragging(true);
                                        binding.rangeProgressBar.setSelectedRightValue(song.duration / 2);
                                        binding.playerControlsBinding.titleTextView.setText(song.getTitle());
                                        binding.playerControlsBinding.subTitleTextView.setText(song.getArtist());
                                        binding.textView1.setText(AudioUtils.formatCounter(this));
                                        binding.textView2.setText(AudioUtils.formatDuration(song.duration / 2L));
                                        binding.playerControlsBinding.totalTimeTextView.setText(AudioUtils.formatTime(song.duration));
                                        try {
                                            Glide.with(this).asBitmap().load(AudioUtils.getAlbumArtUri(song.id, song.dateAdded).toString()).into(binding.playerControlsBinding.albumArtImageView);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Every listener receives this activity. startPlayback
                                        // comes after all of them, so the controls are wired
                                        // before audio starts.
                                        binding.playerControlsBinding.progressSeekbar.setOnSeekBarChangeListener(new SplitSeekBarListener(this));
                                        binding.rangeProgressBar.setOnRangeSeekBarChangeListener(new SplitRangeListener(this));
                                        binding.textView1.setOnClickListener(new SplitAdjustClickListener(this));
                                        binding.imageView1.setOnClickListener(new RightTrimClickListener(this));
                                        binding.imageView2.setOnClickListener(new SplitSelectionClickListener(this));
                                        binding.playerControlsBinding.playPauseImageView.setOnClickListener(new SplitPlayToggleListener(this));
                                        binding.linearLayout.setOnClickListener(new SplitConfirmClickListener(this));
                                        binding.playerControlsBinding.backImageView.setOnClickListener(new SplitBackClickListener(this));
                                        startPlayback();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. The message carries the resource name of the id tried
        // last.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }


    /**
     * Checks isPlaying rather than the paused flag, so it stops by itself once playback pauses or
     * the track ends, cancelling any queued tick. While playing, it re-posts itself every
     * millisecond and copies the position in milliseconds to the bar and the time text.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    binding.rangeProgressBar.postDelayed(progressUpdater, 1);
                    binding.playerControlsBinding.progressSeekbar.setProgress(mediaPlayer.getCurrentPosition());
                    binding.playerControlsBinding.currentTimeTextView.setText(AudioUtils.formatDuration((long) mediaPlayer.getCurrentPosition()));
                    return;
                }
                binding.rangeProgressBar.removeCallbacks(progressUpdater);
            }
        }
    };
}
