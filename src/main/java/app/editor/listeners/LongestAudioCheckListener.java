/*
 * Check-change handler on the mixing preview that makes the speed radio follow this box, clears
 * the pitch radio and records the chosen mode label.
 */
package app.editor.listeners;

import android.widget.CompoundButton;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;

public final class LongestAudioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PreviewMixing preview;

    public LongestAudioCheckListener(PreviewMixing preview) {
        this.preview = preview;
    }

    @Override
    public final void onCheckedChanged(CompoundButton cb, boolean isChecked) {
        PreviewMixing pm = this.preview;
        pm.viewBinding.pitchRadio.setChecked(false);
        pm.viewBinding.speedRadio.setChecked(isChecked);
        // The label is set on both checking and unchecking.
        pm.statusText = "Longest Audio";
    }
}
