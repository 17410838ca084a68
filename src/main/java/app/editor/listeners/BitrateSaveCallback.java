/*
 * Turns a save request from the bitrate screen into a processing job. It stops preview playback
 * and builds an ffmpeg-style argument list that re-encodes the song with the chosen bitrate,
 * sample rate, and title, album and artist tags. It then passes the ProcessModel to PerformCommand
 * and closes the bitrate screen.
 */
package app.editor.listeners;

import android.content.Intent;

import app.callbacks.ProcessCallback;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.BitrateActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Callback implementation for BitrateActivity's save functionality.
 */
public final class BitrateSaveCallback implements ProcessCallback {
    public final BitrateActivity activity;

    public BitrateSaveCallback(BitrateActivity activity) {
        this.activity = activity;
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
        BitrateActivity activity = this.activity;
        // The progress updater is removed first so it stops running against a player that is about
        // to be released.
        activity.binding.rangeProgressBar.removeCallbacks(activity.progressUpdater);
        // Stopping, releasing and nulling the player and clearing paused leaves the activity with
        // no playback state while the job runs.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.stop();
            activity.mediaPlayer.reset();
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
            activity.paused = false;
        }
        String extension;
        try {
            String path = activity.song.getPath();
            // Keeps the source's extension, e.g. /music/song.wav gives .wav. For a path with no
            // dot, lastIndexOf returns -1, substring throws, and .mp3 is used instead.
            int extFrom = path.lastIndexOf(".");
            extension = path.substring(extFrom);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            extension = ".mp3";
        }
        String outputPath = AppPaths.bitrateDir + title + extension;
        // The bitrate is read from the range bar's right handle, not from the bitrate parameter; a
        // value of 192 becomes the option value 192k.
        String bitrateString = activity.binding.rangeProgressBar.getSelectedRightValue().toString();
        // A label such as 44100 Hz becomes 44100.
        String sampleRateString = samplerate.replace("Hz", "").trim();
        CmdModel.Builder builder = new CmdModel.Builder();
        ProcessModel processModel = new ProcessModel();
        builder.addFlag("-y");
        // Reads the input from the model passed in, while the extension above comes from
        // activity.song.
        builder.addOption("-i", model.getPath());
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("bitrate_tag"),
                bitrateString + "k"
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("metadata_tag"),
                "title=" + title
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("metadata_tag"),
                "album=" + album
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("metadata_tag"),
                "artist=" + artist
        );
        builder.addOption(
                "-" + AudioApplication.getFfmpegArg("samplerate_tag"),
                sampleRateString
        );
        // The command writes to the path it returns, which is also stored as outputPath on the model.
        String fixedTitle = AudioUtils.prepareOutputPath(
                activity,
                AppPaths.bitrateDir,
                outputPath,
                title,
                artist,
                album,
                model.duration,
                processModel
        );
        // The output path is appended after every option.
        builder.addArgument(fixedTitle);
        processModel.command = builder.build();
        processModel.outputPath = fixedTitle;
        // PerformCommand divides ffmpeg's reported time by this duration to compute its
        // percentage.
        processModel.duration = model.duration;
        activity.startActivity(
                new Intent(activity, PerformCommand.class).putExtra("process_model", processModel)
        );
        // Finishing removes the bitrate screen, so leaving PerformCommand does not return to it.
        activity.finish();
    }
}
