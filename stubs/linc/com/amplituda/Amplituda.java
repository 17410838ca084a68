// Stand-in for the Amplituda library's linc.com.amplituda.Amplituda: decodes with the system ffmpeg.
package linc.com.amplituda;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import linc.com.amplituda.callback.AmplitudaErrorListener;
import linc.com.amplituda.exceptions.AmplitudaException;

/**
 * Reads the amplitudes of an audio file: ffmpeg decodes it to 8 kHz mono 16-bit PCM, and each
 * 1/20 s gives one value, the peak sample in it (0..32767).
 */
public final class Amplituda {
    private static final int SAMPLES_PER_VALUE = 400;

    /** The amplitudes of the file; on failure the listener is told and the result is empty. */
    public int[] processAudio(File audio, AmplitudaErrorListener errorListener) {
        int[] values = new int[64];
        int count = 0;
        try {
            // This stub runs the ffmpeg found on the PATH, unlike the Amplituda library, which
            // decodes with its own bundled native FFmpeg.
            Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", audio.getPath(),
                    "-ac", "1", "-ar", "8000", "-f", "s16le", "-")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(process.getInputStream()))) {
                int peak = 0;
                int samples = 0;
                while (true) {
                    int sample;
                    try {
                        sample = Short.reverseBytes(in.readShort());
                    } catch (EOFException e) {
                        break;
                    }
                    peak = Math.max(peak, Math.min(Short.MAX_VALUE, Math.abs(sample)));
                    if (++samples == SAMPLES_PER_VALUE) {
                        if (count == values.length) {
                            values = Arrays.copyOf(values, count * 2);
                        }
                        values[count++] = peak;
                        peak = 0;
                        samples = 0;
                    }
                }
            }
            int exit = process.waitFor();
            if (exit != 0) {
                throw new IOException("ffmpeg exited with " + exit);
            }
        } catch (IOException | InterruptedException e) {
            errorListener.onError(new AmplitudaException("Cannot decode " + audio, e));
            return new int[0];
        }
        return Arrays.copyOf(values, count);
    }
}
