// Stand-in for FFmpegKit's StatisticsCallback; it gets the time alone, not a Statistics.
package com.arthenica.ffmpegkit;

/** Gets the position ffmpeg has reached, in ms, each time it reports progress. */
public interface StatisticsCallback {
    void apply(long time);
}
