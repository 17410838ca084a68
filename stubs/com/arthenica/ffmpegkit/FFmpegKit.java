// Stand-in for FFmpegKit: runs Debian's /usr/bin/ffmpeg.
package com.arthenica.ffmpegkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Runs ffmpeg with the given arguments on a background thread. */
public final class FFmpegKit {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    /**
     * Runs ffmpeg; each output line goes to log, each progress time to statistics
     * (may be null); when it ends, files written for content Uris are moved behind them and
     * complete gets the session holding ffmpeg's exit code.
     */
    public static void executeAsync(String[] arguments, ExecuteCallback complete, LogCallback log, StatisticsCallback statistics) {
        new Thread(() -> {
            AbstractSession session = new AbstractSession();
            List<String> command = new ArrayList<>(Arrays.asList(arguments));
            // Runs the system ffmpeg as a child process, unlike FFmpegKit's in-process library.
            command.add(0, "/usr/bin/ffmpeg");
            try {
                Process process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectInput(new File("/dev/null")).start();
                FFmpegKitConfig.PROCESSES.add(process);
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = reader.readLine()) != null; ) {
                        log.apply(new Log(line));
                        Matcher time = TIME.matcher(line);
                        if (statistics != null && time.find()) {
                            // Progress is parsed from log lines, so time=00:01:02.50 gives 62500
                            // ms; FFmpegKit passes a Statistics object instead.
                            statistics.apply(Math.round(((Long.parseLong(time.group(1)) * 60
                                    + Long.parseLong(time.group(2))) * 60
                                    + Double.parseDouble(time.group(3))) * 1000));
                        }
                    }
                }
                int code = process.waitFor();
                // a run that cancel took out of PROCESSES ends with FFmpegKit's cancel code
                session.returnCode = new ReturnCode(FFmpegKitConfig.PROCESSES.remove(process) ? code : ReturnCode.CANCEL);
            } catch (IOException | InterruptedException e) {
                e.printStackTrace();
            }
            for (String argument : arguments) {
                Runnable copy = FFmpegKitConfig.OUTPUTS.remove(argument);
                if (copy != null) {
                    copy.run();
                }
            }
            complete.apply(session);
        }).start();
    }
}
