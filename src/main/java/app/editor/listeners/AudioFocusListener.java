/*
 * Bridges Android audio-focus callbacks to the SpeedActivity given at construction. Any other
 * change, including regaining focus or a can-duck loss, leaves playback untouched, so nothing here
 * resumes it.
 */
package app.editor.listeners;

import android.media.AudioManager;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public final class AudioFocusListener
        implements AudioManager.OnAudioFocusChangeListener {
    public final SpeedActivity activity;

    public AudioFocusListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        SpeedActivity activity = this.activity;
        // Pause on transient or permanent focus loss
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                || focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            activity.pausePlayer();
        }
    }
}
