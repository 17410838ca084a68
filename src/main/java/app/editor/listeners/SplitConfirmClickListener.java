/*
 * Splits the split screen's song in two at the range bar's right value, using a single FFmpeg run.
 * It shows a progress dialog that can't be cancelled, stops and releases the player, and builds
 * output names and paths from the song title. It then builds one command with one input and two
 * outputs: the first output is cut off by -t at the split point, and the second starts there
 * through -ss. The command runs asynchronously, and SplitResultCallback receives both plain paths.
 */
package app.editor.listeners;

import android.content.ContentValues;
import android.media.MediaPlayer;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import app.dialogs.ThemedDialog;
import app.settings.AppPaths;
import app.settings.AudioUtils;

import common.ads.AdHolder;
import common.helpers.CommandSteps;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SplitActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

public final class SplitConfirmClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitConfirmClickListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity activity = this.activity;
        ThemedDialog dialog = new ThemedDialog(activity);
        dialog.setTitle("");
        // Because the dialog can't be cancelled, Back or a tap outside won't close it while FFmpeg
        // runs; this listener never closes it itself.
        dialog.setCancelable(false);
        dialog.setOnCancelListener(null);
        dialog.setContentView(R.layout.progress_dialog);
        dialog.show();
        activity.alertDialog = dialog;

        // The progress updater is removed first, so it is not left running against the player
        // released just below.
        activity.binding.rangeProgressBar.removeCallbacks(activity.progressUpdater);
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            // The player is stopped, reset, released and set to null, so later code finds no
            // player; paused is cleared along with it.
            mediaPlayer.stop();
            activity.mediaPlayer.reset();
            activity.mediaPlayer.release();
            activity.mediaPlayer = null;
            activity.paused = false;
        }

        String extension;
        try {
            // The extension keeps its dot, so /music/song.mp3 gives .mp3. If the path has no dot,
            // lastIndexOf returns -1 and substring throws. In that case the extension falls back
            // to .mp3 and mediaReady is set, which skips the copy codec options below so FFmpeg
            // re-encodes.
            extension = activity.song.getPath().substring(activity.song.getPath().lastIndexOf("."));
        } catch (IndexOutOfBoundsException e) {
            activity.mediaReady = true;
            e.printStackTrace();
            extension = ".mp3";
        }

        // For example, the title Song gives Song BE_Split_1 and Song BE_Split_2.
        String namePart1 = activity.song.getTitle() + " BE_Split_1";
        String namePart2 = activity.song.getTitle() + " BE_Split_2";
        String outputDir = AppPaths.OUTPUT_DIR;
        String pathPart1 = AdHolder.buildPath(outputDir, namePart1, extension);
        String pathPart2 = AdHolder.buildPath(outputDir, namePart2, extension);
        // A single MIME type, taken from the first path, serves both parts because they share the
        // extension.
        String mimeType = AudioUtils.getMimeType(pathPart1);

        // Both parts meet at the right value of the range bar
        String splitPoint = AudioUtils.formatTime(activity.binding.rangeProgressBar.getSelectedRightValue().longValue());

        // -y lets FFmpeg overwrite existing output files without asking.
        CmdModel.Builder builder = CommandSteps.newCommand("-y");
        int sdkInt = Build.VERSION.SDK_INT;

        String outputPart1Path;
        // On API 30 and up, each part gets a new MediaStore audio row holding its name, type,
        // folder and tags. FFmpeg then writes to the SAF parameter for that row's uri instead of
        // to the plain path.
        if (sdkInt >= 30) {
            ContentValues values = new ContentValues();
            values.put("_display_name", namePart1);
            values.put("mime_type", mimeType);
            values.put("relative_path", outputDir);
            values.put("title", namePart1);
            values.put("artist", activity.song.getArtist());
            values.put("album", activity.song.getAlbum());
            values.put("date_added", Long.valueOf(System.currentTimeMillis()));
            outputPart1Path = FFmpegKitConfig.getSafParameterForWrite(activity,
                    activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
        } else {
            outputPart1Path = pathPart1;
        }

        String outputPart2Path;
        if (sdkInt >= 30) {
            ContentValues values = new ContentValues();
            values.put("_display_name", namePart2);
            values.put("mime_type", mimeType);
            values.put("relative_path", outputDir);
            values.put("title", namePart2);
            values.put("artist", activity.song.getArtist());
            values.put("album", activity.song.getAlbum());
            values.put("date_added", Long.valueOf(System.currentTimeMillis()));
            outputPart2Path = FFmpegKitConfig.getSafParameterForWrite(activity,
                    activity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
        } else {
            outputPart2Path = pathPart2;
        }

        // Order matters because FFmpeg applies options to the output that follows them. So -t
        // applies only to part one and -ss only to part two, both reading the single -i input.
        builder.addOption("-i", activity.song.getPath());
        // For example, with a split at 90 seconds, part one holds the first 90 seconds and part
        // two runs from there to the end.
        builder.addOption("-t", "" + splitPoint);
        if (!activity.mediaReady) {
            builder.addOption("-c", "copy");
        }
        // The CommandSteps helpers build the metadata option from -map_metadata 0 and pair it with
        // a title tag equal to the part's name.
        builder.addOption(CommandSteps.appendArg("metadata_tag",
                CommandSteps.addOption(builder, "-map_metadata", "0", "-")), "title=" + namePart1);
        builder.addArgument(outputPart1Path);
        builder.addOption("-ss", "" + splitPoint);
        if (!activity.mediaReady) {
            builder.addOption("-codec", "copy");
        }
        builder.addOption(CommandSteps.appendArg("metadata_tag",
                CommandSteps.addOption(builder, "-map_metadata", "0", "-")), "title=" + namePart2);
        builder.addArgument(outputPart2Path);

        // Runs asynchronously; SplitResultCallback receives both plain paths even when
        // MediaStore paths were written.
        FFmpegKit.executeAsync(builder.build().toLines().toArray(new String[0]),
                new SplitResultCallback(activity, pathPart1, pathPart2), SplitLogCallback.INSTANCE, null);
    }
}
