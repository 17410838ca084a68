/*
 * Plays a song passed in the starting Intent and lets the user mark a start and an end point on a
 * range bar that sits over the song's waveform. onCreate binds the views and fills the titles,
 * waveform, range limits and time labels from the song. It then attaches the listener classes for
 * the range, the steps, play/pause and save, and calls startPlayback to prepare a MediaPlayer and
 * request transient audio focus. progressRunnable, once posted, reposts itself every millisecond
 * while the player plays, moves the waveform marker and, when the range's right end is reached,
 * rewinds to the left end and pauses. The player, the paused flag and the bindings are public
 * fields shared with those listener classes, and onBackPressed or onDestroy release the player and
 * give up audio focus.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.masoudss.lib.WaveformSeekBar;

import app.editor.listeners.AppActivity;
import app.editor.listeners.OmitBackClickListener;
import app.editor.listeners.OmitPlaybackListener;
import app.editor.listeners.OmitRangeListener;
import app.editor.listeners.OmitCounterClickListener;
import app.editor.listeners.OmitStepClickListener;
import app.editor.listeners.OmitPlayPauseClickListener;
import app.editor.listeners.OmitSaveClickListener;
import app.editor.listeners.WrongWarningClickListener;
import app.ui.binding.ContainerBinding;
import app.ui.binding.TrimmerBinding;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.RangeView;

import java.io.File;
import java.util.HashMap;

/**
 * This activity lets the user omit the part between two points of the selected song.
 */
public class OmitActivity extends AppActivity
{
    /**
     * Set once in onCreate; progressRunnable, pausePlayback and the listener objects all reach the
     * views through it.
     */
    public TrimmerBinding binding; // the binding of the view
    /**
     * Read from the Intent under AudioUtils.songKey; when it is null only the warning is shown,
     * and no player, audio manager or listeners are set up.
     */
    public SongModel song; // this represents the song to be omitted
    /**
     * Null until startPlayback runs and null again after onBackPressed or onDestroy release it,
     * which is why the focus listener, pausePlayback and progressRunnable check it before use.
     */
    public MediaPlayer mediaPlayer; // this represents the media player
    /**
     * Set to true by pausePlayback and by progressRunnable when it finds the player stopped;
     * onBackPressed resets it to false.
     */
    public boolean paused; // this represents whether the media player is paused or not
    /**
     * Fetched in onCreate only when a song is present; startPlayback uses it to request focus, and
     * the exit paths use it to abandon focus.
     */
    public AudioManager audioManager; // the audio manager of the song

    // Pauses playback when the audio focus is lost
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener()
    {
        @Override
        public void onAudioFocusChange(int focusChange)
        {
            // Only a permanent loss pauses; transient losses and focus gains leave playback as it
            // is, and nothing in this class resumes it.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS && mediaPlayer != null)
                pausePlayback();
        }
    };

    @Override
    public void onBackPressed()
    {
        // stop the player's progress updates
        binding.waveformSeekBar.removeCallbacks(progressRunnable);

        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            // Clearing the field makes onDestroy skip its own release, so the player is released
            // only once.
            mediaPlayer = null;
            paused = false;
            audioManager.abandonAudioFocus(audioFocusListener);
        }

        // What happens after the cleanup is left to BackPressHandler; super.onBackPressed is not
        // called here.
        BackPressHandler.handleBackPress(this);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Leaving by any other way than back (rotation, finish, task removal) frees the player too
        if (mediaPlayer != null)
        {
            // The same cleanup as onBackPressed without stop and reset. It only takes effect when
            // the activity ends some other way than back, since onBackPressed has already set the
            // field to null.
            binding.waveformSeekBar.removeCallbacks(progressRunnable);
            mediaPlayer.release();
            mediaPlayer = null;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);

        // Inflate the layout and bind its views
        View view = LayoutInflater.from(this).inflate(R.layout.activity_omit, null, false);
        // missingId follows the view about to be looked up, so the NullPointerException at the end
        // of the method names the first view missing from activity_omit. Each view that is found
        // is kept in a local and passed to TrimmerBinding in lookup order.
        int missingId = R.id.AudioAlbumArt;
        ImageView albumArt = (ImageView) view.findViewById(R.id.AudioAlbumArt);
        if (albumArt != null)
        {
            missingId = R.id.ToolbarBackImageView;
            AppCompatImageView backIcon = (AppCompatImageView) view.findViewById(R.id.ToolbarBackImageView);
            if (backIcon != null)
            {
                missingId = R.id.TopBannerAdLayout;
                View bannerView = view.findViewById(R.id.TopBannerAdLayout);
                if (bannerView != null)
                {
                    LinearLayout bannerLayout = (LinearLayout) bannerView;
                    ContainerBinding bannerBinding = new ContainerBinding(bannerLayout, bannerLayout);
                    missingId = R.id.currentTimeTextView;
                    TextView currentTimeText = (TextView) view.findViewById(R.id.currentTimeTextView);
                    if (currentTimeText != null)
                    {
                        missingId = R.id.omitEndDownImageView;
                        ImageView endDownIcon = (ImageView) view.findViewById(R.id.omitEndDownImageView);
                        if (endDownIcon != null)
                        {
                            missingId = R.id.omitEndPointTextview;
                            TextView endPointText = (TextView) view.findViewById(R.id.omitEndPointTextview);
                            if (endPointText != null)
                            {
                                missingId = R.id.omitEndUpImageView;
                                ImageView endUpIcon = (ImageView) view.findViewById(R.id.omitEndUpImageView);
                                if (endUpIcon != null)
                                {
                                    missingId = R.id.omitGapTextView;
                                    TextView gapText = (TextView) view.findViewById(R.id.omitGapTextView);
                                    if (gapText != null)
                                    {
                                        missingId = R.id.omitStartDownImageView;
                                        ImageView startDownIcon = (ImageView) view.findViewById(R.id.omitStartDownImageView);
                                        if (startDownIcon != null)
                                        {
                                            missingId = R.id.omitStartPointTextview;
                                            TextView startPointText = (TextView) view.findViewById(R.id.omitStartPointTextview);
                                            if (startPointText != null)
                                            {
                                                missingId = R.id.omitStartUpImageView;
                                                ImageView startUpIcon = (ImageView) view.findViewById(R.id.omitStartUpImageView);
                                                if (startUpIcon != null)
                                                {
                                                    missingId = R.id.playPauseImageView;
                                                    ImageView playPauseIcon = (ImageView) view.findViewById(R.id.playPauseImageView);
                                                    if (playPauseIcon != null)
                                                    {
                                                        missingId = R.id.rangeProgressBar;
                                                        RangeProgressBar rangeProgressBar = (RangeProgressBar) view.findViewById(R.id.rangeProgressBar);
                                                        if (rangeProgressBar != null)
                                                        {
                                                            missingId = R.id.saveLayout;
                                                            LinearLayout saveLayout = (LinearLayout) view.findViewById(R.id.saveLayout);
                                                            if (saveLayout != null)
                                                            {
                                                                missingId = R.id.songNameTextView;
                                                                TextView songNameText = (TextView) view.findViewById(R.id.songNameTextView);
                                                                if (songNameText != null)
                                                                {
                                                                    missingId = R.id.songSubTitleTextView;
                                                                    TextView songSubTitleText = (TextView) view.findViewById(R.id.songSubTitleTextView);
                                                                    if (songSubTitleText != null)
                                                                    {
                                                                        missingId = R.id.totalTimeTextView;
                                                                        TextView totalTimeText = (TextView) view.findViewById(R.id.totalTimeTextView);
                                                                        if (totalTimeText != null)
                                                                        {
                                                                            missingId = R.id.waveRangeView;
                                                                            RangeView waveRangeView = (RangeView) view.findViewById(R.id.waveRangeView);
                                                                            if (waveRangeView != null)
                                                                            {
                                                                                missingId = R.id.waveSeekBar;
                                                                                WaveformSeekBar waveSeekBar = (WaveformSeekBar) view.findViewById(R.id.waveSeekBar);
                                                                                if (waveSeekBar != null)
                                                                                {
                                                                                    LinearLayout rootLayout = (LinearLayout) view;
                                                                                    binding = new TrimmerBinding(rootLayout, albumArt, backIcon, bannerBinding, currentTimeText,
                                                                                            endDownIcon, endPointText, endUpIcon, gapText, startDownIcon,
                                                                                            startPointText, startUpIcon, playPauseIcon, rangeProgressBar, saveLayout,
                                                                                            songNameText, songSubTitleText, totalTimeText, waveRangeView, waveSeekBar);
                                                                                    setContentView(rootLayout);

                                                                                    // Null when the starting Intent carries no song
                                                                                    // under that key, which selects the warning branch
                                                                                    // below.
                                                                                    song = getIntent().getParcelableExtra(AudioUtils.songKey);

                                                                                    // If no song was passed, show a warning instead
                                                                                    if (song != null)
                                                                                    {
                                                                                        // Must be set before startPlayback, which uses it to
                                                                                        // request audio focus.
                                                                                        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                                                                                        loadBannerAd(binding.containerBinding.rootLayout);

                                                                                        binding.fadeInText.setText(song.getTitle());
                                                                                        binding.fadeOutText.setText(song.getArtist());
                                                                                        // The waveform, the range view and the range bar all
                                                                                        // get song.duration as their maximum, so positions
                                                                                        // on these widgets share one scale. progressRunnable
                                                                                        // compares that scale with MediaPlayer positions,
                                                                                        // which are in milliseconds.
                                                                                        binding.waveformSeekBar.setSampleFrom(new File(song.getPath()));
                                                                                        binding.waveformSeekBar.setMaxProgress(song.duration);
                                                                                        binding.rangeView.setRange(0f, song.duration);
                                                                                        binding.rangeView.setMaxValue(song.duration);
                                                                                        binding.volumeText.setText(AudioUtils.formatTime(song.duration));
                                                                                        // The selection starts as the whole song; for a song
                                                                                        // whose duration is 90000, the right value starts at
                                                                                        // 90000, so progressRunnable rewinds only when the
                                                                                        // player reaches the end.
                                                                                        binding.rangeProgressBar.setRangeValues(0, song.duration);
                                                                                        binding.positionText.setText(AudioUtils.formatDuration(0L));
                                                                                        binding.endTimeText.setText(AudioUtils.formatDuration(song.duration));
                                                                                        // OmitRangeListener is told about thumb movement
                                                                                        // while the user drags, not only when the thumb is
                                                                                        // released.
                                                                                        binding.rangeProgressBar.setNotifyWhileDragging(true);

                                                                                        try
                                                                                        {
                                                                                            // Album art is fetched by Glide from a URI built
                                                                                            // from the song's id and date added. Any exception
                                                                                            // while building the request is printed, and setup
                                                                                            // goes on without the art.
                                                                                            Glide.with(this)
                                                                                                    .asBitmap()
                                                                                                    .load(AudioUtils.getAlbumArtUri(song.id, song.dateAdded).toString())
                                                                                                    .into(binding.playIcon);

                                                                                        } catch (Exception e)
                                                                                        {
                                                                                            e.printStackTrace();
                                                                                        }

                                                                                        // Set listeners for the omit range and button clicks
                                                                                        binding.rangeProgressBar.setOnRangeSeekBarChangeListener(new OmitRangeListener(this));
                                                                                        binding.backIcon.setOnClickListener(new OmitBackClickListener(this));
                                                                                        binding.durationText.setOnClickListener(new OmitCounterClickListener(this));
                                                                                        // shareIcon serves as the play/pause button:
                                                                                        // pausePlayback and startPlayback switch its image
                                                                                        // between the play and pause drawables.
                                                                                        binding.shareIcon.setOnClickListener(new OmitPlayPauseClickListener(this));
                                                                                        binding.controlsLayout.setOnClickListener(new OmitSaveClickListener(this));
                                                                                        // The step buttons move a handle by the step the counter shows
                                                                                        binding.durationIcon.setOnClickListener(new OmitStepClickListener(this, true, -1));
                                                                                        binding.positionIcon.setOnClickListener(new OmitStepClickListener(this, true, 1));
                                                                                        binding.startTimeIcon.setOnClickListener(new OmitStepClickListener(this, false, -1));
                                                                                        binding.endTimeIcon.setOnClickListener(new OmitStepClickListener(this, false, 1));

                                                                                        // Playback is prepared as soon as the screen is
                                                                                        // built, and the ad request follows it.
                                                                                        startPlayback();
                                                                                        AdHolder.loadBeforeCommandAd(this);
                                                                                    }
                                                                                    else
                                                                                        AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new WrongWarningClickListener(this));
                                                                                    // Reached whether or not a song was passed; it skips
                                                                                    // the throw, which is kept for a failed view lookup.
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Pause playback and update UI
    public void pausePlayback()
    {
        // Does nothing without a player. Otherwise it marks the state paused and shows the play
        // image, and progressRunnable then sees isPlaying false on its next run and stops
        // reposting.
        if (mediaPlayer != null)
        {
            paused = true;
            mediaPlayer.pause();
            binding.shareIcon.setImageResource(R.drawable.ic_play_player);
        }
    }

    public final Runnable progressRunnable = new Runnable() // it is the music player's runnable instance to show the player's progress etc. on screen
    {
        @Override
        public void run()
        {
            if (mediaPlayer != null) // if the mediaplayer is initialized
            {
                if (mediaPlayer.isPlaying()) // if the mediaplayer is playing
                {
                    // MediaPlayer positions are in milliseconds, and the marker and the time label
                    // both follow this value.
                    int currPosition = mediaPlayer.getCurrentPosition(); // it is the current position of the mediaplayer

                    // right value of the range slider, in milliseconds
                    int rightValue = binding.rangeProgressBar.getSelectedRightValue().intValue();

                    // move the progress marker to the current position
                    updateMarker(currPosition);

                    // Worked case: with the selection at 10000..30000, once the position reaches
                    // or passes 30000 the player pauses and seeks back to 10000. The label and
                    // marker jump to 10000, and pausePlayback switches the button, so the next
                    // play starts from the left end. The return skips the repost, which ends the
                    // loop.
                    if (currPosition >= rightValue) // if mediaplayer progress marker has reached the end of the range slider
                    {
                        mediaPlayer.pause();

                        // The overshoot position shown here is replaced by leftValue a few lines
                        // below.
                        binding.startTimeText.setText(AudioUtils.formatTime(currPosition));

                        if (mediaPlayer != null)
                        {
                            int leftValue = binding.rangeProgressBar.getSelectedLeftValue().intValue(); // current leftValue of the seekbar in milliseconds
                            mediaPlayer.seekTo(leftValue); // go back to the left slider's value
                            binding.startTimeText.setText(AudioUtils.formatTime(leftValue));
                            updateMarker(leftValue);
                            pausePlayback();

                        } return;
                    }

                    else binding.startTimeText.setText(AudioUtils.formatTime(currPosition));

                    // Reposts itself after 1 ms on the waveform view's handler. The loop lasts
                    // while the player keeps playing and ends through the return above or the else
                    // branch.
                    binding.waveformSeekBar.postDelayed(progressRunnable, 1);

                } else
                {
                    // The player exists but is not playing (paused or finished), so the state is
                    // marked paused and queued runs are dropped until something posts the runnable
                    // again.
                    paused = true;
                    binding.waveformSeekBar.removeCallbacks(progressRunnable);
                }
            }
        }
    };

    // Initialize and set up playback
    public final void startPlayback()
    {
        // A new player from AudioUtils is created on each call; the partial wake lock keeps the
        // CPU awake while it plays with the screen off.
        mediaPlayer = AudioUtils.createMediaPlayer(this);
        mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Queued progress runs are dropped before the new player is set up, and the button shows
        // the pause image before preparation starts.
        binding.waveformSeekBar.removeCallbacks(progressRunnable);
        binding.shareIcon.setImageResource(R.drawable.ic_paus_player);
        mediaPlayer.setOnPreparedListener(new OmitPlaybackListener(this));

        try
        {
            mediaPlayer.setDataSource(song.getPath());
            // prepare() blocks the calling thread until the file is ready. Focus is requested only
            // after it succeeds, so a bad path or an unreadable file logs the error, leaves focus
            // unrequested and leaves mediaPlayer set but unprepared.
            mediaPlayer.prepare();
            // Request audio focus for playback
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        } catch (Exception exception)
        {
            Log.e("MUSIC SERVICE", "Error setting data source", exception);
        }
    }

    // function to update the playing point of a melody
    public final void updateMarker(int currPosition)
    {
        // A new single-entry map is built on each call, so the seek bar shows just one marker,
        // with an empty label; a position of 12500, for example, becomes the key 12500.0f.
        HashMap<Float, String> marker = new HashMap<>();
        marker.put((float) currPosition, "");
        binding.waveformSeekBar.setMarker(marker);
    }
}
