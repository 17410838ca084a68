package app.editor.listeners;

import android.content.Intent;

import app.common.AdManager;

import app.util.CommandBuilder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MuteActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import app.settings.AppPaths;
import app.settings.AudioUtils;
import app.editor.callbacks.ProcessCallback;
import app.editor.models.ProcessModel;

/**
 * Builds the command that silences the chosen range of a song and hands it to PerformCommand.
 */
public final class MuteProcessListener implements ProcessCallback {
    public final MuteActivity activity;

    public MuteProcessListener(MuteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProcessRequested(SongModel song, String title, String artist, String album, String bitrate, String sampleRate, String format) {
        MuteActivity mute = this.activity;
        // Playback is stopped before leaving so the preview does not keep running after the screen
        // finishes.
        mute.stopPlayback();

        String outputPath = AppPaths.outputDir;
        String outputName = AdManager.concat(outputPath, title, ".mp3");

        // The handles are read as positions and turned into timestamps for the filter expression.
        long leftHandle = mute.binding.rangeSeekBar.getSelectedLeftValue().longValue();
        long rightHandle = mute.binding.rangeSeekBar.getSelectedRightValue().longValue();

        String leftTime = AudioUtils.formatTimestamp(leftHandle);
        String rightTime = AudioUtils.formatTimestamp(rightHandle);

        ProcessModel processModel = new ProcessModel();

        // "44100 Hz" becomes "44100" and "128 kbps" becomes "128k", the forms the encoder options
        // expect.
        String sr = sampleRate.replace("Hz", "").trim();
        String br = bitrate.replace(" kbps", "k").trim();

        CmdModel.Builder cmd = CommandBuilder.newCommand("-y");
        cmd.addOption("-i", song.getPath());
        // metadata tags, sample rate, bitrate and the volume filter that mutes the selected range
        CommandBuilder.addMetadata("artist=", artist, cmd,
                CommandBuilder.prefixTag("metadata_tag",
                CommandBuilder.addMetadataChained("album=", album, cmd,
                CommandBuilder.prefixTag("metadata_tag",
                CommandBuilder.addMetadataChained("title=", title, cmd,
                CommandBuilder.prefixTag("metadata_tag",
                CommandBuilder.addTagChained("bitrate_tag",
                CommandBuilder.addTagChained("samplerate_tag",
                CommandBuilder.addOptionChained(cmd, "-af",
                CommandBuilder.appendToString(new StringBuilder().append("volume=enable='between(t,'").append(leftTime), "','", rightTime,
                "')':volume=0"), "-"), cmd, sr, "-"), cmd, br, "-")), "-")), "-")));

        // prepareOutputPath may adjust the name and fills processModel, so it must run before the
        // command gets its output argument.
        String outputFile = AudioUtils.prepareOutputPath(mute, outputPath, outputName, title, artist, album, song.duration, processModel);
        // The output file has to be the last argument, after every option.
        cmd.addArgument(outputFile);
        processModel.command = cmd.build();
        processModel.outputPath = outputFile;
        processModel.duration = song.duration;

        mute.startActivity(new Intent(mute, PerformCommand.class)
                .putExtra("process_model", processModel));
        // The mute screen is closed so back from the progress screen does not return to it.
        mute.finish();
    }
}
