/*
 * Callback for waveform seek bar progress, with a flag that tells whether the user made the
 * change.
 */
package app.waveform;

import com.masoudss.lib.WaveformSeekBar;

public interface OnProgressChangedListener {

    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);
}
