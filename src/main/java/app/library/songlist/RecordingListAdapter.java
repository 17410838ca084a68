/*
 * Binds a list of MediaItem recordings into song rows for a fast-scroll RecyclerView. Each row
 * shows the title and a subtitle built from duration, bitrate and file extension. Its thumbnail is
 * a frame that Glide decodes from the file itself. The row and its menu button get listeners that
 * carry the item and its position. setItems swaps in a whole new list and redraws every row, and
 * getSectionName supplies the scroll bubble letter.
 */
package app.library.songlist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.callbacks.ItemActionCallback;
import app.callbacks.SectionListener;
import app.models.MediaItem;
import app.settings.AudioUtils;
import app.ui.binding.SongItemBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.ArrayList;

import common.helpers.CommandSteps;

public class RecordingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements FastScrollRecyclerView.SectionedAdapter {
    public final Context context;
    public ArrayList<MediaItem> recordings;
    public SectionListener sectionListener;
    public ItemActionCallback itemRemover;

    public RecordingListAdapter(Context context, ArrayList<MediaItem> recordings) {
        this.context = context;
        this.recordings = recordings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SongItemBinding binding = SongItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RecordingListAdapter.RecordingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String subtitle = "";
        RecordingViewHolder recordingHolder = (RecordingViewHolder) holder;
        MediaItem item = recordings.get(position);

        recordingHolder.binding.songTitleTextView.setText(item.title);

        String duration;
        // A duration that AudioUtils cannot format falls back to "00:00", so the row still shows a
        // time.
        try {
            duration = AudioUtils.formatDuration(item.duration);
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            duration = "00:00";
        }

        String format;
        // The format is the text after the last dot, so "/music/a.mp3" gives "mp3". With no dot,
        // lastIndexOf returns -1 and substring(0) yields the whole path.
        try {
            String path = item.path;
            format = path.substring(path.lastIndexOf(".") + 1);
        } catch (IndexOutOfBoundsException exception) {
            exception.printStackTrace();
            format = "";
        }

        String bitrate;
        // Bitrate is stored as text; if it does not parse as an int, the bitrate part is left out
        // of the subtitle.
        try {
            bitrate = AudioUtils.formatBitrate(Integer.parseInt(item.bitrate));
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
            bitrate = "";
        }

        // Empty parts are dropped: duration D, bitrate B and format F give "D   -   B   -   F",
        // while a row with neither bitrate nor format shows only "D".
        if (!bitrate.isEmpty()) {
            subtitle = duration + "   -   " + bitrate;
        } else {
            subtitle = duration;
        }
        String text = !format.isEmpty() ? CommandSteps.concat(subtitle, "   -   ", format) : subtitle;

        recordingHolder.binding.songSubTitleTextView.setText(text);

        // TARGET_FRAME is in microseconds, so the thumbnail is the frame six seconds into the
        // file. The default image shows while loading and when decoding fails.
        RequestOptions options = new RequestOptions().set(VideoDecoder.TARGET_FRAME, 6000000L);
        Glide.with(this.context).asBitmap().load(item.path).apply(options)
                .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_default_image))
                .error(ContextCompat.getDrawable(this.context, R.drawable.ic_default_image)).into(recordingHolder.binding.songArtImageView);

        // Listeners are rebuilt on every bind so that they hold the item and position of the row
        // as it is currently bound.
        recordingHolder.binding.popupMenu.setOnClickListener(new ShowVideoActionDialogListener(this, item, position));
        recordingHolder.itemView.setOnClickListener(new VideoToAudioClickListener(this, item, position));
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(ArrayList<MediaItem> items) {
        this.recordings = items;
        notifyDataSetChanged();
    }

    @Override
    public String getSectionName(int position) {
        // Gives the first character of a non-empty title, e.g. "Morning" gives "M"; a missing or
        // empty title gives an empty section.
        if (recordings != null && recordings.get(position).title != null && !recordings.get(position).title.isEmpty()) {
            return recordings.get(position).title.substring(0, 1);
        }
        return "";
    }

    public static class RecordingViewHolder extends RecyclerView.ViewHolder {
        public final SongItemBinding binding;

        public RecordingViewHolder(SongItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
