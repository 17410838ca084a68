package app.editor.listeners;

import android.media.AudioManager;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

/**
 * OnAudioFocusChangeListener for the Volume activity.
 */
public final class VolumeFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final VolumeActivity activity;

    public VolumeFocusListener(VolumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Pause playback when audio focus is lost (loss transient or loss)
        VolumeActivity volumeActivity = activity;
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            volumeActivity.pausePlayer();
        }
    }
}
