/*
 * Inflates one list row layout and binds its popup menu icon, art image and two text lines,
 * keeping the root RelativeLayout twice, as rootView and as relativeLayout. inflate either returns
 * a binding with every field set or throws NullPointerException naming the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class SongItemBinding {
    public final RelativeLayout rootView;
    public final ImageView popupMenu;
    public final ImageView songArtImageView;
    public final RelativeLayout relativeLayout;
    public final TextView songSubTitleTextView;
    public final TextView songTitleTextView;

    public SongItemBinding(RelativeLayout rootView, ImageView popupMenu, ImageView songArtImageView, RelativeLayout relativeLayout, TextView songSubTitleTextView, TextView songTitleTextView) {
        this.rootView = rootView;
        this.popupMenu = popupMenu;
        this.songArtImageView = songArtImageView;
        this.relativeLayout = relativeLayout;
        this.songSubTitleTextView = songSubTitleTextView;
        this.songTitleTextView = songTitleTextView;
    }


    public static SongItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup with attaching turned off gives the root layout parameters
        // from that parent even when it is never added.
        View view = layoutInflater.inflate(R.layout.item_song, viewGroup, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; a null viewGroup here throws
            // NullPointerException.
            viewGroup.addView(view);
        }
        // Holds the id of the view currently looked up, for the error message
        int id = R.id.PopupMenu;
        ImageView popupMenu = (ImageView) view.findViewById(R.id.PopupMenu);
        if (popupMenu != null) {
            id = R.id.SongArtImageView;
            ImageView songArtImageView = (ImageView) view.findViewById(R.id.SongArtImageView);
            if (songArtImageView != null) {
                // No lookup is needed: the inflated root itself is cast, so a root of another
                // class throws ClassCastException here, and id is not moved because this step
                // cannot be null.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.SongSubTitleTextView;
                TextView songSubTitleTextView = (TextView) view.findViewById(R.id.SongSubTitleTextView);
                if (songSubTitleTextView != null) {
                    id = R.id.SongTitleTextView;
                    TextView songTitleTextView = (TextView) view.findViewById(R.id.SongTitleTextView);
                    if (songTitleTextView != null) {
                        // Example: if SongTitleTextView is missing, the three earlier views are
                        // found and id ends as R.id.SongTitleTextView for the message.
                        return new SongItemBinding(relativeLayout, popupMenu, songArtImageView, relativeLayout, songSubTitleTextView, songTitleTextView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
