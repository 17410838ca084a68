/*
 * Turns the save dialog's choices into an FFmpeg command that extracts the selected time range of
 * a video as audio. It reads the range and format from the video-to-audio activity and builds the
 * arguments step by step on a single CmdModel.Builder. It then stores the command, output path and
 * duration in a ProcessModel, starts PerformCommand with that model as an extra, and closes the
 * converter.
 */
package app.editor.listeners;

import android.content.Intent;

import app.callbacks.ProcessCallback;
import app.models.MediaItem;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import common.ads.AdHolder;
import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class VideoConvertListener implements ProcessCallback {
    public final VideoToAudioActivity activity;

    public VideoConvertListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProcess(SongModel song, String outName, String artist, String album, String bitrate, String sampleRate, String format) {
        VideoToAudioActivity a = this.activity;

        // The path's extension is taken from selectedFormat before that field is rewritten to a
        // codec name below, so an mp3 choice still ends in .mp3.
        String outputPath = AdHolder.buildPath(AppPaths.outputFolder, outName, CommandSteps.newStringBuilder(".").append(a.selectedFormat).toString());

        int startTime = a.binding.rangeProgressBar.getSelectedLeftValue().intValue();
        // The duration is the right value minus the left value, in the bar's units: left 5000 and
        // right 12000 give 7000, which is also the duration the process records.
        int duration = a.binding.rangeProgressBar.getSelectedRightValue().intValue() - startTime;
        String start = AudioUtils.formatTime(a.binding.rangeProgressBar.getSelectedLeftValue().longValue());
        String dur = AudioUtils.formatTime((long)duration);

        // FFmpeg compatibility shims
        if (a.selectedFormat.contentEquals("wav")) {
            // These rewrite the activity's own selectedFormat field, so the codec name stays there
            // after this call returns.
            a.selectedFormat = "pcm_s16le";
        }
        if (a.selectedFormat.contentEquals("ogg")) {
            a.selectedFormat = "libvorbis";
        }
        if (a.selectedFormat.contentEquals("mp3")) {
            a.selectedFormat = "libmp3lame";
        }

        MediaItem mediaItem = a.videoModel;
        String codec = a.selectedFormat;
        ProcessModel processModel = new ProcessModel();

        // "44100 Hz" becomes "44100", and "128 kbps" becomes "128k".
        String sr = sampleRate.replace("Hz", "").trim();
        String br = bitrate.replace(" kbps", "k").trim();

        CmdModel.Builder builder = CommandSteps.newCommand("-y");

        builder.addFlag(CommandSteps.addOption(builder, "-i", mediaItem.path, "-").append(AudioApplication.getFfmpegArg("newvn_tag")).toString());

        // A webm choice is not renamed above, so it gets libvpx video options and Vorbis audio;
        // every other choice sets only the audio codec.
        if (codec.contentEquals("webm")) {
            builder.addOption("-c:v", "libvpx");
            builder.addOption("-qmin", "0");
            builder.addOption("-qmax", "50");
            builder.addOption("-crf", "5");
            builder.addOption("-b:v", "1M");
            builder.addOption("-c:a", "libvorbis");
        } else {
            CommandSteps.endWithPrefixedOption("", codec, builder, "-acodec");
        }

        builder.addOption("-ss", start);
        builder.addOption("-t", dur);
        // The start and length options come before the sample rate. The bitrate and metadata
        // options follow, with the innermost call adding first, because Java evaluates arguments
        // before the enclosing call runs.
        builder.addOption("-" + AudioApplication.getFfmpegArg("samplerate_tag"), sr);

        // Bitrate first, then title, album and artist metadata, in that order
        CommandSteps.endWithPrefixedOption("artist=", artist, builder,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addPrefixedOption("album=", album, builder,
                CommandSteps.appendArg("metadata_tag",
                CommandSteps.addPrefixedOption("title=", outName, builder,
                CommandSteps.appendArg("metadata_tag", CommandSteps.addArgOption("bitrate_tag", new StringBuilder().append("-"), builder, br, "-")), "-")), "-")));

        // The final path comes from prepareOutputPath and may differ from outputPath, so that
        // result is what the command writes to and what the process records.
        String finalOutputPath = AudioUtils.prepareOutputPath(a, AppPaths.outputFolder, outputPath, outName, artist, album, (long)duration, processModel);

        // The output path is appended last, after all options. processModel was created earlier
        // because prepareOutputPath receives it.
        builder.addArgument(finalOutputPath);
        processModel.command = builder.build();
        processModel.outputPath = finalOutputPath;
        processModel.duration = (long)duration;

        // finish removes this converter from the back stack, so leaving PerformCommand does not
        // return to it.
        a.startActivity(new Intent(a, PerformCommand.class).putExtra("process_model", processModel));
        a.finish();
    }
}
