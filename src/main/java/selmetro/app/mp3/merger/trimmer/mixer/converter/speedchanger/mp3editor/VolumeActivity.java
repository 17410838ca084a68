/*
 * Plays one song passed in the launching intent and lets the user pick a playback volume for it,
 * previewing the choice live through an ExoPlayer instance. onCreate inflates the layout, builds
 * the binding, reads the SongModel extra, fills in the title, artist, album art and time labels,
 * wires the listener objects and then calls startPlayback. The player, the paused flag and
 * progressRunnable are shared state. startPlayback creates the player and starts the runnable,
 * pausePlayer sets paused so the runnable stops reposting itself, and releasePlayer removes the
 * runnable, frees the player and gives up audio focus. setVolume turns a percent value into a
 * player volume between 0 and 1.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioListener;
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
import app.editor.listeners.VolumeBackClickListener;
import app.editor.listeners.VolumeClickListener;
import app.editor.listeners.VolumeDecreaseListener;
import app.editor.listeners.VolumeDismissListener;
import app.editor.listeners.VolumeFocusListener;
import app.editor.listeners.VolumeIncreaseClickListener;
import app.editor.listeners.VolumePlayClickListener;
import app.editor.listeners.VolumePlayerEventListener;
import app.editor.listeners.VolumeRangeListener;
import app.editor.listeners.VolumeSeekBarListener;

import app.ui.binding.ContainerBinding;
import app.ui.binding.PlayerBottomBinding;
import app.ui.binding.PlayerControlsBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public class VolumeActivity extends AppActivity {
    /**
     * Recreated on every startPlayback call and handed to the data source factory as its transfer
     * listener.
     */
    public BandwidthMeter bandwidthMeter;
    public DataSource.Factory mediaSource;
    public SimpleExoPlayer player;
    /**
     * Copied back from the player in releasePlayer, but startPlayback sets it to true again before
     * passing it to a new player.
     */
    public boolean playWhenReady = true;
    public PlayerBottomBinding binding;
    /**
     * Read from the intent extra in onCreate; when it is null, onCreate returns before any
     * playback is set up.
     */
    public SongModel songModel;
    public AudioManager audioManager;
    /**
     * The fraction last given to setVolume, where 100 maps to 1.0; it is stored unclamped, so 150
     * is kept here as 1.5.
     */
    public float volume = 1.0f;

    /**
     * Checked by progressRunnable on each run: when true, the run removes its callbacks instead of
     * posting itself again.
     */
    public boolean paused = false;
    /**
     * Posts itself again with a 1 ms delay on the seek bar's handler, then copies the player's
     * position in milliseconds to the seek bar and the current time label; once player is null it
     * does nothing and is not reposted.
     */
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                if (!paused) {
                    binding.playerControlsBinding.progressSeekbar.postDelayed(progressRunnable, 1);
                    binding.playerControlsBinding.progressSeekbar.setProgress((int) player.getCurrentPosition());
                    binding.playerControlsBinding.currentTimeTextView.setText(AudioUtils.formatTime((int) player.getCurrentPosition()));
                } else {
                    binding.playerControlsBinding.progressSeekbar.removeCallbacks(progressRunnable);
                }
            }
        }
    };
    /**
     * The same instance is passed to requestAudioFocus and abandonAudioFocus, so the focus request
     * and the release refer to one listener.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new VolumeFocusListener(this);

    /**
     * Keeps the player allocated so playback can resume later; only playWhenReady, the paused flag
     * and the play icon change.
     */
    public final void pausePlayer() {
        if (player != null) {
            paused = true;
            player.setPlayWhenReady(false);
            binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_play_player);
        }
    }

    /**
     * When a player already exists, only the bandwidth meter and data source factory are rebuilt,
     * so a second call neither restarts nor re-prepares playback.
     */
    public final void startPlayback() {
        playWhenReady = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        mediaSource = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "mediaPlayerSample"), (TransferListener) bandwidthMeter);
        if (player == null) {
            // Transient audio focus is requested before the player is built.
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            player = ExoPlayerFactory.newSimpleInstance(this, new DefaultTrackSelector(), new DefaultLoadControl());
            VolumePlayerEventListener eventListener = new VolumePlayerEventListener(this);
            // Registers the event listener directly on the player's listener list
            player.V();
            player.c_4.h.addIfAbsent(new BasePlayer.ListenerHolder(eventListener));
            // Cleared before playback starts so that progressRunnable keeps reposting itself.
            paused = false;
            player.setPlayWhenReady(playWhenReady);
            // The song path is parsed as a Uri and read through the data source factory built
            // above, with no event handler or event listener.
            ExtractorMediaSource audioSource = new ExtractorMediaSource(Uri.parse(songModel.getPath()), mediaSource, new DefaultExtractorsFactory(), null, null);
            player.prepare(audioSource);
            // Starts the progress loop; the seek bar's maximum was already set to the song
            // duration in onCreate.
            binding.playerControlsBinding.progressSeekbar.postDelayed(progressRunnable, 1);
            binding.playerControlsBinding.progressSeekbar.setProgress(0);
            binding.playerControlsBinding.playPauseImageView.setImageResource(R.drawable.ic_paus_player);
        }
    }

    /**
     * The callback is removed before release so no later progress update touches a freed player,
     * and player is then set to null so pausePlayer and setVolume skip it and startPlayback builds
     * a new one.
     */
    public final void releasePlayer() {
        if (player != null) {
            playWhenReady = player.getPlayWhenReady();
            binding.playerControlsBinding.progressSeekbar.removeCallbacks(progressRunnable);
            player.release();
            player = null;
            paused = false;
            // Matches the focus request made in startPlayback, using the same listener.
            audioManager.abandonAudioFocus(audioFocusListener);
        }
    }

    /**
     * Example: 150 gives 1.5f, which is stored and shown as "1.5" while the player gets 1.0 after
     * clamping; 50 gives 0.5 in both places.
     */
    public void setVolume(Number volume) {
        float value = volume.intValue() / 100.0f;
        this.volume = value;
        binding.textView.setText(String.valueOf(value));
        SimpleExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            // Playback volume is clamped to 0..1; audio listeners are told about the change
            currentPlayer.V();
            float clamped = Util.constrainValue(value, 0.0F, 1.0F);
            if (currentPlayer.x != clamped) {
                currentPlayer.x = clamped;
                currentPlayer.O();
                for (AudioListener listener : currentPlayer.g) {
                    listener.onVolumeChanged(clamped);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dispatcher runs first and the player is released afterwards.
        getOnBackPressedDispatcher().onBackPressed();
        releasePlayer();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AudioApplication.applyLocale(this);

        // Inflated without a parent so that the root view itself becomes the content view.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_audio_volume, null, false);
        // missingId is set to each view's id just before that view is looked up, so if any lookup
        // fails, the exception below names the first missing view.
        int missingId = R.id.TopBannerAdLayout;
        View topBannerView = root.findViewById(R.id.TopBannerAdLayout);
        if (topBannerView != null) {
            LinearLayout topBannerLayout = (LinearLayout) topBannerView;
            ContainerBinding topBannerBinding = new ContainerBinding(topBannerLayout, topBannerLayout);
            missingId = R.id.VolumeSeekbar;
            RangeProgressBar volumeSeekbar = (RangeProgressBar) root.findViewById(R.id.VolumeSeekbar);
            if (volumeSeekbar != null) {
                missingId = R.id.saveLayout;
                LinearLayout saveLayout = (LinearLayout) root.findViewById(R.id.saveLayout);
                if (saveLayout != null) {
                    missingId = R.id.songPreviewLayout;
                    View songPreviewView = root.findViewById(R.id.songPreviewLayout);
                    if (songPreviewView != null) {
                        PlayerControlsBinding songPreviewBinding = PlayerControlsBinding.bind(songPreviewView);
                        missingId = R.id.volumeDownImageView;
                        ImageView volumeDownImageView = (ImageView) root.findViewById(R.id.volumeDownImageView);
                        if (volumeDownImageView != null) {
                            missingId = R.id.volumeUpImageView;
                            ImageView volumeUpImageView = (ImageView) root.findViewById(R.id.volumeUpImageView);
                            if (volumeUpImageView != null) {
                                missingId = R.id.volumeValueTextView;
                                TextView volumeValueTextView = (TextView) root.findViewById(R.id.volumeValueTextView);
                                if (volumeValueTextView != null) {
                                    LinearLayout rootLayout = (LinearLayout) root;
                                    binding = new PlayerBottomBinding(rootLayout, topBannerBinding, volumeSeekbar, saveLayout,
                                            songPreviewBinding, volumeDownImageView, volumeUpImageView, volumeValueTextView);
                                    setContentView(rootLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // binding is assigned only after every lookup succeeds, so null here means one of the
        // required views was absent.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        songModel = getIntent().getParcelableExtra(AudioUtils.EXTRA_SONG);
        // Without a song, the activity shows a warning with a dismiss listener and returns before
        // the audio manager, the listeners or the player are set up.
        if (songModel == null) {
            AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), new VolumeDismissListener(this));
            return;
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        loadBannerAd(binding.containerBinding.rootLayout);
        // A range of 50 to 200 with the right thumb at 100 matches the initial volume of 1.0 under
        // setVolume's division by 100.
        binding.rangeProgressBar.setRangeValues(50, 200);
        binding.rangeProgressBar.setNotifyWhileDragging(true);
        binding.rangeProgressBar.setSelectedRightValue(100);
        // A failure to load the album art is only logged, so the rest of the screen is still
        // filled in.
        try {
            Glide.with(this).asBitmap()
                    .load(AudioUtils.getAlbumArtUri(songModel.id, songModel.dateAdded).toString())
                    .into(binding.playerControlsBinding.albumArtImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.playerControlsBinding.titleTextView.setText(songModel.getTitle());
        binding.playerControlsBinding.subTitleTextView.setText(songModel.getArtist());
        // The seek bar's maximum is the song duration, while its progress values come from player
        // positions in milliseconds written by progressRunnable.
        binding.playerControlsBinding.progressSeekbar.setMax(songModel.duration);
        binding.playerControlsBinding.totalTimeTextView.setText(AudioUtils.formatTime(songModel.duration));

        binding.playerControlsBinding.progressSeekbar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        binding.rangeProgressBar.setOnRangeSeekBarChangeListener(new VolumeRangeListener(this));
        binding.imageView2.setOnClickListener(new VolumeIncreaseClickListener(this));
        binding.playerControlsBinding.playPauseImageView.setOnClickListener(new VolumePlayClickListener(this));
        binding.playerControlsBinding.backImageView.setOnClickListener(new VolumeBackClickListener(this));
        binding.imageView1.setOnClickListener(new VolumeDecreaseListener(this));
        binding.linearLayout.setOnClickListener(new VolumeClickListener(this));
        // Playback begins only after every listener is attached.
        startPlayback();
        AdHolder.loadBeforeCommandAd(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }
}
