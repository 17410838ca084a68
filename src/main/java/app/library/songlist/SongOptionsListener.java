/*
 * Opens the per-song options sheet, a full-width dialog pinned to the bottom of the screen, with
 * one listener per action row. Each listener gets this dialog, so it can dismiss it, along with
 * the song. Only the delete row also gets the row position.
 */
package app.library.songlist;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import app.ui.binding.SongActionDialogBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

public final class SongOptionsListener implements View.OnClickListener {
    public final SongListAdapter2 adapter;
    public final SongModel song;
    public final int position;

    public SongOptionsListener(SongListAdapter2 adapter, SongModel song, int position) {
        this.adapter = adapter;
        this.song = song;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // A new dialog and binding are built on every tap; nothing is kept between openings.
        Dialog dialog = new Dialog(adapter.context, R.style.AppDialogTheme);
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        SongActionDialogBinding binding = SongActionDialogBinding.inflate(LayoutInflater.from(v.getContext()));
        dialog.setContentView(binding.rootView);

        // Width MATCH_PARENT with WRAP_CONTENT height makes the sheet span the screen and stay as
        // tall as its rows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.playSongTextView.setOnClickListener(new PlaybackClickListener(adapter, dialog, song));
        binding.renameTextView.setOnClickListener(new RenameClickListener(adapter, dialog, song));
        binding.ringtoneTextView.setOnClickListener(new RingtoneSetListener(adapter, dialog, song));
        binding.notificationTextView.setOnClickListener(new NotificationSetListener(adapter, dialog, song));
        binding.alarmTextView.setOnClickListener(new AlarmSetListener(adapter, dialog, song));
        binding.deleteTextView.setOnClickListener(new SongDeleteClickListener(adapter, dialog, position, song));
        binding.shareTextView.setOnClickListener(new ShareSongListener(adapter, dialog, song));

        // From Android 11 on, the rename row and its divider line are hidden, so renaming is
        // offered only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.renameTextView.setVisibility(View.GONE);
            binding.renameLineView.setVisibility(View.GONE);
        }

        dialog.show();
    }
}
