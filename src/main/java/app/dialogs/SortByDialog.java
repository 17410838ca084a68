/*
 * Lets the user pick a sort order for media lists from a bottom sheet of radio rows. onCreate
 * inflates the layout and resolves eight required views into an AlbumDetailBinding. It optionally
 * switches to duration mode, checks the row matching the stored order, and attaches one listener
 * per selectable row. selectSortOrder resets the radio icons, stores the new order under
 * "_video_sort_order", notifies listener and dismisses. durationMode has to be set before the
 * dialog is created, since it is read only during onCreate.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.editor.listeners.callback.ActionCallback;

import app.settings.AppSettings;

import app.ui.binding.AlbumDetailBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.Objects;

public class SortByDialog extends Dialog {
    public final Context context;
    /**
     * This is fetched in the constructor. onCreate reads the stored order through it, and
     * selectSortOrder checks that it is non-null before writing.
     */
    public AppSettings sortPreferences;
    public ActionCallback listener;
    /**
     * Read only once in onCreate, so changing it after the dialog has been created has no effect
     * on the rows.
     */
    public boolean durationMode = false;
    public AlbumDetailBinding binding;

    public SortByDialog(Context context) {
        super(context, R.style.AppDialogTheme);
        this.context = context;
        sortPreferences = AppSettings.getInstance(context);
    }

    /**
     * Resets the radio icon on every direct TextView child of linearLayout, then checks
     * selectedView. selectedView is expected to be one of those children. Saves the choice,
     * notifies listener if it is set, and closes the dialog.
     */
    public final void selectSortOrder(TextView selectedView, String sortOrder) {
        int childCount = binding.linearLayout.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = binding.linearLayout.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_unchecked, 0, 0, 0); // Uncheck all
            }
        }
        selectedView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);

        // This only guards against a null field. The write itself goes through the static
        // AppSettings.preferences rather than through this instance.
        Objects.requireNonNull(sortPreferences);
        SharedPreferences.Editor editor = AppSettings.preferences.edit();
        // The value is a MediaStore column name, optionally followed by " DESC". These are the
        // same strings onCreate compares against when the dialog opens again.
        editor.putString("_video_sort_order", sortOrder);
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // new order is already stored when the listener runs.
        editor.apply();
        if (listener != null) {
            listener.onAction();
        }
        // Dismissal comes last, after saving and notifying, so the dialog closes whatever the
        // listener does as long as it returns normally.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.sortby_action_dialog, null, false);
        // Id of the view currently being looked up, reported if it is missing
        int missingId = R.id.AZTextView;
        // Views are resolved in the order below, and missingId follows each lookup so the
        // exception names the first view that is absent.
        TextView azTextView = (TextView) view.findViewById(R.id.AZTextView);
        if (azTextView != null) {
            missingId = R.id.AlbumTextView;
            TextView albumTextView = (TextView) view.findViewById(R.id.AlbumTextView);
            if (albumTextView != null) {
                missingId = R.id.ArtistTextView;
                TextView artistTextView = (TextView) view.findViewById(R.id.ArtistTextView);
                if (artistTextView != null) {
                    missingId = R.id.DateAddedTextView;
                    TextView dateAddedTextView = (TextView) view.findViewById(R.id.DateAddedTextView);
                    if (dateAddedTextView != null) {
                        missingId = R.id.DateModifiedTextView;
                        TextView dateModifiedTextView = (TextView) view.findViewById(R.id.DateModifiedTextView);
                        if (dateModifiedTextView != null) {
                            missingId = R.id.SortByLayout;
                            LinearLayout sortByLayout = (LinearLayout) view.findViewById(R.id.SortByLayout);
                            if (sortByLayout != null) {
                                missingId = R.id.YearTextView;
                                TextView yearTextView = (TextView) view.findViewById(R.id.YearTextView);
                                if (yearTextView != null) {
                                    missingId = R.id.ZATextView;
                                    TextView zaTextView = (TextView) view.findViewById(R.id.ZATextView);
                                    if (zaTextView != null) {
                                        RelativeLayout root = (RelativeLayout) view;
                                        binding = new AlbumDetailBinding(root, azTextView, albumTextView, artistTextView,
                                                dateAddedTextView, dateModifiedTextView, sortByLayout, yearTextView, zaTextView);
                                        setContentView(root);

                                        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // This anchors the full-width dialog to the bottom edge of
                                        // the screen.
                                        getWindow().setGravity(Gravity.BOTTOM);
                                        // In duration mode, the album row is relabelled
                                        // "duration" and two rows are hidden. Hidden rows stay
                                        // children of the layout, so selectSortOrder still resets
                                        // their icons.
                                        if (durationMode) {
                                            binding.textView2.setText(context.getResources().getString(R.string.duration));
                                            binding.textView3.setVisibility(View.GONE);
                                            binding.textView6.setVisibility(View.GONE);
                                        }

                                        // Marks the row that matches the stored order. Five
                                        // strings are recognized; for example,
                                        // MediaStore.Video.Media.TITLE + " DESC" checks textView7,
                                        // and DURATION + " DESC" checks textView2. Any other
                                        // stored value leaves every row without the checked icon
                                        // here.
                                        if (sortPreferences.getVideoSortOrder().contentEquals(MediaStore.Video.Media.TITLE)) {
                                            binding.textView1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
                                        } else if (sortPreferences.getVideoSortOrder().contentEquals(MediaStore.Video.Media.TITLE + " DESC")) {
                                            binding.textView7.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
                                        } else if (sortPreferences.getVideoSortOrder().contentEquals(MediaStore.Video.Media.DURATION + " DESC")) {
                                            binding.textView2.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
                                        } else if (sortPreferences.getVideoSortOrder().contentEquals(MediaStore.Video.Media.DATE_ADDED + " DESC")) {
                                            binding.textView4.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
                                        } else if (sortPreferences.getVideoSortOrder().contentEquals(MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
                                            binding.textView5.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_radio_checked, 0, 0, 0);
                                        }

                                        // Each listener receives this dialog. Only the five rows
                                        // that the matching above can check get a listener here.
                                        binding.textView1.setOnClickListener(new SortByTitleListener(this));
                                        binding.textView7.setOnClickListener(new SortByTitleDescListener(this));
                                        binding.textView2.setOnClickListener(new SortByDurationListener(this));
                                        binding.textView4.setOnClickListener(new SortByDateAddedListener(this));
                                        binding.textView5.setOnClickListener(new SortByDateModifiedListener(this));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup fails, and missingId names the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
