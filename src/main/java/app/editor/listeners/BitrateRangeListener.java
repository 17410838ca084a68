/*
 * Reacts to drags on the bitrate screen's range bar by showing the right value as a kb/s label and
 * writing both values back to the bar.
 */
package app.editor.listeners;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

public final class BitrateRangeListener implements RangeProgressBar.RangeChangeListener {
    public final BitrateActivity activity;

    public BitrateRangeListener(BitrateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(RangeProgressBar bar, Number left, Number right) {
        BitrateActivity bitrateActivity = this.activity;
        // For example, a right value of 128 gives the label 128 kb/s; the left value never appears
        // in the label.
        String bitrateLabel = right + " kb/s";
        bitrateActivity.binding.textView1.setText(bitrateLabel);
        bitrateActivity.binding.rangeProgressBar.setSelectedLeftValue(left);
        bitrateActivity.binding.rangeProgressBar.setSelectedRightValue(right);

    }
}
