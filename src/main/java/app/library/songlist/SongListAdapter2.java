/*
 * Binds SongModel entries into song rows for a fast-scroll RecyclerView and acts as the hub for
 * this package's row actions. A row tap goes to PlaySongClickListener and the menu button to
 * SongOptionsListener. The sheet actions read context, songs, itemRemover and refreshCallback back
 * from this adapter. scanFile starts a media scan whose completion calls refreshCallback on the UI
 * thread through MediaScanListener and RefreshRunnable. requestWriteSettingsPermission is the
 * shared prompt for the ringtone, notification and alarm actions.
 */
package app.library.songlist;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.callbacks.ClickCallback;
import app.callbacks.ItemActionCallback;
import app.callbacks.RefreshCallback;
import app.dialogs.ConfirmationDialog;
import app.settings.AudioUtils;
import app.tasks.ScanTask;
import app.ui.binding.SongItemBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import org.jaudiotagger.tag.FieldKey;

public class SongListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    public ClickCallback clickCallback;
    /**
     * Invoked after a media scan completes; it may be null, and then the refresh is skipped.
     */
    public RefreshCallback refreshCallback;
    /**
     * Removes a song on Android 11 and later, where DeleteCompletionCallback hands it the song and
     * position instead of deleting the file itself.
     */
    public ItemActionCallback itemRemover;
    public final Context context;
    /**
     * Indexed by adapter position; on older platforms DeleteCompletionCallback removes entries
     * from it directly.
     */
    public List<SongModel> songs;

    public SongListAdapter2(Context context, ArrayList<SongModel> songs) {
        this.context = context;
        this.songs = songs;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongItemBinding binding = SongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SongViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder songHolder = (SongViewHolder) holder;
        SongModel song = songs.get(position);

        songHolder.binding.songTitleTextView.setText(song.getTitle());
        String subtitle = AudioUtils.formatDuration(song.duration) + " - " + song.getArtist();
        songHolder.binding.songSubTitleTextView.setText(subtitle);
        // This listener and the menu listener below both capture the song and position of this
        // bind, so their actions apply to the row as currently bound.
        songHolder.binding.relativeLayout.setOnClickListener(new PlaySongClickListener(this, song, position));

        // Album art is loaded from a URI built from the song id and album id. The default image
        // covers both loading and failure.
        Glide.with(this.context).load(AudioUtils.getAlbumArtUri(song.id, song.albumId).toString())
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_default_image))
                .error(ContextCompat.getDrawable(this.context, R.drawable.ic_default_image)).into(songHolder.binding.songArtImageView);

        songHolder.binding.popupMenu.setOnClickListener(new SongOptionsListener(this, song, position));
    }

    @Override
    public String getSectionName(int position) {
        // The first character of a non-empty title names the fast-scroll section, e.g. "Zebra"
        // gives "Z"; otherwise the section is empty.
        if (songs != null && songs.get(position).getTitle() != null && !songs.get(position).getTitle().isEmpty()) {
            return songs.get(position).getTitle().substring(0, 1);
        }
        return "";
    }

    public static class SongViewHolder extends RecyclerView.ViewHolder {
        public final SongItemBinding binding;

        public SongViewHolder(SongItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Packs the title under FieldKey.TITLE and the single path into a ScanRequest for ScanTask.
     * The attached MediaScanListener refreshes the list once the scan finishes.
     */
    public final void scanFile(String title, String path) {
        EnumMap arguments = new EnumMap<>(FieldKey.class);
        arguments.put(FieldKey.TITLE, title);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(path);
        new ScanTask(context).execute(new ScanTask.ScanRequest(paths, arguments, new MediaScanListener(this)));
    }

    /**
     * Shows a cancellable confirmation dialog asking for the system write-settings grant. It
     * appears only on Android 6 and later, and only while the grant is not held; otherwise nothing
     * happens. Confirming runs WriteSettingsCallback.
     */
    public static void requestWriteSettingsPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.System.canWrite(context)) {
                ConfirmationDialog dialog = new ConfirmationDialog(context);
                dialog.callback = new WriteSettingsCallback(context);
                dialog.title = context.getResources().getString(R.string.permission_text);
                dialog.message = context.getResources().getString(R.string.ringtone_permission_message_text);
                dialog.negativeText = context.getResources().getString(R.string.progress_dialog_cancel);
                dialog.positiveText = context.getResources().getString(R.string.lets_grant);
                dialog.setCancelable(true);
                dialog.show();
            }
        }
    }
}
