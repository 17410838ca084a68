// Stand-in for FFmpegKit's LogCallback.
package com.arthenica.ffmpegkit;

/** Gets each line ffmpeg prints, on the run's thread. */
public interface LogCallback {
    void apply(Log log);
}
