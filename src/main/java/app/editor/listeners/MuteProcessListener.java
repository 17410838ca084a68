/*
 * Turns the mute screen's chosen range and tag choices into a processing job. It stops playback
 * and reads the range bar's two handles. It then builds an argument list that rewrites the input
 * with metadata tags, sample rate, bitrate and a volume filter silencing that range. Finally it
 * hands the job to PerformCommand and closes the mute screen.
 */
package app.editor.listeners;

import android.content.Intent;

import common.helpers.CommandBuilder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import app.settings.AppPaths;
import app.settings.AudioUtils;
import app.callbacks.ProcessCallback;
import app.models.ProcessModel;

import common.ads.AdHolder;
import common.helpers.CommandSteps;

public final class MuteProcessListener implements ProcessCallback {
    public final MuteActivity activity;

    public MuteProcessListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProcess(SongModel song, String title, String artist, String album, String bitrate, String sampleRate, String format) {
        MuteActivity mute = this.activity;
        // Playback stops first, before any work on the job starts.
        mute.stopPlayback();

        String outputPath = AppPaths.mutePath;
        String outputName = AdHolder.buildPath(outputPath, title, ".mp3");

        long leftHandle = mute.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightHandle = mute.binding.rangeProgressBar.getSelectedRightValue().longValue();

        String leftTime = AudioUtils.toSecondsString(leftHandle);
        String rightTime = AudioUtils.toSecondsString(rightHandle);

        ProcessModel processModel = new ProcessModel();

        // Form fields are turned into plain argument values; for example, "44100 Hz" becomes
        // "44100" and "128 kbps" becomes "128k".
        String sr = sampleRate.replace("Hz", "").trim();
        String br = bitrate.replace(" kbps", "k").trim();

        // "-y" comes first and the input follows it; the output file is appended last, after every
        // option.
        CmdModel.Builder cmd = CommandSteps.newCommand("-y");
        cmd.addOption("-i", song.getPath());
        // metadata tags, sample rate, bitrate and the volume filter that mutes the selected range
        CommandSteps.endWithPrefixedOption("artist=", artist, cmd,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addPrefixedOption("album=", album, cmd,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addPrefixedOption("title=", title, cmd,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addArgOption("bitrate_tag",
                CommandSteps.addArgOption("samplerate_tag",
                CommandSteps.addOption(cmd, "-af",
                CommandBuilder.appendToString(new StringBuilder().append("volume=enable='between(t,'").append(leftTime), "','", rightTime,
                "')':volume=0"), "-"), cmd, sr, "-"), cmd, br, "-")), "-")), "-")));

        // The final output file name comes from prepareOutputPath, which also receives the
        // ProcessModel. That same name is both the last argument and the job's outputPath.
        String outputFile = AudioUtils.prepareOutputPath(mute, outputPath, outputName, title, artist, album, song.duration, processModel);
        cmd.addArgument(outputFile);
        processModel.command = cmd.build();
        processModel.outputPath = outputFile;
        processModel.duration = song.duration;

        mute.startActivity(new Intent(mute, PerformCommand.class)
                .putExtra("process_model", processModel));
        // Finishing here removes the mute screen from the back stack once the processing screen
        // has been started.
        mute.finish();
    }
}
