// Stand-in for FFmpegKit's Session.
package com.arthenica.ffmpegkit;

/** A run of ffmpeg, as handed to the execute callback; the run is an AbstractSession. */
public interface Session {
}
