/*
 * Inflates the song action dialog layout and binds its eight entries: alarm, delete, notification,
 * play, rename, ringtone, share, and a plain View named renameLineView. inflate checks every view
 * and throws if one is missing, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

public final class SongActionDialogBinding {
    public final RelativeLayout rootView;
    public final TextView alarmTextView;
    public final TextView deleteTextView;
    public final TextView notificationTextView;
    public final TextView playSongTextView;
    public final View renameLineView;
    public final TextView renameTextView;
    public final TextView ringtoneTextView;
    public final TextView shareTextView;

    public SongActionDialogBinding(RelativeLayout rootView, TextView alarmTextView, TextView deleteTextView, TextView notificationTextView, TextView playSongTextView, View renameLineView, TextView renameTextView, TextView ringtoneTextView, TextView shareTextView) {
        this.rootView = rootView;
        this.alarmTextView = alarmTextView;
        this.deleteTextView = deleteTextView;
        this.notificationTextView = notificationTextView;
        this.playSongTextView = playSongTextView;
        this.renameLineView = renameLineView;
        this.renameTextView = renameTextView;
        this.ringtoneTextView = ringtoneTextView;
        this.shareTextView = shareTextView;
    }



    /**
     * Inflated with a null parent and not attached, so the caller must attach rootView wherever it
     * is shown.
     */
    public static SongActionDialogBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.song_action_dialog, null, false);
        // Holds the id of the view currently looked up, for the error message
        int id = R.id.alarmTextView;
        // Lookups run in the order of the constructor's parameters, and the first null stops the
        // chain with id pointing at that view. Example: with alarm, delete and notification found
        // but playSongTextView absent, id is R.id.playSongTextView, the last four are never looked
        // up, and the exception names playSongTextView.
        TextView alarmTextView = (TextView) view.findViewById(R.id.alarmTextView);
        if (alarmTextView != null) {
            id = R.id.deleteTextView;
            TextView deleteTextView = (TextView) view.findViewById(R.id.deleteTextView);
            if (deleteTextView != null) {
                id = R.id.notificationTextView;
                TextView notificationTextView = (TextView) view.findViewById(R.id.notificationTextView);
                if (notificationTextView != null) {
                    id = R.id.playSongTextView;
                    TextView playSongTextView = (TextView) view.findViewById(R.id.playSongTextView);
                    if (playSongTextView != null) {
                        id = R.id.renameLineView;
                        // The only lookup without a cast, since the field is typed View; any view
                        // class with this id is accepted.
                        View renameLineView = view.findViewById(R.id.renameLineView);
                        if (renameLineView != null) {
                            id = R.id.renameTextView;
                            TextView renameTextView = (TextView) view.findViewById(R.id.renameTextView);
                            if (renameTextView != null) {
                                id = R.id.ringtoneTextView;
                                TextView ringtoneTextView = (TextView) view.findViewById(R.id.ringtoneTextView);
                                if (ringtoneTextView != null) {
                                    id = R.id.shareTextView;
                                    TextView shareTextView = (TextView) view.findViewById(R.id.shareTextView);
                                    if (shareTextView != null) {
                                        // The root is cast to RelativeLayout only after all eight
                                        // children are found, so a root of another class throws
                                        // ClassCastException here.
                                        return new SongActionDialogBinding((RelativeLayout) view, alarmTextView, deleteTextView, notificationTextView, playSongTextView, renameLineView, renameTextView, ringtoneTextView, shareTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The method never returns null; a missing view always ends in this NullPointerException
        // carrying the resource name of the failed id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
