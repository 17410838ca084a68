/*
 * Turns each ffmpeg log message from PerformCommand's job into a percentage. The text after time=
 * is parsed and divided by the job's duration. The result and the raw time text are then posted to
 * the UI thread as a ProgressUpdateRunnable.
 */
package app.editor.listeners;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;

import java.util.Objects;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * FFmpeg progress listener for tracking execution progress
 */
public final class FfmpegProgressListener implements LogCallback {
    public final PerformCommand performCommand;

    public FfmpegProgressListener(PerformCommand performCommand) {
        this.performCommand = performCommand;
    }

    @Override
    public final void apply(Log logMessage) {
        final PerformCommand activity = this.performCommand;
        Objects.requireNonNull(activity);

        final String ffmpegLog = logMessage.message;
        final double totalDuration = activity.processModel.duration;

        Scanner sc = new Scanner(ffmpegLog);
        // A horizon of 0 searches the whole message; in size=256kB time=00:00:30.00 bitrate=...
        // the match is 00:00:30.00.
        String timeString = sc.findWithinHorizon(Pattern.compile("(?<=time=)[^ ]*"), 0);
        // For messages without a time field this stays -1 and the time text stays null; an update
        // is still posted.
        int progress = -1;

        if (timeString != null) {
            timeString = timeString.trim().replace(" ", "");
            // A parsed time equal to half the duration gives 50, and anything past the duration is
            // capped to 100 just below.
            progress = (int) ((AudioUtils.parseTime("HH:mm:ss.SS", timeString) / totalDuration) * 100);
            progress = progress < 100 ? progress : 100;
        }

        activity.runOnUiThread(new ProgressUpdateRunnable(activity, progress, timeString));
    }
}
