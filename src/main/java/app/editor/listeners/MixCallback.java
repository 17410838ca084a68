/*
 * Turns a save request from the mix preview into an ffmpeg job. It stops the preview players and
 * reads each track's volume from a seek bar. It picks an output duration from the mix mode text,
 * builds a two-input filter graph of trim and volume stages, and adds tag, sample rate and bitrate
 * options. Finally it starts PerformCommand with the resulting ProcessModel and finishes the
 * activity. Only songList entries 0 and 1 are used as inputs, so the list must hold at least two
 * songs.
 */
package app.editor.listeners;

import android.content.Intent;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PreviewMixing;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;
import app.callbacks.ProcessCallback;
import app.models.ProcessModel;

import common.ads.AdHolder;
import common.helpers.CommandSteps;
import common.helpers.Helpers;

import java.util.ArrayList;

public final class MixCallback
        implements ProcessCallback {
    public final PreviewMixing activity;

    public MixCallback(PreviewMixing activity) {
        this.activity = activity;
    }

    @Override
    public final void onProcess(SongModel song, String outputName,
                                      String artist, String album, String bitrate, String sampleRate,
                                      String format) {
        PreviewMixing activity = this.activity;
        // The players are released first, so preview playback stops before the screen closes.
        activity.releasePlayers();
        // Bar progress is treated as a percentage and divided by 100 further down.
        float firstVolume = activity.viewBinding.speedSeekBar.getProgress();
        // Each track's volume comes from its own bar.
        float secondVolume = activity.viewBinding.pitchSeekBar.getProgress();
        // This path is only a candidate. prepareOutputPath later returns the path the job actually
        // writes.
        String outputFilePath = AdHolder.buildPath(AppPaths.MIX_DIR, outputName, ".mp3");

        // statusText holds the mix mode label and is compared by exact text. Any other wording
        // matches neither branch, which leaves mixDuration at 0 and the shortest filter suffix in
        // use.
        String mixType = activity.statusText;
        ArrayList<SongModel> songList = activity.songList;
        // Labels lose their units: "48000 Hz" becomes "48000", and "320 kbps" becomes "320k".
        String sampleRateValue = sampleRate.replace("Hz", "").trim();
        String bitrateValue = bitrate.replace(" kbps", "k").trim();
        ArrayList inputFiles = new ArrayList();
        int mixDuration = 0;

        // Every song's path is collected, but only indices 0 and 1 are read when the inputs are
        // added.
        for (int i = 0; i < songList.size(); ++i) {
            inputFiles.add(((SongModel) songList.get(i)).getPath());
        }

        String mixOutputName = "";

        // Shortest mode takes the smaller of the two durations. When both are equal, neither
        // branch fires and mixDuration stays 0.
        if (mixType.contentEquals("Shortest Audio")) {
            if (songList.get(0).duration < songList.get(1).duration) {
                mixDuration = ((SongModel) songList.get(0)).duration;
            }

            if (songList.get(1).duration < songList.get(0).duration) {
                mixDuration = ((SongModel) songList.get(1)).duration;
            }

            mixOutputName = "shortest";
        }

        // Longest mode takes the larger duration; for example, 180000 and 240000 ms give 240000.
        // Equal durations again leave 0.
        if (mixType.contentEquals("Longest Audio")) {
            if (songList.get(0).duration > songList.get(1).duration) {
                mixDuration = ((SongModel) songList.get(0)).duration;
            }

            if (songList.get(1).duration > songList.get(0).duration) {
                mixDuration = ((SongModel) songList.get(1)).duration;
            }

            mixOutputName = "longest";
        }

        // The first duration stays an int and the second is widened to double. Both become whole
        // seconds by truncation, so 125400 ms gives 125.
        int firstDuration = songList.get(0).duration;
        double secondDuration = songList.get(1).duration;
        int firstEnd = (int) ((double) firstDuration / 1000.0D);
        int secondEnd = (int) (secondDuration / 1000.0D);
        // Both trims start at 0, so each track runs from its beginning to its own full length in
        // seconds.
        int trimStart = (int) 0.0D;
        // 0.5 is the first track's fallback, kept if clamping throws before volume is reassigned.
        float volume = 0.5F;
        float volumeRight;

        // A bar at 80 gives 0.8 before Helpers.clamp is applied. If either clamp throws, the
        // second volume falls back to 0.5.
        try {
            float volumeLeft = Helpers.clamp(firstVolume / 100.0F);
            volumeRight = Helpers.clamp(secondVolume / 100.0F);
            volume = volumeLeft;
        } catch (Exception e) {
            volumeRight = 0.5F;
        }

        // This model goes to prepareOutputPath below and then receives the command, output path
        // and duration.
        ProcessModel Cmd = new ProcessModel();

        CmdModel.Builder builder = CommandSteps.newCommand("-y");
        builder.addOption("-i", (String) inputFiles.get(0));
        builder.addOption("-i", (String) inputFiles.get(1));

        // Both branches write the same trim and volume text, for example "=0:125" for a 125-second
        // first track. They differ only in the final suffix, from mixer_longest_cmd or
        // mixer_shortest_cmd, and any mode other than longest takes the shortest one.
        if (mixOutputName.equals("longest")) {
            StringBuilder longestCmd = new StringBuilder();
            longestCmd.append("-");
            longestCmd.append(AudioApplication.getFfmpegArg("mixer_first"));

            StringBuilder longestCmdArgs = new StringBuilder();
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_atrim_cmd"));
            longestCmdArgs.append("=");
            longestCmdArgs.append(trimStart);
            longestCmdArgs.append(":");
            longestCmdArgs.append(firstEnd);
            longestCmdArgs.append(",");
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_seven_cmd"));
            longestCmdArgs.append(";");
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_atrim_cmd_second"));
            longestCmdArgs.append("=");
            longestCmdArgs.append(trimStart);
            longestCmdArgs.append(":");
            longestCmdArgs.append(secondEnd);
            longestCmdArgs.append(",");
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_seven_cmd_second"));
            longestCmdArgs.append(";");
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_volume_cmd"));
            longestCmdArgs.append("=");
            longestCmdArgs.append(volume);
            // Only the first volume stage gets an explicit [a0] label in this code.
            longestCmdArgs.append("[a0];");
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_volume_cmd_second"));
            longestCmdArgs.append("=");
            longestCmdArgs.append(volumeRight);
            longestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_longest_cmd"));

            builder.addOption(longestCmd.toString(), longestCmdArgs.toString());
        } else {
            StringBuilder shortestCmd = new StringBuilder();
            shortestCmd.append("-");
            shortestCmd.append(AudioApplication.getFfmpegArg("mixer_first"));

            StringBuilder shortestCmdArgs = new StringBuilder();
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_atrim_cmd"));
            shortestCmdArgs.append("=");
            shortestCmdArgs.append(trimStart);
            shortestCmdArgs.append(":");
            shortestCmdArgs.append(firstEnd);
            shortestCmdArgs.append(",");
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_seven_cmd"));
            shortestCmdArgs.append(";");
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_atrim_cmd_second"));
            shortestCmdArgs.append("=");
            shortestCmdArgs.append(trimStart);
            shortestCmdArgs.append(":");
            shortestCmdArgs.append(secondEnd);
            shortestCmdArgs.append(",");
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_seven_cmd_second"));
            shortestCmdArgs.append(";");
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_volume_cmd"));
            shortestCmdArgs.append("=");
            shortestCmdArgs.append(volume);
            shortestCmdArgs.append("[a0];");
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_volume_cmd_second"));
            shortestCmdArgs.append("=");
            shortestCmdArgs.append(volumeRight);
            shortestCmdArgs.append(AudioApplication.getFfmpegArg("mixer_shortest_cmd"));

            builder.addOption(shortestCmd.toString(), shortestCmdArgs.toString());
        }

        // The options after the filter graph are fixed. Only the value 2 is written literally;
        // every other key and value comes from a getFfmpegArg lookup.
        builder.addOption("-" + AudioApplication.getFfmpegArg("mixer_second"), AudioApplication.getFfmpegArg("mixer_mapout_cmd"));
        builder.addFlag("-" + AudioApplication.getFfmpegArg("newvn_tag"));
        builder.addOption("-" + AudioApplication.getFfmpegArg("mixer_third"), AudioApplication.getFfmpegArg("mixer_fourth"));
        builder.addOption("-" + AudioApplication.getFfmpegArg("mixer_accmd"), "2");
        builder.addOption("-" + AudioApplication.getFfmpegArg("metadata_tag"), "title=" + outputName);
        builder.addOption("-" + AudioApplication.getFfmpegArg("metadata_tag"), "album=" + album);
        builder.addOption("-" + AudioApplication.getFfmpegArg("metadata_tag"), "artist=" + artist);
        builder.addOption("-" + AudioApplication.getFfmpegArg("samplerate_tag"), sampleRateValue);
        builder.addOption("-" + AudioApplication.getFfmpegArg("bitrate_tag"), bitrateValue);   // Set Bitrate

        // mixDuration is in milliseconds and is 0 when the mode is unrecognised or the lengths are
        // equal. That value goes to both prepareOutputPath and the ProcessModel.
        long duration = mixDuration;
        String outputFile = AudioUtils.prepareOutputPath(activity, AppPaths.MIX_DIR, outputFilePath, outputName, artist, album, duration, Cmd);

        builder.addArgument(outputFile);
        Cmd.command = builder.build();
        Cmd.outputPath = outputFile;
        Cmd.duration = duration;

        // The model travels as an Intent extra under "process_model", the same key CutRunnable
        // uses, so ProcessModel must be Serializable or Parcelable.
        activity.startActivity(new Intent(activity, PerformCommand.class).putExtra("process_model", Cmd));
        // Finishing after the start means backing out of PerformCommand skips this preview.
        activity.finish();
    }
}
