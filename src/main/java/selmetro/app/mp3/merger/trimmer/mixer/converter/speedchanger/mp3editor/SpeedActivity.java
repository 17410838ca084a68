/*
 * Plays one song from the intent with ExoPlayer and lets the user change its speed and pitch live.
 * onCreate binds the views, reads the song and its sample rate, sets both range bars to 50–200
 * with 100 selected, hands the controls to listeners built around this activity and starts
 * playback. setSpeed and setPitch turn a whole-number percentage into a ratio and pass both
 * current values to applyPlaybackParams. The fields player, paused and progressUpdater are shared:
 * startPlayback builds the player and starts the progress loop, pausePlayer sets paused so the
 * loop stops, and releasePlayer drops the player and audio focus on back or onDestroy.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import app.editor.listeners.AppActivity;
import app.editor.listeners.AudioFocusListener;
import app.editor.listeners.SpeedRangeListener;
import app.editor.listeners.SpeedBackClickListener;
import app.editor.listeners.SpeedClickListener;
import app.editor.listeners.SpeedDecrementClickListener;
import app.editor.listeners.SpeedDismissListener;
import app.editor.listeners.PitchIncrementClickListener;
import app.editor.listeners.SpeedIncrementListener;
import app.editor.listeners.SpeedPlayPauseListener;
import app.editor.listeners.SpeedPlayerListener;
import app.editor.listeners.PitchRangeListener;
import app.editor.listeners.PitchDecrementClickListener;
import app.editor.listeners.SpeedSeekListener;

import app.ui.binding.ContainerBinding;
import app.ui.binding.CutterBinding;
import app.ui.binding.PlayerControlsBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

import java.io.IOException;

/**
 * Its fields are public, and every listener in onCreate receives this activity in its constructor.
 */
public class SpeedActivity extends AppActivity {
    public SimpleExoPlayer player;
    /**
     * Both are ratios where 1 means unchanged, matching the bars' starting value of 100. Each
     * setter sends both values, so changing one keeps the other.
     */
    public float playbackSpeed = 1f, playbackPitch = 1f;
    public DataSource.Factory dataSourceFactory;
    /**
     * startPlayback sets this to true, and releasePlayer copies it back from the player before
     * releasing. It is passed to setPlayWhenReady when a player is built.
     */
    public boolean playWhenReady;
    /**
     * The value assigned is a DefaultBandwidthMeter, and startPlayback relies on that when it
     * casts this field to TransferListener.
     */
    public BandwidthMeter transferListener;
    /**
     * pausePlayer sets this, and starting or releasing clears it. Once it is true, progressUpdater
     * stops re-posting itself.
     */
    public boolean paused = false;
    public SongModel song;
    /**
     * Set in onCreate from the first track's format. It falls back to 44100 when the path is null
     * or empty or reading the format throws.
     */
    public int sampleRate;
    public AudioManager audioManager;
    public CutterBinding binding;

    /**
     * Reads the bar value as a percentage, so 150 gives 1.5. The value is shown, stored, sent to
     * the player with the current pitch and used to rescale the shown duration. intValue drops any
     * fraction first.
     */
    public void setSpeed(Number number) {
        float speed = number.intValue() / 100.0f;
        binding.timeText.setText(String.valueOf(speed));
        playbackSpeed = speed;
        applyPlaybackParams(playbackSpeed, playbackPitch);
        updateDurationText();
    }

    /**
     * Does nothing without a player. It stops output without releasing, so the position is kept.
     * Setting paused makes the next progressUpdater tick cancel itself.
     */
    public final void pausePlayer() {
        if (player != null) {
            player.setPlayWhenReady(false);
            paused = true;
            binding.optionsBinding.playPauseImageView.setImageResource(R.drawable.ic_play_player);
        }
    }

    /**
     * Builds a new data source factory on every call, but creates and prepares a player only when
     * none exists. A second call while a player is alive leaves playback as it is.
     */
    public final void startPlayback() {
        playWhenReady = true;
        transferListener = new DefaultBandwidthMeter();
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) transferListener);
        if (player == null) {
            // Focus is requested before the player is created, and releasePlayer gives the same
            // listener back.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
            SpeedPlayerListener eventListener = new SpeedPlayerListener(this);
            // register the player event listener
            player.V();
            player.c_4.h.addIfAbsent(new BasePlayer.ListenerHolder(eventListener));
            // playWhenReady is true at this point, so playback begins as soon as prepare has
            // buffered enough.
            player.setPlayWhenReady(playWhenReady);
            // The song path is parsed as a Uri. The two nulls leave out the event handler and the
            // event listener.
            ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(song.getPath()), dataSourceFactory, new DefaultExtractorsFactory(), null, null);
            player.prepare(mediaSource);
            paused = false;
            // Starts the progress loop after 1 ms. The loop re-posts itself about every
            // millisecond until paused or until the player is gone.
            binding.optionsBinding.progressSeekbar.postDelayed(progressUpdater, 1);
            binding.optionsBinding.progressSeekbar.setProgress(0);
            binding.optionsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
        }
    }

    /**
     * Records whether the player was set to play, releases it and nulls the field. After that,
     * startPlayback builds a fresh player, and applyPlaybackParams and progressUpdater do nothing.
     */
    public final void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            player.release();
            player = null;
            // Cancels the queued tick. A tick that still ran would find player null and stop.
            binding.optionsBinding.progressSeekbar.removeCallbacks(progressUpdater);
            paused = false;
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Shows how long the song lasts at the current speed. A 180000 ms song at speed 1.5 gives
     * 120000 ms, and at 0.5 gives 360000 ms. The cast to long drops any fraction.
     */
    public final void updateDurationText() {
        long updatedDuration = (long) (song.duration / playbackSpeed);
        binding.titleText.setText(AudioUtils.formatDuration(updatedDuration));
    }

    /**
     * Uses the same percentage scale as setSpeed, so 80 gives pitch 0.8. It leaves the duration
     * text alone because pitch does not change the song's length.
     */
    public void setPitch(Number number) {
        float pitch = number.intValue() / 100.0f;
        binding.hintText.setText(String.valueOf(pitch));
        playbackPitch = pitch;
        applyPlaybackParams(playbackSpeed, playbackPitch);
    }

    public final void applyPlaybackParams(float speed, float pitch) {
        if (player != null) {
            // Speed and pitch are both ratios here, so the bars' 50 to 200 range maps to half
            // through double.
            PlaybackParameters parameters = new PlaybackParameters(speed, pitch, false);
            SimpleExoPlayer currentPlayer = player;
            currentPlayer.V();
            ExoPlayerImpl playerImpl = currentPlayer.c_4;
            // apply the parameters only when they changed
            if (!playerImpl.t.equals(parameters)) {
                playerImpl.s++;
                playerImpl.t = parameters;
                playerImpl.f.j.b(4, parameters).sendToTarget();
                playerImpl.L(listener -> listener.G(parameters));
            }
        }
    }

    @Override
    public void onBackPressed() {
        BackPressHandler.handleBackPress(this);
        // The player is freed as the screen closes.
        releasePlayer();
    }

    /**
     * Looks up every required view in turn, then sets up audio, bars, song details and listeners
     * and starts playback, provided a song came with the intent. It ends in a NullPointerException
     * naming the missing view when any lookup fails.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AudioApplication.applyLocale(this);

        // keep the screen on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_speed_changer, null, false);
        // id always holds the view being looked up, so the failure message names the first missing
        // one. For example, if pitchSeekbar is absent, id is still R.id.pitchSeekbar when the
        // chain falls through.
        int id = R.id.TopBannerAdLayout;
        View topBannerAdLayout = view.findViewById(R.id.TopBannerAdLayout);
        if (topBannerAdLayout != null) {
            LinearLayout bannerLayout = (LinearLayout) topBannerAdLayout;
            // The banner layout is passed as both arguments.
            ContainerBinding containerBinding = new ContainerBinding(bannerLayout, bannerLayout);
            id = R.id.outputDurationTextView;
            TextView outputDurationTextView = (TextView) view.findViewById(R.id.outputDurationTextView);
            if (outputDurationTextView != null) {
                id = R.id.pitchDownImageView;
                ImageView pitchDownImageView = (ImageView) view.findViewById(R.id.pitchDownImageView);
                if (pitchDownImageView != null) {
                    id = R.id.pitchSeekbar;
                    RangeProgressBar pitchSeekbar = (RangeProgressBar) view.findViewById(R.id.pitchSeekbar);
                    if (pitchSeekbar != null) {
                        id = R.id.pitchUpImageView;
                        ImageView pitchUpImageView = (ImageView) view.findViewById(R.id.pitchUpImageView);
                        if (pitchUpImageView != null) {
                            id = R.id.pitchValueTextView;
                            TextView pitchValueTextView = (TextView) view.findViewById(R.id.pitchValueTextView);
                            if (pitchValueTextView != null) {
                                id = R.id.saveLayout;
                                LinearLayout saveLayout = (LinearLayout) view.findViewById(R.id.saveLayout);
                                if (saveLayout != null) {
                                    id = R.id.songPreviewLayout;
                                    View songPreviewLayout = view.findViewById(R.id.songPreviewLayout);
                                    if (songPreviewLayout != null) {
                                        // The preview layout is bound as its own group of player
                                        // controls and is reached later through
                                        // binding.optionsBinding.
                                        PlayerControlsBinding optionsBinding = PlayerControlsBinding.bind(songPreviewLayout);
                                        id = R.id.speedDownImageView;
                                        ImageView speedDownImageView = (ImageView) view.findViewById(R.id.speedDownImageView);
                                        if (speedDownImageView != null) {
                                            id = R.id.speedSeekbar;
                                            RangeProgressBar speedSeekbar = (RangeProgressBar) view.findViewById(R.id.speedSeekbar);
                                            if (speedSeekbar != null) {
                                                id = R.id.speedUpImageView;
                                                ImageView speedUpImageView = (ImageView) view.findViewById(R.id.speedUpImageView);
                                                if (speedUpImageView != null) {
                                                    id = R.id.speedValueTextView;
                                                    TextView speedValueTextView = (TextView) view.findViewById(R.id.speedValueTextView);
                                                    if (speedValueTextView != null) {
                                                        LinearLayout rootLayout = (LinearLayout) view;
                                                        binding = new CutterBinding(rootLayout, containerBinding, outputDurationTextView,
                                                                pitchDownImageView, pitchSeekbar, pitchUpImageView, pitchValueTextView,
                                                                saveLayout, optionsBinding, speedDownImageView, speedSeekbar,
                                                                speedUpImageView, speedValueTextView);
                                                        setContentView(rootLayout);

                                                        // Without a song extra, no audio or player is set up
                                                        // and a warning with a dismiss listener is shown.
                                                        song = getIntent().getParcelableExtra(AudioUtils.EXTRA_SONG);
                                                        if (song != null) {
                                                            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
                                                            loadBannerAd(binding.containerBinding.rootLayout);

                                                            try {
                                                                // sampleRate is the file's own; 44100 only when it
                                                                // cannot be read.
                                                                if (!(song.getPath() == null || song.getPath().isEmpty())) {
                                                                    MediaExtractor mediaExtractor = new MediaExtractor();
                                                                    try {
                                                                        // An IOException here is only logged, and the code
                                                                        // carries on to read the track format.
                                                                        mediaExtractor.setDataSource(song.getPath());
                                                                    } catch (IOException e) {
                                                                        e.printStackTrace();
                                                                    }
                                                                    try {
                                                                        // Track 0 is taken as the one to read, and the
                                                                        // sample-rate key holds the rate in Hz.
                                                                        MediaFormat trackFormat = mediaExtractor.getTrackFormat(0);
                                                                        if (trackFormat != null) {
                                                                            sampleRate = trackFormat.getInteger("sample-rate");
                                                                        }
                                                                    } catch (IllegalArgumentException e2) {
                                                                        e2.printStackTrace();
                                                                        sampleRate = 44100;
                                                                    }
                                                                    // Reached on the success path and after an
                                                                    // IllegalArgumentException. Any other exception
                                                                    // skips this line and goes to the outer catch.
                                                                    mediaExtractor.release();
                                                                } else {
                                                                    sampleRate = 44100;
                                                                }
                                                            } catch (Exception e3) {
                                                                e3.printStackTrace();
                                                                sampleRate = 44100;
                                                            }

                                                            // Speed bar: 50 to 200 percent with 100 selected, so
                                                            // playback starts at 1.0. Notifying while dragging
                                                            // makes the listener fire during a drag as well as
                                                            // on release.
                                                            binding.endRangeBar.setRangeValues(50, 200);
                                                            binding.endRangeBar.setNotifyWhileDragging(true);
                                                            binding.endRangeBar.setSelectedRightValue(100);
                                                            // The seek bar works in the same millisecond units
                                                            // as song.duration and the player position.
                                                            binding.optionsBinding.progressSeekbar.setMax(song.duration);
                                                            binding.optionsBinding.totalTimeTextView.setText(AudioUtils.formatTime(song.duration));
                                                            // The pitch bar uses the same 50 to 200 scale and
                                                            // also starts at 100.
                                                            binding.startRangeBar.setRangeValues(50, 200);
                                                            binding.startRangeBar.setNotifyWhileDragging(true);
                                                            binding.startRangeBar.setSelectedRightValue(100);
                                                            try {
                                                                // Album art is best effort: any exception while
                                                                // building the Uri or starting the load is logged,
                                                                // and the image view keeps its layout content.
                                                                Glide.with(this).asBitmap().load(AudioUtils.getAlbumArtUri(song.id, song.dateAdded).toString()).into(binding.optionsBinding.albumArtImageView);
                                                            } catch (Exception e6) {
                                                                e6.printStackTrace();
                                                            }
                                                            binding.optionsBinding.titleTextView.setText(song.getTitle());
                                                            binding.optionsBinding.subTitleTextView.setText(song.getArtist());
                                                            binding.optionsBinding.progressSeekbar.setOnSeekBarChangeListener(new SpeedSeekListener(this));
                                                            binding.endRangeBar.setOnRangeSeekBarChangeListener(new SpeedRangeListener(this));
                                                            binding.startRangeBar.setOnRangeSeekBarChangeListener(new PitchRangeListener(this));
                                                            binding.controlsLayout.setOnClickListener(new SpeedClickListener(this));
                                                            binding.optionsBinding.playPauseImageView.setOnClickListener(new SpeedPlayPauseListener(this));
                                                            binding.zoomIcon.setOnClickListener(new PitchIncrementClickListener(this));
                                                            binding.optionsBinding.backImageView.setOnClickListener(new SpeedBackClickListener(this));
                                                            binding.playIcon.setOnClickListener(new PitchDecrementClickListener(this));
                                                            binding.rewindIcon.setOnClickListener(new SpeedDecrementClickListener(this));
                                                            binding.forwardIcon.setOnClickListener(new SpeedIncrementListener(this));
                                                            // playbackSpeed is still 1 here, so
                                                            // updateDurationText shows the song's plain
                                                            // duration.
                                                            startPlayback();
                                                            updateDurationText();
                                                            AdHolder.loadBeforeCommandAd(this);
                                                            return;
                                                        }
                                                        // Reached only when every view was found but the
                                                        // song extra is missing. The return skips all player
                                                        // setup.
                                                        AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new SpeedDismissListener(this));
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
        // getResourceName turns the numeric id into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Leaving the screen only pauses. The player and audio focus are kept until back or onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onDestroy() {
        // Releasing here also covers exits other than back. releasePlayer returns at once if back
        // has already released the player.
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Initialized with the other fields when the activity object is built, so it already exists
     * when startPlayback requests focus.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);

    /**
     * Runs on the UI thread through the seek bar's postDelayed. While playing, it re-posts itself
     * and copies the player position in milliseconds to the bar and the time text. When paused, it
     * cancels any queued tick and stops. With no player, it stops without re-posting.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                if (!paused) {
                    binding.optionsBinding.progressSeekbar.postDelayed(progressUpdater, 1);
                    binding.optionsBinding.progressSeekbar.setProgress((int) player.getCurrentPosition());
                    binding.optionsBinding.currentTimeTextView.setText(AudioUtils.formatTime((int) player.getCurrentPosition()));
                    return;
                }
                binding.optionsBinding.progressSeekbar.removeCallbacks(progressUpdater);
            }
        }
    };
}
