/*
 * Builds the FFmpeg command that removes the range selected on OmitActivity's range bar and keeps
 * the audio before and after it. onProcess reads both handle values and cuts the input with an
 * atrim/concat filter graph. It then adds title, artist and album metadata, sample rate and
 * bitrate, and appends the output path from AudioUtils.prepareOutputPath. The command, the output
 * path and the shortened duration are packed into a ProcessModel for PerformCommand, and the
 * OmitActivity is then finished.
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
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.OmitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class OmitCommandListener implements ProcessCallback {

    public final OmitActivity activity;

    public OmitCommandListener(OmitActivity omitActivity) {
        this.activity = omitActivity;
    }

    @Override // app.callbacks.ProcessCallback
    public final void onProcess(SongModel songModel, String title, String artist, String album, String bitrate, String sampleRate, String format) {
        long longValue = this.activity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long longValue2 = this.activity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        // The extension is taken from the last dot of the source path, so the output keeps the
        // input's container; for example, "song.mp3" gives ".mp3".
        String extension = songModel.getPath().substring(songModel.getPath().lastIndexOf("."));
        String path = AppPaths.omitDir;
        String filePath = AdHolder.buildPath(path, title, extension);
        String leftSelectTime = AudioUtils.toSecondsString(longValue);
        String rightSelectTime = AudioUtils.toSecondsString(longValue2);
        // The removed span is subtracted: a 180000 duration with handles at 30000 and 60000 gives
        // 150000.
        long newDuration = songModel.duration - (longValue2 - longValue);
        String audioSampleRate = sampleRate.replace("Hz", "").trim();
        String audioBitrate = bitrate.replace(" kbps", "k").trim();
        ProcessModel processModel = new ProcessModel();
        CmdModel.Builder cmdBuilder = CommandSteps.newCommand("-y");
        cmdBuilder.addOption("-i", songModel.getPath());
        // The first atrim keeps the audio up to the left value as [a], and the second keeps the
        // audio from the right value to the end as [b]. concat then joins the two audio-only parts
        // (v=0, a=1).
        cmdBuilder.addOption(CommandSteps.appendArg("mixer_first", new StringBuilder().append("-")), "[0]atrim=end=" + leftSelectTime + "[a];[0]atrim=start=" + rightSelectTime + "[b];[a][b]concat=n=2:v=0:a=1");
        // -c:v copy passes any video stream through without re-encoding it.
        cmdBuilder.addOption("-c:v", "copy");
        CommandSteps.endWithArgOption("bitrate_tag", CommandSteps.addArgOption("samplerate_tag", CommandSteps.addPrefixedOption("album=", album, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("artist=", artist, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("title=", title, cmdBuilder, "-" + AudioApplication.getFfmpegArg("metadata_tag"), "-")), "-")), "-"), cmdBuilder, audioSampleRate, "-"), cmdBuilder, audioBitrate);
        String generatedPath = AudioUtils.prepareOutputPath(this.activity, path, filePath, title, artist, album, newDuration, processModel);
        cmdBuilder.addArgument(generatedPath);
        processModel.command = cmdBuilder.build();
        processModel.outputPath = generatedPath;
        processModel.duration = newDuration;
        this.activity.startActivity(new Intent(this.activity, PerformCommand.class).putExtra("process_model", processModel));
        this.activity.finish();
    }
}
