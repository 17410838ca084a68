// Stand-in for FFmpegKit's AbstractSession.
package com.arthenica.ffmpegkit;

/** A run of ffmpeg; returnCode is its return code once it has finished, null when ffmpeg did not start. */
public class AbstractSession implements Session {
    public ReturnCode returnCode;
}
