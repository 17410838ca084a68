/*
 * Binds SongModel rows for a fast-scroll RecyclerView: title, duration with artist, and album art
 * loaded by Glide. It also builds the bottom action sheet for a song. A row tap goes to
 * SongActionClickListener and the menu button to SongMenuClickListener. showSongMenu gives each
 * sheet entry its own listener that shares one Dialog. scanFile starts a ScanTask whose
 * ScanCompletedListener posts an AdapterRefreshTask to the UI thread, and that task calls
 * refreshCallback.
 */
package app.library.songlist;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.callbacks.ItemActionCallback;
import app.callbacks.RefreshCallback;
import app.dialogs.ConfirmationDialog;
import app.settings.AudioUtils;
import app.tasks.ScanTask;
import app.ui.binding.SongActionDialogBinding;
import app.ui.binding.SongItemBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.jaudiotagger.tag.FieldKey;

public class SongListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    public ItemActionCallback itemRemover;
    /**
     * Read by AdapterRefreshTask after each scan that scanFile starts; if it is null, a finished
     * scan refreshes nothing.
     */
    public RefreshCallback refreshCallback;
    public final Context context;
    /**
     * Not final, so the list can be replaced; RecyclerView positions index straight into it.
     */
    public List<SongModel> songs;

    public SongListAdapter(Context context, ArrayList<SongModel> list) {
        this.context = context;
        this.songs = list;
    }

    @Override
    public String getSectionName(int pos) {
        // Fast-scroll bubble text: "Yesterday" gives "Y", and a null or empty title gives an empty
        // string.
        if(songs != null && songs.get(pos).getTitle() != null && !songs.get(pos).getTitle().isEmpty()) {
            return this.songs.get(pos).getTitle().substring(0, 1);
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int pos) {
        SongViewHolder songHolder = (SongViewHolder) holder;
        SongModel song = songs.get(pos);
        SongItemBinding binding = songHolder.binding;

        binding.songTitleTextView.setText(song.getTitle());
        // The subtitle has the form "<formatted duration> - <artist>".
        binding.songSubTitleTextView.setText(AudioUtils.formatDuration(song.duration) + " - " + song.getArtist());
        // The album-art Uri is built from the song's id and dateAdded; ic_default_image shows
        // while the art loads and when loading fails.
        Glide.with(this.context).load(AudioUtils.getAlbumArtUri(song.id, song.dateAdded).toString()).placeholder(ContextCompat.getDrawable(this.context, R.drawable.ic_default_image)).error(ContextCompat.getDrawable(this.context, R.drawable.ic_default_image)).into(binding.songArtImageView);
        // Both listeners capture pos at bind time, so they use the index from this row's latest
        // bind.
        songHolder.itemView.setOnClickListener(new SongActionClickListener(this, song, pos));

        binding.popupMenu.setOnClickListener(new SongMenuClickListener(this, song, pos));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongItemBinding songItemBinding = SongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SongViewHolder(songItemBinding);
    }

    public final void showSongMenu(Context context, SongModel song, final int pos) {
        // The dialog takes the adapter's context for AppDialogTheme, while its layout is inflated
        // from the context argument.
        final Dialog dialog = new Dialog(this.context, R.style.AppDialogTheme);
        // Bottom gravity together with the full-width, wrap-height layout below anchors the sheet
        // along the bottom edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        SongActionDialogBinding dialogBinding = SongActionDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(dialogBinding.rootView);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Every entry's listener gets this same dialog, so the chosen action can close the sheet.
        dialogBinding.playSongTextView.setOnClickListener(new PlaybackDialogClickListener(this, dialog, song));
        dialogBinding.renameTextView.setOnClickListener(new SongInfoClickListener(this, dialog, song));
        dialogBinding.ringtoneTextView.setOnClickListener(new SetRingtoneClickListener(this, dialog, song));
        dialogBinding.notificationTextView.setOnClickListener(new SetNotificationClickListener(this, dialog, song));
        dialogBinding.alarmTextView.setOnClickListener(new SetAlarmClickListener(this, dialog, song));
        dialogBinding.deleteTextView.setOnClickListener(new DeleteSongClickListener(this, dialog, pos, song));
        dialogBinding.shareTextView.setOnClickListener(new ShareSongClickListener(this, dialog, song));

        // From Android 11 the rename entry and its separator line are hidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            dialogBinding.renameTextView.setVisibility(View.GONE);
            dialogBinding.renameLineView.setVisibility(View.GONE);
        }

        dialog.show();
    }

    public final void scanFile(String title, String path) {
        // The tag map holds only TITLE, set to the given title, for the single path in the
        // request.
        EnumMap enumMap = new EnumMap<>(FieldKey.class);
        enumMap.put(FieldKey.TITLE, title);
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(path);
        new ScanTask(this.context).execute(new ScanTask.ScanRequest[] { new ScanTask.ScanRequest(arrayList, enumMap, new ScanCompletedListener(this)) });
    }

    public static void requestWriteSettingsPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Does nothing below Android 6.0 or when the permission is already granted, so callers
            // can call it without checking first.
            if (!Settings.System.canWrite(context)) {
                ConfirmationDialog confirmationDialog = new ConfirmationDialog(context);
                confirmationDialog.callback = new WriteSettingsPermissionCallback(context);
                confirmationDialog.title = context.getResources().getString(R.string.permission_text);
                confirmationDialog.message = context.getResources().getString(R.string.ringtone_permission_message_text);
                confirmationDialog.negativeText = context.getResources().getString(R.string.progress_dialog_cancel);
                confirmationDialog.positiveText = context.getResources().getString(R.string.lets_grant);
                confirmationDialog.setCancelable(true);
                confirmationDialog.show();
            }
        }
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public final SongItemBinding binding;

        public SongViewHolder(SongItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
