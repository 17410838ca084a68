/*
 * Reverses a chosen song into the reverse output folder as MP3 with an ffmpeg command that uses
 * the areverse filter and passes "veryfast" under the merge_presenttype argument. It also adds
 * title, album, artist, sample-rate and bitrate settings. The command, the path from
 * prepareOutputPath and the song's own duration go into a ProcessModel started in PerformCommand,
 * after which the selector screen finishes; trackNumber is not read.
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
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Callback for reversing a song.
 */
public final class ReverseSongCallback implements ProcessCallback {

    public final SongSelector activity;

    public ReverseSongCallback(SongSelector activity) {
        this.activity = activity;
    }

    @Override
    public void onProcess(SongModel song, String outputFileName, String artistName, String albumName, String bitrate, String sampleRate, String trackNumber) {
        SongSelector selector = activity;
        String outputDir = AppPaths.reverseOutputDir;

        String outputPath = AdHolder.buildPath(outputDir, outputFileName, ".mp3");

        ProcessModel model = new ProcessModel();

        // Labels become ffmpeg values: "48000 Hz" gives "48000", "192 kbps" gives "192k".
        String sampleRateClean = sampleRate.replace("Hz", "").trim();

        String bitrateClean = bitrate.replace(" kbps", "k").trim();

        // Reverse the audio, then set metadata, sample rate and bitrate
        CmdModel.Builder cmd = CommandSteps.newCommand("-y");
        cmd.addOption("-i", song.getPath());
        // areverse reverses the whole decoded audio, so the output keeps the input's length and
        // song.duration stays valid for the model below.
        cmd.addOption("-af", "areverse");
        cmd.addOption("-" + AudioApplication.getFfmpegArg("merge_presenttype"), "veryfast");

        // Innermost arguments evaluate first: the title, album and artist metadata calls run
        // before sample rate, and the bitrate call ends the chain, before the output path is added
        // as the last argument.
        CommandSteps.endWithArgOption("bitrate_tag",
                CommandSteps.addArgOption("samplerate_tag",
                        CommandSteps.addPrefixedOption("artist=", artistName, cmd,
                                CommandSteps.appendArg("metadata_tag",
                                        CommandSteps.addPrefixedOption("album=", albumName, cmd,
                                                CommandSteps.appendArg("metadata_tag",
                                                        CommandSteps.addPrefixedOption("title=", outputFileName, cmd,
                                                                CommandSteps.appendArg("metadata_tag",
                                                                        new StringBuilder().append("-")), "-")), "-")), "-"), cmd, sampleRateClean, "-"), cmd, bitrateClean);

        // The returned path, not outputPath, becomes both the command's last argument and
        // model.outputPath.
        String finalPath = AudioUtils.prepareOutputPath(selector, outputDir, outputPath, outputFileName, artistName, albumName, song.duration, model);

        cmd.addArgument(finalPath);

        model.command = cmd.build();
        model.outputPath = finalPath;
        model.duration = song.duration;

        selector.startActivity(new Intent(selector, PerformCommand.class).putExtra("process_model", model));
        selector.finish();
    }
}
