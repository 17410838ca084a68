// Stand-in for FFmpegKit's ExecuteCallback.
package com.arthenica.ffmpegkit;

/** Called on the run's thread once ffmpeg has finished. */
public interface ExecuteCallback {
    void apply(Session session);
}
