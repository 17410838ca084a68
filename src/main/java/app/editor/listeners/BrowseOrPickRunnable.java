/*
 * Handles an entry chosen in the sound picker. A directory becomes the current browsing path and
 * is shown, while a plain file is returned to the caller as the activity result and the picker
 * closes.
 */
package app.editor.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.File;

public final class BrowseOrPickRunnable implements Runnable {
    public final SoundPickerActivity activity;
    public final File file;

    public BrowseOrPickRunnable(SoundPickerActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void run() {
        SoundPickerActivity soundPickerActivity = this.activity;
        File selected = this.file;

        if (selected.isDirectory()) {
            soundPickerActivity.currentPath = selected.getPath();

            // The bare /storage/emulated directory is replaced by the external storage root, so
            // browsing goes on from there instead.
            if (soundPickerActivity.currentPath.equals("/storage/emulated")) {
                soundPickerActivity.currentPath =
                        Environment.getExternalStorageDirectory()
                                .getAbsolutePath();
            }

            soundPickerActivity.showFileFragment(
                    soundPickerActivity.currentPath);
            // Runs after showFileFragment so the path label shows the new path.
            soundPickerActivity.updatePathLabel();
        } else {
            // getPath returns the path as the File was built, which need not be absolute.
            String absoluteFilePath = selected.getPath();
            Intent data = new Intent();
            data.putExtra("result_file_path", absoluteFilePath);
            // The path is put under result_file_path before finish.
            soundPickerActivity.setResult(Activity.RESULT_OK, data);
            soundPickerActivity.finish();
        }
    }
}
