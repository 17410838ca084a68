/*
 * Turns a format-conversion request for one song into an FFmpeg command and hands it to the
 * PerformCommand screen. onProcess builds the argument list on a CmdModel.Builder in a fixed
 * order: the overwrite flag, the input path, format-specific options, title, artist and album
 * metadata, sample rate, bitrate, and last the output path from AudioUtils.prepareOutputPath. The
 * built command, the output path and the source duration go into a ProcessModel, which is sent as
 * the "process_model" extra before the SongSelector is finished.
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

import java.util.Objects;

public final class ConvertCommandListener implements ProcessCallback {

    public final SongSelector songSelector;

    public ConvertCommandListener(SongSelector songSelector) {
        this.songSelector = songSelector;
    }

    @Override
    public final void onProcess(SongModel songModel, String titleStr, String artid, String albumName, String bitrate, String hz, String format) {
        SongSelector songSelector = this.songSelector;
        // A listener built without a selector fails here with a NullPointerException, before any
        // command work starts.
        Objects.requireNonNull(songSelector);


        String path = AppPaths.convertDir;
        String filePath = AdHolder.buildPath(path, titleStr, "." + format);
        ProcessModel processModel = new ProcessModel();

        CmdModel.Builder cmdBuilder = new CmdModel.Builder();

        // The display strings are reduced to FFmpeg values: "44100 Hz" becomes "44100" and "128
        // kbps" becomes "128k".
        String sampleRate = hz.replace("Hz", "").trim();
        String bitRate = bitrate.replace(" kbps", "k").trim();

        cmdBuilder.addFlag("-y");
        cmdBuilder.addOption("-i", songModel.getPath());
        // contentEquals is case-sensitive, so only these four lowercase formats add codec options;
        // any other value goes straight on to the metadata steps.
        if (format.contentEquals("mp3")) {

            cmdBuilder.addOption(CommandSteps.appendArg("cnvrt_tag", CommandSteps.newStringBuilder("-")), AudioApplication.getFfmpegArg("cnvrt_tag_value"));
        }else if (format.contentEquals("m4a")) {

            cmdBuilder.addOption(CommandSteps.appendArg("cnvrt_catag", CommandSteps.newStringBuilder("-")), AudioApplication.getFfmpegArg("cnvrt_aactag_value"));
            // -vn tells FFmpeg to leave video streams out of the m4a output.
            cmdBuilder.addFlag("-vn");
            cmdBuilder.addOption(CommandSteps.appendArg("cnvrt_tag", new StringBuilder().append("-")), AudioApplication.getFfmpegArg("cnvrt_tag_value"));
        }else if (format.contentEquals("wav")) {


            // The inner addArgOption call, given cmdBuilder and the codec value pcm_s32le, runs
            // before the outer addOption; the aac branch below does the same with "aac".
            cmdBuilder.addOption(CommandSteps.appendArg("cnvrt_tag", CommandSteps.addArgOption("cnvrt_catag", CommandSteps.newStringBuilder("-"), cmdBuilder, "pcm_s32le", "-")), AudioApplication.getFfmpegArg("cnvrt_tag_value"));
        }else if (format.contentEquals("aac")) {

            cmdBuilder.addOption(CommandSteps.appendArg("cnvrt_tag", CommandSteps.addArgOption("cnvrt_catag", CommandSteps.newStringBuilder("-"), cmdBuilder, "aac", "-")), AudioApplication.getFfmpegArg("cnvrt_tag_value"));
        }


        // The nested calls run from the innermost outwards, so the title step comes first and the
        // bitrate step last.
        CommandSteps.endWithArgOption("bitrate_tag", CommandSteps.addArgOption("samplerate_tag", CommandSteps.addPrefixedOption("album=", albumName, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("artist=", artid, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("title=", titleStr, cmdBuilder, CommandSteps.appendArg("metadata_tag", CommandSteps.newStringBuilder("-")), "-")), "-")), "-"), cmdBuilder, sampleRate, "-"), cmdBuilder, bitRate);
        String generatedPath = AudioUtils.prepareOutputPath(songSelector, path, filePath, titleStr, artid, albumName, songModel.duration, processModel);
        // The output path is added after every option because FFmpeg applies the options that come
        // before an output file to that file.
        cmdBuilder.addArgument(generatedPath);
        processModel.command = cmdBuilder.build();
        processModel.outputPath = generatedPath;
        processModel.duration = songModel.duration;
        songSelector.startActivity(new Intent(songSelector, PerformCommand.class).putExtra("process_model", processModel));
        songSelector.finish();
    }

}
