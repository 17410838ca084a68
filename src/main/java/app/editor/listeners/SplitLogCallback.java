/*
 * FFmpegKit log callback whose apply takes no action on the entries it receives. The single static
 * INSTANCE can be shared by every session.
 */
package app.editor.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;

public final class SplitLogCallback implements LogCallback {
        public static final SplitLogCallback INSTANCE = new SplitLogCallback();

        @Override
        public final void apply(Log log) {
            int i = SplitActivity.ZERO;
        }
    }
