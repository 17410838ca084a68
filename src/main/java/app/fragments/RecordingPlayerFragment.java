/*
 * A dialog fragment that plays the song from its arguments as soon as its view is built.
 * onCreateView fills in the title, artist and length, prepares a MediaPlayer and starts it. The
 * fragment is also the Runnable that moves the seek bar and time text every 500 ms, and the seek
 * bar's listener that seeks on user drags. onDestroyView stops the updates and releases the
 * player.
 */
package app.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import app.settings.AudioUtils;
import app.ui.binding.ControlsBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Plays the song given under "recording_item" while shown, with its title, artist, position and a
 * seek bar.
 */
public class RecordingPlayerFragment extends DialogFragment implements SeekBar.OnSeekBarChangeListener, Runnable {
    /**
     * Created in onCreateView; run and onDestroyView use its views.
     */
    public ControlsBinding binding;
    /**
     * Set to null in onDestroyView; run and onProgressChanged check for null before using it.
     */
    public MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.recording_player, container, false);
        binding = new ControlsBinding(root, root.findViewById(R.id.playerTitleTextView),
                root.findViewById(R.id.playerArtistTextView), root.findViewById(R.id.playerTimeTextView),
                root.findViewById(R.id.playerCoverImageView), root.findViewById(R.id.playerSeekBar));
        // The bundle must hold a SongModel under this key; otherwise song is null and the next
        // line throws.
        SongModel song = requireArguments().getParcelable("recording_item");
        binding.titleText.setText(song.getTitle());
        binding.artistText.setText(song.getArtist());
        // Until playback moves, the time text shows the song's full length; run then replaces it
        // with the position.
        binding.timeText.setText(AudioUtils.formatDuration(song.duration));
        binding.seekBar.setOnSeekBarChangeListener(this);
        mediaPlayer = AudioUtils.createMediaPlayer(requireContext());
        try {
            mediaPlayer.setDataSource(song.getPath());
            mediaPlayer.prepare();
            // The bar's maximum is the player's duration in ms, so its progress and seekTo use the
            // same unit.
            binding.seekBar.setMax(mediaPlayer.getDuration());
            mediaPlayer.start();
            // The update loop is posted only after a successful prepare and start.
            root.post(this);
        } catch (Exception e) {
            // On failure the stack trace is printed and the view still returns, with no playback
            // and a still seek bar.
            e.printStackTrace();
        }
        return root;
    }

    /** Moves the seek bar and the time text with the playback, every half second. */
    @Override
    public void run() {
        if (mediaPlayer != null) {
            binding.seekBar.setProgress(mediaPlayer.getCurrentPosition());
            binding.timeText.setText(AudioUtils.formatDuration(mediaPlayer.getCurrentPosition()));
            // Each run posts itself again; the loop ends when mediaPlayer is null or the callback
            // is removed.
            binding.rootLayout.postDelayed(this, 500);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags seek; run's setProgress also reaches this listener, but with fromUser
        // false, so it is ignored.
        if (fromUser && mediaPlayer != null) {
            mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onDestroyView() {
        // Queued runs are removed before release, and mediaPlayer is set to null, so run and
        // onProgressChanged cannot touch a released player.
        binding.rootLayout.removeCallbacks(this);
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroyView();
    }
}
