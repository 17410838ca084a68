package app.editor.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

/**
 * Shared stateless listener whose callback does nothing with the statistics.
 */
public final class CutEventListener implements LogCallback {
    public static final CutEventListener instance = new CutEventListener();

    @Override
    public final void apply(Log statistics) {
        int ignored = CutActivity.ZERO_VALUE;
    }
}
