/*
 * Shows a list of File entries and supplies one-letter section names for the fast-scroll bubble;
 * each row has an icon and label for its media kind plus the file name. onCreateViewHolder
 * inflates item_folder_list and wraps its three views in a PlayerHeaderBinding held by
 * FolderViewHolder. onBindViewHolder picks a MediaType for each file and fills that binding.
 * Directories map to DIRECTORY, other files are classified by lowercase extension through
 * FileTypes.typesByExtension, and unknown extensions show as MUSIC.
 */
package app.library.songlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.types.FileTypes;
import app.files.types.FileTypes.MediaType;
import app.ui.binding.PlayerHeaderBinding;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class FolderListAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
    /**
     * Backing list, indexed directly by adapter position and kept by reference as passed in.
     */
    public final List<File> files;
    public OnFolderClickListener listener;

    public FolderListAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public String getSectionName(int pos) {
        // The section is the first character of the file name, so beats.mp3 gives "b"; an empty
        // name gives an empty section.
        if(files != null && !files.get(pos).getName().isEmpty()) {
            return this.files.get(pos).getName().substring(0, 1);
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        PlayerHeaderBinding binding = ((FolderViewHolder) holder).binding;

        File file = files.get(pos);
        MediaType mediaType;
        if (file.isDirectory()) {
            mediaType = MediaType.DIRECTORY;
        } else {
            Map<String, MediaType> types = FileTypes.typesByExtension;
            String name = file.getName();
            // encode the name so that MimeTypeMap also finds the extension of names with spaces or special characters
            try {
                // For example, "My Song.MP3" becomes "My%20Song.MP3". URLEncoder writes spaces as
                // "+", which is swapped for %20, and getFileExtensionFromUrl then yields "MP3",
                // which is lowercased to "mp3" for the lookup.
                name = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // the raw name is used then
            }
            mediaType = types.get(MimeTypeMap.getFileExtensionFromUrl(name).toLowerCase());
            // Extensions that are not in typesByExtension fall back to the MUSIC icon and label.
            if (mediaType == null) {
                mediaType = MediaType.MUSIC;
            }
        }
        binding.imageView.setImageResource(mediaType.iconRes);
        binding.textView2.setText(mediaType.labelRes);
        binding.textView1.setText(file.getName());
        holder.itemView.setOnClickListener(new ItemClickListener(this, pos));
    }

    public interface OnFolderClickListener
    {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folder_list, parent, false);
        // i holds the ID currently being looked up, so the exception below names the first view
        // that was not found.
        int i = R.id.SongSubTitleTextView;
        TextView subtitleView = (TextView) inflate.findViewById(R.id.SongSubTitleTextView);
        if (subtitleView != null) {
            i = R.id.album_art;
            ImageView iconView = (ImageView) inflate.findViewById(R.id.album_art);
            if (iconView != null) {
                i = R.id.folder_title;
                TextView titleView = (TextView) inflate.findViewById(R.id.folder_title);
                if (titleView != null) {
                    // The inflated root must be a RelativeLayout for these casts to succeed.
                    PlayerHeaderBinding binding = new PlayerHeaderBinding((RelativeLayout) inflate, (RelativeLayout) inflate, subtitleView, iconView, titleView);
                    return new FolderViewHolder(binding);
                }
            }
        }
        // Reached when any of the three views is absent; getResourceName turns the numeric ID into
        // a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        public final PlayerHeaderBinding binding;

        public FolderViewHolder(PlayerHeaderBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
