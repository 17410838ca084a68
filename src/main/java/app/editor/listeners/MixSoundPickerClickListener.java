/*
 * Launches SoundPickerActivity from the mix screen with request code 978. It passes a closeable
 * flag, the app name as the title, and a filter list that admits directories plus files with an
 * audio extension.
 */
package app.editor.listeners;

import android.content.Intent;
import android.view.View;

import app.picker.filters.DirectoryFileFilter;
import app.picker.filters.FileFilterList;
import app.picker.filters.RegexFileFilter;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MixActivity;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SoundPickerActivity;

import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

public final class MixSoundPickerClickListener implements View.OnClickListener {
    public final MixActivity activity;

    public MixSoundPickerClickListener(MixActivity mixActivity) {
        this.activity = mixActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MixActivity mixActivity = this.activity;
        Objects.requireNonNull(mixActivity);
        // (?i) makes the extension match case-insensitive: "Song.MP3" and "a.flac" pass, but
        // "a.mp3.txt" fails because the extension must end the name.
        Pattern pattern = Pattern.compile(".*\\.(?i)(mp3|wav|aac|m4a|flac|ogg)$");
        Integer requestCode = 978;
        String title = mixActivity.getString(R.string.app_name);
        if (requestCode == null) {
            throw new RuntimeException("You must pass request code by calling withRequestCode method");
        }
        ArrayList<FileFilter> filters = new ArrayList<>();
        filters.add(new DirectoryFileFilter());
        if (pattern != null) {
            filters.add(new RegexFileFilter(pattern, false));
        }
        FileFilterList filterList = new FileFilterList(filters);
        Intent intent = new Intent(mixActivity, SoundPickerActivity.class);
        // The extras use the keys arg_filter, arg_closeable and arg_title; the picker has to read
        // them under the same names.
        intent.putExtra("arg_filter", filterList);
        intent.putExtra("arg_closeable", Boolean.TRUE);
        if (title != null) {
            intent.putExtra("arg_title", (CharSequence) title);
        }
        // The picker's answer returns to the mix screen's onActivityResult under request code 978.
        mixActivity.startActivityForResult(intent, requestCode.intValue());
    }
}
