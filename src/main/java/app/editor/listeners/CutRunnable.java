/*
 * Runs once a cut is confirmed. It dismisses the progress dialog, builds an ffmpeg argument list
 * that fades the chosen song in and out and rewrites its tags, sample rate and bitrate, then hands
 * a ProcessModel to PerformCommand and closes CutActivity. All inputs arrive through the
 * constructor as final fields. The owning activity is reached through the MediaScanClient's
 * activity field.
 */
package app.editor.listeners;

import android.content.Intent;

import app.dialogs.ThemedDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;

import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;
import app.models.ProcessModel;

public final class CutRunnable
        implements Runnable {
    public final MediaScanClient cutHolder;

    public final ThemedDialog progressDialog;

    public final String filePath;

    public final String title;

    public final String outputPath;

    public final String artist;

    public final String album;

    public final String bitrate;

    public final String sampleRate;

    public CutRunnable(MediaScanClient cutHolder, ThemedDialog progressDialog, String filePath, String title, String outputPath, String artist, String album, String bitrate, String sampleRate) {
        this.cutHolder = cutHolder;
        this.progressDialog = progressDialog;
        this.filePath = filePath;
        this.title = title;
        this.outputPath = outputPath;
        this.artist = artist;
        this.album = album;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
    }

    @Override
    public final void run() {
        this.progressDialog.dismiss();
        CutActivity activity = this.cutHolder.activity;
        // Units are stripped from the display labels: "44100 Hz" becomes "44100", and "128 kbps"
        // becomes "128k".
        String sampleRateValue = this.sampleRate.replace("Hz", "").trim();
        String bitrateValue = this.bitrate.replace(" kbps", "k").trim();
        SongModel song = SongListHelper.getSongFromPath(this.filePath, activity);
        ProcessModel processModel = new ProcessModel();
        // The song duration is in milliseconds. Integer division truncates, so 125400 ms gives 125
        // s.
        int durationSeconds = song.duration / 1000;

        CmdModel.Builder builder = CommandSteps.newCommand("-y");
        builder.addOption("-i", song.getPath());
        // Fade in over the first second and out over the last second
        builder.addOption("-af", "afade=t=in:ss=0:d=1,afade=t=out:st=" + (durationSeconds - 1) + ":d=1");
        builder.addOption("-" + AudioApplication.getFfmpegArg("metadata_tag"), "title=" + this.title);
        builder.addOption("-" + AudioApplication.getFfmpegArg("metadata_tag"), "album=" + this.album);
        builder.addOption("-" + AudioApplication.getFfmpegArg("metadata_tag"), "artist=" + this.artist);
        builder.addOption("-" + AudioApplication.getFfmpegArg("samplerate_tag"), sampleRateValue);
        builder.addOption("-" + AudioApplication.getFfmpegArg("bitrate_tag"), bitrateValue);

        // The processModel is passed in here, before its command, outputPath and duration are set
        // below. The returned path is the one actually used.
        String outputFile = AudioUtils.prepareOutputPath(activity, AppPaths.CUT_DIR, this.outputPath, this.title, this.artist, this.album, durationSeconds, processModel);
        // The output file goes last, after every option, as ffmpeg expects.
        builder.addArgument(outputFile);
        processModel.command = builder.build();
        processModel.outputPath = outputFile;
        // Duration keeps the original millisecond value, not the truncated seconds used in the
        // fade filter.
        processModel.duration = song.duration;
        activity.startActivity(new Intent(activity, PerformCommand.class).putExtra("process_model", processModel));
        // The editor is finished, so returning from PerformCommand does not come back to it.
        activity.finish();
    }
}
