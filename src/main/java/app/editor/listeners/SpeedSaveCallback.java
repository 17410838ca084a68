/*
 * Turns a save request from the speed screen into a processing job. Its ffmpeg-style filter chains
 * tempo steps from originalSpeed over targetSpeed, followed by a pitch value from the sample rate
 * and target speed. It also adds sample rate, bitrate and tag options, then hands the ProcessModel
 * to PerformCommand and closes the speed screen. Both speeds are fixed when the callback is
 * created.
 */
package app.editor.listeners;

import android.content.Intent;

import app.callbacks.ProcessCallback;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Callback implementation for SpeedActivity's save functionality.
 */
public final class SpeedSaveCallback implements ProcessCallback {
    public final SpeedActivity activity;
    public final float originalSpeed;
    public final float targetSpeed;

    public SpeedSaveCallback(SpeedActivity activity, float originalSpeed, float targetSpeed) {
        this.activity = activity;
        this.originalSpeed = originalSpeed;
        this.targetSpeed = targetSpeed;
    }

    /**
     * Callback for when a save operation is requested
     */
    @Override
    public final void onProcess(
            SongModel model,
            String title,
            String artist,
            String album,
            String bitrate,
            String samplerate,
            String genre
    ) {
        SpeedActivity activity = this.activity;
        float originalSpeed = this.originalSpeed;
        float speed = this.targetSpeed;
        // The tempo ratio the filter applies; for example, an original speed of 1.0 and a target
        // of 0.5 give 2.0.
        float factor = originalSpeed / speed;
        int sampleRate = activity.sampleRate;
        String extension;
        try {
            String path = activity.song.getPath();
            int extFrom = path.lastIndexOf(".");
            // A path such as /music/song.wav keeps .wav; a path with no dot makes substring throw,
            // and .mp3 is used instead.
            extension = path.substring(extFrom);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            extension = ".mp3";
        }
        // The result's duration is the model's duration divided by originalSpeed, e.g. 60000 at
        // 1.5 gives 40000; it is later stored on the job for progress.
        long duration = (long) (model.duration / originalSpeed);
        String outputPath = AppPaths.speedDir + title + extension;
        ProcessModel processModel = new ProcessModel();
        CmdModel.Builder builder = new CmdModel.Builder();
        // A label such as 44100 Hz becomes 44100.
        String sampleRateString = samplerate.replace("Hz", "").trim();
        // A label such as 128 kbps becomes 128k.
        String bitrateString = bitrate.replace(" kbps", "k").trim();
        StringBuilder filterSb = new StringBuilder();
        // Factors outside 0.5..2 are split into chained steps of 2 or 0.5
        for (; factor > 2.0 && !Float.isNaN(factor); factor /= 2) {
            filterSb.append(AudioApplication.getFfmpegArg("tempo_tag")).append("2,");
        }
        // For example, a factor of 5 appends two steps of 2 and ends at 1.25, giving 2,2,1.25 with
        // a product of 5; a factor of 0.25 appends one step of 0.5 and ends at 0.5.
        for (; factor < 0.5; factor *= 2) {
            filterSb.append(AudioApplication.getFfmpegArg("tempo_tag")).append("0.5,");
        }
        // The last tempo value gets no comma; the pitch_tag text follows it directly, with no
        // separator added here.
        filterSb.append(AudioApplication.getFfmpegArg("tempo_tag")).append(factor);
        builder.addFlag("-y");
        builder.addOption("-i", model.getPath());
        // The pitch value is the sample rate times the target speed, e.g. 44100 and 1.5 give
        // 66150.0, written with a decimal point because the product is a float.
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("pitch_filter"),
                filterSb.toString() +
                        AudioApplication.getFfmpegArg("pitch_tag") + (sampleRate * speed)
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("mixer_third"),
                AudioApplication.getFfmpegArg("mixer_fourth")
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("samplerate_tag"),
                sampleRateString
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("bitrate_tag"),
                bitrateString
        );
        // Added as a bare flag with no value, unlike the options around it.
        builder.addFlag("-" + AudioApplication.getFfmpegArg("newvn_tag"));
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("metadata_tag"),
                "title=" + title
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("metadata_tag"),
                "artist=" + artist
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("metadata_tag"),
                "album=" + album
        );
        String fixedTitle = AudioUtils.prepareOutputPath(
                activity,
                AppPaths.speedDir,
                outputPath,
                title,
                artist,
                album,
                duration,
                processModel
        );
        // The output path goes last, after every option.
        builder.addArgument(fixedTitle);
        processModel.command = builder.build();
        processModel.outputPath = fixedTitle;
        // PerformCommand divides ffmpeg's reported time by this adjusted duration to compute its
        // percentage.
        processModel.duration = duration;
        activity.startActivity(new Intent(activity, PerformCommand.class).putExtra("process_model", processModel));
        // Finishing removes the speed screen, so leaving PerformCommand does not return to it.
        activity.finish();
    }
}
