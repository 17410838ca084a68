/*
 * Opens a dialog of play, delete and share actions for one video row, anchored at the bottom. The
 * layout is inflated and its three text views looked up and checked, then each gets a listener
 * that also holds the dialog so it can dismiss it. The video and row position are carried into
 * those listeners.
 */
package app.library.songlist;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.models.MediaItem;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Objects;

public final class ShowVideoActionDialogListener implements View.OnClickListener {
    public final RecordingListAdapter host;
    public final MediaItem videoModel;
    public final int position;

    public ShowVideoActionDialogListener(RecordingListAdapter host, MediaItem videoModel, int position) {
        this.host = host;
        this.videoModel = videoModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecordingListAdapter host = this.host;
        MediaItem videoModel = this.videoModel;
        int position = this.position;
        Objects.requireNonNull(host);

        // The dialog is built on the adapter's context, while the layout is inflated from the
        // tapped view's context.
        Dialog dialog = new Dialog(host.context, R.style.AppDialogTheme);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        View modalBottom = LayoutInflater.from(view.getContext()).inflate(R.layout.video_action_dialog, null, false);

        // id always holds the view last looked up, so when one is missing the error below names
        // that exact resource.
        int id = R.id.deleteTextView;
        TextView deleteTextView = (TextView) modalBottom.findViewById(id);
        if (deleteTextView != null) {
            id = R.id.playSongTextView;
            TextView playSongTextView = (TextView) modalBottom.findViewById(id);
            if (playSongTextView != null) {
                id = R.id.shareTextView;
                TextView shareTextView = (TextView) modalBottom.findViewById(id);
                if (shareTextView != null) {
                    // The cast needs the layout's root to be a RelativeLayout; the window's width
                    // is set to match its parent after setContentView so the sheet spans the full
                    // width.
                    dialog.setContentView((RelativeLayout) modalBottom);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    playSongTextView.setOnClickListener(new PlayVideoClickListener(host, dialog, videoModel));
                    deleteTextView.setOnClickListener(new VideoDeleteClickListener(host, dialog, position, videoModel));
                    shareTextView.setOnClickListener(new ShareVideoClickListener(host, dialog, videoModel));
                    dialog.show();
                    return;
                }
            }
        }
        // Reached only when one of the three views is absent, and the message carries that view's
        // resource name.
        String missingId = modalBottom.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
