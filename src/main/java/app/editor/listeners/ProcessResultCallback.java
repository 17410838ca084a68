/*
 * Handles the end of an FFmpegKit session for a cut. On success on API 30 and up, it dismisses the
 * dialog, reads the written audio back from its MediaStore URI, and builds a second command that
 * fades the first and last second and sets title, album, artist, sample rate and bitrate. That
 * command is then launched in PerformCommand. Below API 30 the same values go with sourcePath to
 * AudioUtils.scanFile through a MediaScanClient. On failure the dialog is closed, and unless the
 * session was cancelled a warning is shown whose dismissal is handled by DismissListener.
 */
package app.editor.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.arthenica.ffmpegkit.AbstractSession;
import com.arthenica.ffmpegkit.ExecuteCallback;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Session;

import app.dialogs.ThemedDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import common.helpers.CommandSteps;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Objects;

/**
 * Result callback of the temporary cut. On success it adds a fade in and out to the cut audio
 * and starts the processing screen; below API 30 the file is scanned first.
 */
public final class ProcessResultCallback implements ExecuteCallback {

    /**
     * The fields copy the constructor arguments one for one; outputUri is read only on API 30 and
     * up, sourcePath only below it.
     */
    public final CutActivity activity;
    public final ThemedDialog dialog;
    public final Uri outputUri;
    public final String sourcePath;
    public final String title;
    public final String album;
    public final String artist;
    public final String bitrate;
    public final String sampleRate;
    public final String outputPath;

    public ProcessResultCallback(CutActivity activity, ThemedDialog dialog, Uri outputUri,
                                 String outputPath, String title, String album,
                                 String artist, String bitrate, String sampleRate,
                                 String sourcePath) {
        this.activity = activity;
        this.dialog = dialog;
        this.outputUri = outputUri;
        this.outputPath = outputPath;
        this.title = title;
        this.album = album;
        this.artist = artist;
        this.bitrate = bitrate;
        this.sampleRate = sampleRate;
        this.sourcePath = sourcePath;
    }

    @Override
    public void apply(Session result) {
        CutActivity activity = this.activity;
        ThemedDialog dialog = this.dialog;
        Uri outputUri = this.outputUri;
        String outputPath = this.outputPath;
        String title = this.title;
        String album = this.album;
        String artist = this.artist;
        String bitrate = this.bitrate;
        String sampleRate = this.sampleRate;
        String sourcePath = this.sourcePath;

        // Throws NullPointerException at once if no activity was given, before any dialog or
        // intent work.
        Objects.requireNonNull(activity);
        // The session is cast to AbstractSession to read its returnCode field; the failure branch
        // handles a null code explicitly.
        ReturnCode code = ((AbstractSession) result).returnCode;
        if (ReturnCode.isSuccess(code)) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dialog.dismiss();
                // Same label cleanup as the command builders: "44100 Hz" gives "44100", "128 kbps"
                // gives "128k".
                String sampleRateClean = sampleRate.replace("Hz", "").trim();
                String bitrateClean = bitrate.replace(" kbps", "k").trim();

                SongModel songModel = SongListHelper.fromUri(activity, outputUri);
                String path = songModel.getPath();
                // The duration is divided by 1000 and truncated, so 42500 gives 42 and the fade
                // out starts at 41 s, lasting 1 s up to the clip's end.
                int duration = (int) (songModel.duration / 1000);
                int fadeStart = duration - 1;

                ProcessModel model = new ProcessModel();
                CmdModel.Builder cmd = CommandSteps.newCommand("-y");
                cmd.addOption("-i", path);
                // Two afade filters joined by a comma: a 1 s fade in from time 0 and a 1 s fade
                // out starting at fadeStart.
                cmd.addOption("-af", "afade=t=in:ss=0:d=1,afade=t=out:st=" + fadeStart + ":d=1");
                // Innermost arguments evaluate first, so the title, album and artist calls run
                // before the sample-rate and bitrate calls; those two take an empty prefix, unlike
                // the "key=" prefixes of the metadata.
                CommandSteps.endWithPrefixedOption("", bitrateClean, cmd,
                        CommandSteps.appendArg("bitrate_tag",
                                CommandSteps.addPrefixedOption("", sampleRateClean, cmd,
                                        CommandSteps.appendArg("samplerate_tag",
                                                CommandSteps.addPrefixedOption("artist=", artist, cmd,
                                                        CommandSteps.appendArg("metadata_tag",
                                                                CommandSteps.addPrefixedOption("album=", album, cmd,
                                                                        CommandSteps.appendArg("metadata_tag",
                                                                                CommandSteps.addPrefixedOption("title=", title, cmd,
                                                                                        CommandSteps.appendArg("metadata_tag",
                                                                                                new StringBuilder().append("-")), "-")), "-")), "-")), "-")));
                // The returned path, not outputPath, is both the final argument and
                // model.outputPath; songModel.duration is passed unchanged, unlike the whole
                // seconds used for the fade.
                String finalPath = AudioUtils.prepareOutputPath(activity, AppPaths.outputDir, outputPath, title, artist, album, songModel.duration, model);
                cmd.addArgument(finalPath);
                model.command = cmd.build();
                // Unlike the cut, join and reverse callbacks, this model also carries the
                // read-back SongModel.
                model.song = songModel;
                model.outputPath = finalPath;
                model.duration = songModel.duration;
                activity.startActivity(new Intent(activity, PerformCommand.class).putExtra("process_model", model));
                activity.finish();
            } else {
                // The dialog stays open here; it and the metadata values are passed to
                // AudioUtils.scanFile with sourcePath through a MediaScanClient.
                AudioUtils.scanFile(activity, sourcePath, new MediaScanClient(activity, dialog, title, outputPath, album, artist, bitrate, sampleRate));
            }
        } else {
            // 255 means the run was cancelled
            boolean isCancelled = code != null && code.value == ReturnCode.CANCEL;
            // Both cases dismiss the dialog; only a failure that is not a cancel, including one
            // with a null code, shows the warning.
            if (isCancelled) {
                dialog.dismiss();
            } else {
                dialog.dismiss();
                AudioUtils.showMessage(activity, "" + activity.getResources().getString(R.string.wrong_warning), new DismissListener(activity));
            }
        }
    }
}
