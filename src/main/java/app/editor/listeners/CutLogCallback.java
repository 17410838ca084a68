package app.editor.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;

/**
 * Shared stateless log callback of the cut's FFmpeg run; it ignores every line.
 */
public final class CutLogCallback implements LogCallback {
    public static final CutLogCallback instance = new CutLogCallback();

    /**
     * Nothing is stored, so the one instance can serve every run.
     */
    @Override
    public final void apply(Log log) {
        int ignored = CutActivity.ZERO_VALUE;
    }
}
