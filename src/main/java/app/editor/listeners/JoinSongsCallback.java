/*
 * Joins a list of songs into one MP3 with an ffmpeg concat filter and hands the job to
 * PerformCommand. Input paths and the summed duration come from the SongModel list given at
 * construction; the SongModel parameter of onProcess and trackNumber are not read. Bitrate and
 * sample-rate labels are cleaned into ffmpeg form, options and metadata are appended through
 * CommandSteps, and the path from prepareOutputPath becomes both the output argument and the
 * ProcessModel's path before the join screen finishes.
 */
package app.editor.listeners;

import android.content.Intent;

import app.callbacks.ProcessCallback;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import common.ads.AdHolder;
import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

/**
 * Callback for join song action.
 */
public final class JoinSongsCallback implements ProcessCallback {

    public final JoinActivity activity;
    /**
     * Raw list whose items are cast to SongModel in onProcess, so any other element type throws
     * ClassCastException there; list order sets the concat order.
     */
    public final ArrayList songs;

    public JoinSongsCallback(JoinActivity activity, ArrayList songs) {
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public void onProcess(SongModel dummy, String outputFileName, String artistName, String albumName, String bitrate, String sampleRate, String trackNumber) {
        JoinActivity joinActivity = activity;
        ArrayList songList = songs;

        String outputPath = AdHolder.buildPath(AppPaths.joinOutputDir, outputFileName, ".mp3");

        ArrayList songPaths = new ArrayList();
        ProcessModel model = new ProcessModel();

        // Labels such as "44100 Hz" become "44100" and "128 kbps" becomes "128k", the forms ffmpeg
        // accepts.
        String sampleRateClean = sampleRate.replace("Hz", "").trim();

        String bitrateClean = bitrate.replace(" kbps", "k").trim();

        // Sum of every song's duration field; an empty list leaves it at 0.
        int totalDuration = 0;
        for (int i = 0; i < songList.size(); i++) {
            totalDuration += ((SongModel) songList.get(i)).duration;
            songPaths.add(((SongModel) songList.get(i)).getPath());
        }

        String sampleRateStr = sampleRateClean.replace("Hz", "").trim();

        CmdModel.Builder cmd = CommandSteps.newCommand("-y");

        StringBuilder filterExpr = new StringBuilder();
        // Input labels follow list index, so for two songs the filter reads
        // "[0:a][1:a]concat=n=2:v=0:a=1[out]": two audio inputs, no video, one audio output
        // labelled out.
        for (int i = 0; i < songPaths.size(); i++) {
            cmd.addOption("-i", (String) songPaths.get(i));
            filterExpr.append("[").append(i).append(":a]");
        }

        // Filter: [0:a][1:a]...[N:a]concat=n=N:v=0:a=1[out]
        filterExpr
                .append("concat=n=").append(songPaths.size())
                .append(":v=0:a=1[out]");

        cmd.addFlag("-y");

        for (int i = 0; i < songPaths.size(); i++) {
            cmd.addOption("-i", (String) songPaths.get(i));
        }
        // The filter string is the value of the option whose name comes from "mixer_first" in the
        // app's argument table.
        cmd.addOption(CommandSteps.appendArg("mixer_first", CommandSteps.newStringBuilder("-")),
                filterExpr.toString());
        cmd.addFlag(CommandSteps.addArgValue("mixer_mapout_cmd",
                cmd, CommandSteps.appendArg("mixer_second",
                        new StringBuilder().append("-")), "-")
                .append(AudioApplication.getFfmpegArg("newvn_tag")).toString());

        // Java evaluates the innermost arguments first, so the sample-rate call runs first and the
        // artist call last; the literal values along the way are the cleaned sample rate and
        // bitrate, "veryfast" and "-1".
        CommandSteps.endWithPrefixedOption("artist=", artistName, cmd,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addPrefixedOption("album=", albumName, cmd,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addPrefixedOption("title=", outputFileName, cmd,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addArgOption("map_metatdata",
                CommandSteps.addArgOption("merge_presenttype",
                CommandSteps.addArgValue("mixer_fourth", cmd,
                CommandSteps.appendArg("mixer_third",
                CommandSteps.addArgOption("bitrate_tag",
                CommandSteps.addArgOption("samplerate_tag", new StringBuilder().append("-"), cmd, sampleRateStr, "-"), cmd, bitrateClean, "-")), "-"), cmd,
                "veryfast", "-"), cmd, "-1", "-")), "-")), "-")));

        // The returned path, not outputPath, becomes the command's final argument and
        // model.outputPath.
        String finalPath = AudioUtils.prepareOutputPath(joinActivity, AppPaths.joinOutputDir, outputPath, outputFileName, artistName, albumName, totalDuration, model);

        cmd.addArgument(finalPath);

        model.command = cmd.build();
        model.outputPath = finalPath;
        model.duration = totalDuration;

        // The model reaches PerformCommand as the "process_model" extra, and the join screen is
        // closed so back navigation skips it.
        joinActivity.startActivity(new Intent(joinActivity, PerformCommand.class).putExtra("process_model", model));
        joinActivity.finish();
    }
}
