// Stand-in for FFmpegKit's Log.
package com.arthenica.ffmpegkit;

/** One line of ffmpeg's output, message. */
public final class Log {
    public final String message;

    Log(String message) {
        this.message = message;
    }
}
