/*
 * Check-change handler on the mixing preview that makes the pitch radio follow this box, clears
 * the speed radio and records the chosen mode label; it mirrors the longest-audio handler.
 */
package app.editor.listeners;

import android.widget.CompoundButton;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public final class ShortestAudioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewMixing preview;

    public ShortestAudioCheckListener(PreviewMixing preview) {
        this.preview = preview;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        PreviewMixing pm = this.preview;
        pm.viewBinding.speedRadio.setChecked(false);
        pm.viewBinding.pitchRadio.setChecked(isChecked);
        pm.statusText = "Shortest Audio";
    }
}
