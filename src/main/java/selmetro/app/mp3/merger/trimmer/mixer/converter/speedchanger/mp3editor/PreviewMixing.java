/*
 * Previews a mix of two songs by playing both at once on separate MediaPlayers. onCreate takes the
 * song list from the "MixerList" extra and uses its first two entries for album art, titles,
 * durations and the two players. It also wires the volume seek bars, the shortest and longest
 * radio buttons and the buttons to listeners bound to this activity. Both players are prepared
 * synchronously and start from their prepared listeners under transient audio focus.
 * releasePlayers frees them on back and again in onDestroy, where focus is also abandoned.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.editor.listeners.PreviewCancelClickListener;
import app.editor.listeners.LongestAudioCheckListener;
import app.editor.listeners.MixPreviewClickListener;
import app.editor.listeners.PreviewBackListener;
import app.editor.listeners.PreviewSeekVolumeListener;
import app.editor.listeners.PreviewVolumeSeekListener;
import app.editor.listeners.ShortestAudioCheckListener;
import app.ui.binding.EffectsBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import java.util.ArrayList;

public class PreviewMixing extends AppCompatActivity {

    /**
     * Songs to mix; only indexes 0 and 1 are read, so the list must hold at least two entries.
     */
    public ArrayList<SongModel> songList;
    /**
     * Player for songList index 0, and secondPlayer for index 1; each is set to null once
     * released, which releasePlayers relies on.
     */
    public MediaPlayer firstPlayer;
    public MediaPlayer secondPlayer;
    public String statusText;
    public EffectsBinding viewBinding;
    public AudioManager audioManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(PreviewMixing.this);
        viewBinding = EffectsBinding.inflate(LayoutInflater.from(this));
        setContentView(viewBinding.getRoot());
        audioManager = (AudioManager) PreviewMixing.this.getSystemService(Context.AUDIO_SERVICE);


        songList = getIntent().getParcelableArrayListExtra("MixerList");

        Drawable errorImg = ContextCompat.getDrawable(this, R.drawable.ic_default_image);
        viewBinding.waveAnimation.setColor(getResources().getColor(R.color.colorAccent));


        // Album art for each song loads through Glide, with the default image used as the
        // placeholder and on error.
        RequestBuilder<Drawable> firstArt = Glide.with(PreviewMixing.this)
                .load(AudioUtils.getAlbumArtUri(songList.get(0).id, songList.get(0).dateAdded).toString())
                .placeholder(errorImg);
        firstArt.error(errorImg)
                .into(viewBinding.previewIcon);

        RequestBuilder<Drawable> secondArt = Glide.with(PreviewMixing.this)
                .load(AudioUtils.getAlbumArtUri(songList.get(1).id, songList.get(1).dateAdded).toString())
                .placeholder(errorImg);
        secondArt.error(errorImg)
                .into(viewBinding.iconView);


        viewBinding.pitchLabel.setText(songList.get(0).getTitle());
        viewBinding.valueText.setText(songList.get(1).getTitle());
        viewBinding.speedLabel.setText(AudioUtils.formatDuration(songList.get(0).duration));
        viewBinding.titleText.setText(AudioUtils.formatDuration(songList.get(1).duration));


        // Both seek bars start at the midpoint of 50 before their listeners are attached, so this
        // initial value is not reported to them.
        viewBinding.speedSeekBar.setProgress(50);
        viewBinding.pitchSeekBar.setProgress(50);

        viewBinding.speedSeekBar.setOnSeekBarChangeListener(new PreviewVolumeSeekListener(PreviewMixing.this));
        viewBinding.pitchSeekBar.setOnSeekBarChangeListener(new PreviewSeekVolumeListener(PreviewMixing.this));
        viewBinding.pitchRadio.setOnCheckedChangeListener(new ShortestAudioCheckListener(PreviewMixing.this));
        viewBinding.speedRadio.setOnCheckedChangeListener(new LongestAudioCheckListener(PreviewMixing.this));

        // Checked after the listeners are attached, so if this changes the state,
        // LongestAudioCheckListener receives it.
        viewBinding.speedRadio.setChecked(true);

        viewBinding.backIcon.setOnClickListener(new PreviewBackListener(PreviewMixing.this));
        viewBinding.controlsLayout.setOnClickListener(new PreviewCancelClickListener(PreviewMixing.this));
        viewBinding.bottomLayout.setOnClickListener(new MixPreviewClickListener(PreviewMixing.this));

        firstPlayer = AudioUtils.createMediaPlayer(PreviewMixing.this);
        secondPlayer = AudioUtils.createMediaPlayer(PreviewMixing.this);

        firstPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        firstPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Each player starts itself from its prepared listener, so no separate start call is made
        // after prepare.
        firstPlayer.setOnPreparedListener(MediaPlayer::start);


        secondPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        secondPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        secondPlayer.setOnPreparedListener(MediaPlayer::start);

        try {
            firstPlayer.setDataSource(songList.get(0).getPath());
            secondPlayer.setDataSource(songList.get(1).getPath());

            // prepare() blocks the UI thread until each file is ready; a failure on either releases
            // and clears both players and shows the warning.
            firstPlayer.prepare();
            secondPlayer.prepare();

            // Requested with a null listener, matching the abandonAudioFocus(null) call in
            // onDestroy.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        } catch (Exception e) {
            Log.e("MUSIC SERVICE", "Error setting data source", e);
            firstPlayer.release();
            secondPlayer.release();
            firstPlayer = null;
            secondPlayer = null;
            AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), null);
        }

        // Starts the before-command ad load while the user is still previewing; PerformCommand
        // checks AdHolder.beforeCommandAd and runs its command directly when it is null.
        AdHolder.loadBeforeCommandAd(PreviewMixing.this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayers();
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Stops, resets and releases each player that is still set, then nulls it. The null checks
     * make a second call do nothing, which matters because onBackPressed calls this method and
     * onDestroy calls it again.
     */
    public final void releasePlayers() {

        if (firstPlayer != null) {
            firstPlayer.stop();
            firstPlayer.reset();
            firstPlayer.release();
            firstPlayer = null;
        }

        if (secondPlayer != null) {
            secondPlayer.stop();
            secondPlayer.reset();
            secondPlayer.release();
            secondPlayer = null;
        }

    }

    @Override
    public void onBackPressed() {
        // The back press goes to BackPressHandler first; playback is then freed and the activity
        // finished without calling the superclass method.
        BackPressHandler.handleBackPress(this);
        releasePlayers();
        finish();
    }
}
