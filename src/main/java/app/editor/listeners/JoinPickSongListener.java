/*
 * Click handler that opens SoundPickerActivity so an audio file can be picked for the join screen.
 * It builds one FileFilterList from a directory filter and a file-name pattern filter, and passes
 * that list as an extra together with a closeable flag and the app name as title. The picker is
 * started under request code 978, which the activity's result handling uses to tell this pick
 * apart from others.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import app.picker.filters.DirectoryFileFilter;
import app.picker.filters.FileFilterList;
import app.picker.filters.RegexFileFilter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.JoinActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.regex.Pattern;

public final class JoinPickSongListener implements View.OnClickListener {
    public final JoinActivity activity;

    public JoinPickSongListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        JoinActivity activity = this.activity;

        // Example: "song.MP3" matches because (?i) makes the extension test case-insensitive.
        // "a.mp3.txt" fails because $ requires the extension to end the name.
        Pattern mFileNamePattern = Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$");
        Integer mRequestCode = 978;
        String mTitle = activity.getString(R.string.app_name);

        if (mRequestCode == null) {
            throw new RuntimeException("You must pass request code by calling withRequestCode method");
        } else {
            ArrayList<FileFilter> mFileFilters = new ArrayList<>();
            // The directory filter sits next to the name filter, so the list the picker gets
            // covers folders as well as matching files.
            mFileFilters.add(new DirectoryFileFilter());
            if (mFileNamePattern != null) {
                mFileFilters.add(new RegexFileFilter(mFileNamePattern, false));
            }

            FileFilterList mFileFilter = new FileFilterList(mFileFilters);
            Intent mIntent = new Intent(activity, SoundPickerActivity.class);
            // These extra keys and their value types form the picker's arguments, and the picker
            // has to read the same keys.
            mIntent.putExtra("arg_filter", mFileFilter);
            mIntent.putExtra("arg_closeable", Boolean.TRUE);
            if (mTitle != null) {
                mIntent.putExtra("arg_title", (CharSequence) mTitle);
            }

            // Request code 978 is also used by the song selector's own pick button, so each
            // activity sees only its own launches under this code.
            activity.startActivityForResult(mIntent, mRequestCode);
        }
    }
}
