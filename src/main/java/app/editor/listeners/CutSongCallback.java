/*
 * Turns the cut range chosen on the cut screen into an ffmpeg trim command and runs it one of two
 * ways, picked by the screen's checkbox. When it is ticked, a progress dialog the user cannot
 * dismiss is shown. The trim, without metadata, goes to a timestamped intermediate file (or to a
 * MediaStore entry on API 30 and up), and a background thread runs CutExportTask with the values
 * needed afterwards. Otherwise the command also gets title, album and artist metadata, is packed
 * into a ProcessModel and handed to PerformCommand, and the cut screen finishes.
 */
package app.editor.listeners;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.callbacks.ProcessCallback;
import app.dialogs.ThemedDialog;
import app.models.ProcessModel;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import common.ads.AdHolder;
import common.helpers.CommandSteps;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.CutActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.PerformCommand;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Calendar;

/**
 * Callback for the cut song action.
 */
public final class CutSongCallback implements ProcessCallback {

    /**
     * Screen whose range bar supplies the cut bounds and whose checkbox picks the branch in
     * onProcess.
     */
    public final CutActivity activity;

    public CutSongCallback(CutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProcess(SongModel song, String outputFileName, String artistName, String albumName, String bitrate, String sampleRate, String trackNumber) {
        CutActivity cutActivity = activity;
        // Both bounds are read as milliseconds; a selection from 15000 to 45000 gives durationMs
        // 30000, which later fills the MediaStore duration column or the model's duration.
        long leftMs = cutActivity.binding.rangeProgressBar.getSelectedLeftValue().longValue();
        long rightMs = cutActivity.binding.rangeProgressBar.getSelectedRightValue().longValue();
        long durationMs = rightMs - leftMs;
        if (cutActivity.binding.checkBox.isChecked()) {
            // Show progress dialog
            ThemedDialog dialog = new ThemedDialog(cutActivity);
            dialog.setTitle("");
            // The dialog has no cancel handler and cannot be cancelled, and nothing in this method
            // dismisses it, so closing it is left to the work started below.
            dialog.setCancelable(false);
            dialog.setOnCancelListener(null);
            dialog.setContentView(R.layout.progress_dialog);
            dialog.show();

            // Determine file extension
            String extension;
            try {
                // Keeps the source's extension with its dot, so "/music/song.m4a" gives ".m4a"; a
                // path with no dot makes lastIndexOf return -1, substring throws
                // StringIndexOutOfBoundsException (an IndexOutOfBoundsException), and ".mp3" is
                // used instead.
                extension = song.getPath().substring(song.getPath().lastIndexOf("."));
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
                extension = ".mp3";
            }

            // Temp path (MediaStore intermediate)
            String tempFileName = AudioUtils.withTempTag(outputFileName + "_" + (Calendar.getInstance().getTimeInMillis()), " Temp ");
            String tempDir = AppPaths.outputDir;
            // Both paths share the output folder: finalOutputPath uses the name the user asked
            // for, intermediateTempPath the timestamped name the trim targets below API 30.
            String finalOutputPath = AdHolder.buildPath(tempDir, outputFileName, extension);
            String intermediateTempPath = AdHolder.buildPath(tempDir, tempFileName, extension);

            long totalDurationMs = durationMs;
            String startTime = AudioUtils.formatTime(leftMs);
            String endTime = AudioUtils.formatTime(rightMs);

            CmdModel.Builder cmdBuilder = CommandSteps.newCommand("-y");
            cmdBuilder.addOption("-i", song.getPath());
            cmdBuilder.addOption("-ss", "" + startTime);
            cmdBuilder.addOption("-to", "" + endTime);
            // With -ss and -to after -i, ffmpeg trims the output; -c:v copy keeps any video
            // stream, such as embedded cover art, without re-encoding it.
            cmdBuilder.addOption("-c:v", "copy");

            String mimeType = AudioUtils.getMimeType(intermediateTempPath);

            String outputUri = intermediateTempPath;
            Uri uriForScan = null;
            // On API 30 and up a MediaStore audio row is created in the output folder, and ffmpeg
            // writes to it through FFmpegKit's SAF write parameter; below that, outputUri stays
            // the plain intermediate path and uriForScan stays null.
            if (Build.VERSION.SDK_INT >= 30) {
                ContentValues values = new ContentValues();
                values.put("_display_name", tempFileName);
                values.put("mime_type", mimeType);
                values.put("relative_path", tempDir);
                values.put("title", outputFileName);
                values.put("date_added", System.currentTimeMillis());
                values.put("duration", totalDurationMs);
                Uri insertedUri = cutActivity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                outputUri = FFmpegKitConfig.getSafParameterForWrite(cutActivity, insertedUri);
                uriForScan = insertedUri;
            }

            // The output target must be the last argument, after every option, so it is added only
            // once the branch above has settled it.
            cmdBuilder.addArgument(outputUri);
            CmdModel command = cmdBuilder.build();

            // Execute in background thread
            Thread cutThread = new Thread(
                    new CutExportTask(activity, command, dialog, uriForScan, finalOutputPath, outputFileName, albumName, artistName, bitrate, sampleRate, intermediateTempPath)
            );
            // The values after the command follow the order of ProcessResultCallback's
            // constructor; the work runs off the UI thread, so this method returns at once with
            // the dialog still showing.
            cutThread.start();
        } else {
            // Same extension rule and ".mp3" fallback as the checked branch.
            String extension;
            try {
                extension = song.getPath().substring(song.getPath().lastIndexOf("."));
            } catch (IndexOutOfBoundsException ex) {
                ex.printStackTrace();
                extension = ".mp3";
            }

            String outputDir = AppPaths.outputDir;
            String outputPath = AdHolder.buildPath(outputDir, outputFileName, extension);

            String startTime = AudioUtils.formatTime(leftMs);
            String endTime = AudioUtils.formatTime(rightMs);

            // The model is passed to prepareOutputPath, then given its command, output path and
            // duration before it travels to PerformCommand as the "process_model" extra.
            ProcessModel processModel = new ProcessModel();

            CmdModel.Builder cmdBuilder2 = CommandSteps.newCommand("-y");
            cmdBuilder2.addOption("-i", song.getPath());
            cmdBuilder2.addOption("-ss", "" + startTime);
            cmdBuilder2.addOption("-to", "" + endTime);
            cmdBuilder2.addOption("-c:v", "copy");

            // Built from the app's ffmpeg argument table and passed as the prefix of the title
            // pair below.
            String metadataOption = "-" + AudioApplication.getFfmpegArg("metadata_tag");
            long totalDurationMs2 = durationMs;

            // Title, album and artist metadata of the cut file
            cmdBuilder2.addOption(CommandSteps.appendArg("metadata_tag",
                    CommandSteps.addPrefixedOption("album=", albumName, cmdBuilder2,
                    CommandSteps.appendArg("metadata_tag", CommandSteps.addPrefixedOption("title=", outputFileName, cmdBuilder2, metadataOption, "-")), "-")),
                    "artist=" + artistName);

            // The returned path, not outputPath, becomes both the command's last argument and
            // processModel.outputPath, so the file ffmpeg writes and the path PerformCommand gets
            // always match.
            String finalPath = AudioUtils.prepareOutputPath(cutActivity, outputDir, outputPath, outputFileName, artistName, albumName, totalDurationMs2, processModel);
            cmdBuilder2.addArgument(finalPath);
            processModel.command = cmdBuilder2.build();
            processModel.outputPath = finalPath;
            processModel.duration = totalDurationMs2;
            // Finishing the cut screen right after the launch means back navigation from
            // PerformCommand does not return to it.
            cutActivity.startActivity(new Intent(cutActivity, PerformCommand.class).putExtra("process_model", processModel));
            cutActivity.finish();
        }
    }
}
