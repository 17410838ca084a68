/*
 * Builds the FFmpeg command that scales a song's loudness by VolumeActivity's volume value and
 * sends it to PerformCommand. onProcess releases the preview player and works out the file
 * extension. It then adds the overwrite flag, the input, a volume audio filter, sample rate,
 * bitrate, and title, album and artist metadata, and last the output path from
 * AudioUtils.prepareOutputPath. The ProcessModel carries the command, the output path and the
 * unchanged duration, and the activity finishes after starting PerformCommand.
 */
package app.editor.listeners;

import android.content.Intent;

import app.callbacks.ProcessCallback;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import common.ads.AdHolder;
import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class VolumeCommandListener implements ProcessCallback {

    public final VolumeActivity activity;

    public VolumeCommandListener(VolumeActivity volumeActivity) {
        this.activity = volumeActivity;
    }

    @Override // app.callbacks.ProcessCallback
    public final void onProcess(SongModel songModel, String title, String artist, String album, String bitrate, String sampleRate, String format) {
        String extension;

        VolumeActivity volumeActivity = this.activity;
        volumeActivity.releasePlayer();
        try {
            // The extension comes from the activity's own songModel, not the songModel argument.
            // For a path with no dot, lastIndexOf returns -1, substring throws, and ".mp3" is used
            // instead.
            extension = volumeActivity.songModel.getPath().substring(volumeActivity.songModel.getPath().lastIndexOf("."));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            extension = ".mp3";
        }

        String path = AppPaths.volumeDir;
        String filePath = AdHolder.buildPath(path, title, extension);
        float volume = volumeActivity.volume;
        ProcessModel processModel = new ProcessModel();
        String audioSampleRate = sampleRate.replace("Hz", "").trim();
        String audioBitrate = bitrate.replace(" kbps", "k").trim();
        CmdModel.Builder cmdBuilder = CommandSteps.newCommand("-y");
        cmdBuilder.addOption("-i", songModel.getPath());
        // The nested calls run innermost first, so the -af step comes first; for example, volume
        // 1.5 gives "volume=1.5". Then come sample rate, bitrate, title and album, with artist
        // last.
        CommandSteps.endWithPrefixedOption("artist=", artist, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("album=", album, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("title=", title, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addArgOption("bitrate_tag", CommandSteps.addArgOption("samplerate_tag", CommandSteps.addOption(cmdBuilder, "-af", "volume="+volume, "-"), cmdBuilder, audioSampleRate, "-"), cmdBuilder, audioBitrate, "-")), "-")), "-")));
        String generatedPath = AudioUtils.prepareOutputPath(volumeActivity, path, filePath, title, artist, album, songModel.duration, processModel);
        cmdBuilder.addArgument(generatedPath);
        processModel.command = cmdBuilder.build();
        processModel.outputPath = generatedPath;
        processModel.duration = songModel.duration;
        volumeActivity.startActivity(new Intent(volumeActivity, PerformCommand.class).putExtra("process_model", processModel));
        volumeActivity.finish();
    }

}
