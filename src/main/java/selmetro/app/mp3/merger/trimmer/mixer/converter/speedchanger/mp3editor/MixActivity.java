/*
 * Shows the user's songs and lets them choose two tracks to mix. The song list loads on a
 * background task once storage permission is in place, and is then bound to the RecyclerView. The
 * adapter reports taps back through the ClickCallback interface to onTrackPicked. A file returned
 * from another screen takes the same path. The two picks fill a first slot and then a second one,
 * each shown in its own text view. Every button listener receives this activity so it can reach
 * the public fields.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.editor.listeners.AppActivity;
import app.editor.listeners.MixSearchTextWatcher;
import app.editor.listeners.MixBackClickListener;
import app.editor.listeners.MixClearClickListener;
import app.editor.listeners.MixNextClickListener;
import app.editor.listeners.RemoveTrackClickListener;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import app.editor.listeners.LoadSongsClickListener;
import app.editor.listeners.SortOrderClickListener;
import app.callbacks.ClickCallback;
import app.editor.listeners.MixSoundPickerClickListener;
import app.library.songlist.SongListAdapter2;
import app.settings.AudioUtils;
import app.ui.binding.SearchListBinding2;

import common.ads.AdHolder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public class MixActivity extends AppActivity implements ClickCallback {
    public SearchListBinding2 binding;
    public SongListAdapter2 adapter;
    /**
     * Assigned by LoadSongsTask on its worker thread, so it stays null until that task has run.
     */
    public ArrayList<SongModel> songs;
    public ArrayList<SongModel> pickedTracks = new ArrayList<>();
    public ArrayList<SongModel> selectedTracks = new ArrayList<>();
    /**
     * Each of these two slot lists is cleared before its add, so it holds at most one song.
     */
    public final ArrayList<SongModel> firstTrack = new ArrayList<>();
    public final ArrayList<SongModel> secondTrack = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        AdHolder.loadScreenAd(this);

        binding = SearchListBinding2.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        loadBannerAd(binding.containerBinding.rootLayout);

        // Each listener gets the activity itself rather than a copy of its state, so it reads and
        // changes the same lists and views.
        binding.menuIcon.setOnClickListener(new MixBackClickListener(this));
        binding.clearIcon.setOnClickListener(new RemoveTrackClickListener(this));
        binding.backIcon.setOnClickListener(new MixSoundPickerClickListener(this));
        binding.sortIcon.setOnClickListener(new SortOrderClickListener(this));
        binding.micIcon.setOnClickListener(new MixNextClickListener(this));
        binding.filterIcon.setOnClickListener(new MixClearClickListener(this));
        binding.searchField.addTextChangedListener(new MixSearchTextWatcher(this));

        loadSongs();
    }

    /**
     * On API 23 and above, both storage permissions must be granted before the list loads. If
     * either is missing, both are requested with code 101, and loading waits for
     * onRequestPermissionsResult. Older versions grant permissions at install, so the task runs at
     * once.
     */
    public final void loadSongs() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
            } else {
                new LoadSongsTask().execute("");
            }

        } else {
            new LoadSongsTask().execute("");
        }
    }

    /**
     * The slot is chosen by which label is still empty, not by the lists. For example, with
     * titleText empty the song goes to the first slot; with titleText showing a title and hintText
     * empty it goes to the second; with both filled the limit message is shown and nothing
     * changes.
     */
    @Override
    public void onTrackPicked(SongModel song, int position) {
        if (selectedTracks == null) selectedTracks = new ArrayList<>();
        // This size check is done before the label checks, so either path can produce the same
        // limit message.
        if (selectedTracks.size() >= 2) {
            AudioUtils.showMessage(this, getResources().getString(R.string.maximum_track_error_mix), null);
        } else {
            String firstTitle = binding.titleText.getText().toString();
            String secondTitle = binding.hintText.getText().toString();
            if (firstTitle.isEmpty()) {
                firstTrack.clear();
                firstTrack.add(song);
                binding.titleText.setText(song.getTitle());
            } else if (secondTitle.isEmpty()) {
                secondTrack.clear();
                secondTrack.add(song);
                binding.hintText.setText(song.getTitle());
            } else {
                AudioUtils.showMessage(this, getResources().getString(R.string.maximum_track_error_mix), null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // For request code 978 the chosen file path arrives under "result_file_path" and
                // is turned into a SongModel. An empty path on that model means the file could not
                // be resolved, so a warning is shown instead of picking it.
                case 978:
                    String songPath = data.getStringExtra("result_file_path");
                    SongModel local = SongListHelper.getSongFromPath(songPath, this);
                    if (local.getPath().isEmpty()) {
                        AudioUtils.showMessage(this, getResources().getString(R.string.wrong_warning), null);
                    } else {
                        onTrackPicked(local, 0);
                    }
                    break;
            }
        }
    }

    /**
     * Querying songs and building the adapter run off the UI thread in doInBackground. Attaching
     * it to the view happens in onPostExecute on the UI thread. The "Executed" return value is not
     * read.
     */
    public class LoadSongsTask extends AsyncTask {

        public LoadSongsTask() {

        }

        @Override
        public Object doInBackground(Object[] objects) {
            songs = SongListHelper.getSongs(MixActivity.this);
            adapter = new SongListAdapter2(MixActivity.this, songs);
            return "Executed";
        }

        @Override
        public void onPostExecute(Object o) {

            // With no songs the RecyclerView is left with no adapter and no layout manager.
            // Setting clickCallback is what routes row taps to onTrackPicked.
            if (songs.size() > 0) {
                binding.recyclerView.setAdapter(adapter);
                adapter.clickCallback = MixActivity.this;
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(MixActivity.this));
                // 1 is the vertical orientation constant, matching the vertical
                // LinearLayoutManager, so dividers go between rows.
                binding.recyclerView.addItemDecoration(new DividerItemDecoration(MixActivity.this, 1));
            }
        }
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 101: {
                // Only the first result is checked, which is WRITE_EXTERNAL_STORAGE because that
                // is first in the requested array. An empty array, as on a cancelled request,
                // falls to the dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    new LoadSongsTask().execute("");

                } else {
                    // The dialog cannot be cancelled, so its single button, handled by
                    // LoadSongsClickListener, is the only way out of it. The message is padded
                    // with a newline on each side.
                    AlertDialog.Builder builder = new AlertDialog.Builder(MixActivity.this,
                            R.style.MyAlertDialogStyle);
                    builder.setTitle(getResources().getString(R.string.permission_text));
                    builder.setMessage(
                            new StringBuilder().append("\n")
                                    .append(getResources().getString(R.string.permission_message_text))
                                    .append("\n")
                                    .toString());
                    builder.setCancelable(false);
                    builder.setPositiveButton(getResources().getString(R.string.lets_grant),
                            new LoadSongsClickListener(this));
                    builder.show();
                }
            }
            break;
            default:
                break;
        }
    }

}
