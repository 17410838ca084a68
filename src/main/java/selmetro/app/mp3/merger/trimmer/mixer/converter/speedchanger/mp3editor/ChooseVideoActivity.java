/*
 * Lists the device's videos from the media store so the user can pick one, with a search box, a
 * sort choice and a per-row delete. Loading runs in LoadVideosTask off the main thread. Its result
 * replaces the list and installs a new adapter, and the same task runs again after an allowed
 * delete. Opening the screen also starts loading the screen and before-command interstitials.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.SectionListener;
import app.editor.listeners.AppActivity;
import app.editor.listeners.ChooseVideoClickListener;
import app.editor.listeners.ChooseVideoCloseListener;
import app.editor.listeners.FilterTextWatcher;
import app.editor.listeners.VideoDeleteCallback;
import app.library.songlist.RecordingListAdapter;
import app.models.MediaItem;
import app.settings.AppSettings;
import app.ui.binding.SearchListBinding;

import common.ads.AdHolder;

import java.util.ArrayList;

/**
 * The device's videos, to pick one whose audio is taken out; search by title, sort and a row menu.
 */
public class ChooseVideoActivity extends AppActivity implements SectionListener {
    public SearchListBinding binding;
    public RecordingListAdapter videoAdapter;
    /**
     * videos holds the full result of the last load; filteredVideos is emptied on every load.
     */
    public ArrayList<MediaItem> videos = new ArrayList<>();
    public ArrayList<MediaItem> filteredVideos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        AdHolder.loadScreenAd(this);
        binding = SearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        loadBannerAd(binding.containerBinding.rootLayout);
        binding.appCompatImageView.setOnClickListener(new ChooseVideoCloseListener(this));
        binding.imageView.setOnClickListener(new ChooseVideoClickListener(this));
        binding.editText.addTextChangedListener(new FilterTextWatcher(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The task does not read its string argument.
        new LoadVideosTask().execute("");
        AdHolder.loadBeforeCommandAd(this);
    }

    /**
     * After the system's delete request (765) was allowed, the list is read again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an allowed delete reloads; a refused one leaves the list as it is.
        if (requestCode == 765 && resultCode == RESULT_OK) {
            new LoadVideosTask().execute("");
        }
    }

    /**
     * Reads the media store's videos in the stored sort order and shows them.
     */
    public class LoadVideosTask extends AsyncTask<String, Void, ArrayList<MediaItem>> {
        public final ChooseVideoActivity activity = ChooseVideoActivity.this;

        @Override
        protected ArrayList<MediaItem> doInBackground(String... strings) {
            ArrayList<MediaItem> list = new ArrayList<>();
            // The cursor is read by position, so this column order must match indexes 0 to 5 and
            // the MediaItem constructor's argument order.
            String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.BITRATE};
            // try-with-resources closes the cursor even if reading fails, and a null cursor just
            // yields an empty list.
            try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns,
                    null, null, AppSettings.getInstance(activity).getVideoSortOrder())) {
                while (cursor != null && cursor.moveToNext()) {
                    // The bitrate column, index 5, is taken as a string.
                    list.add(new MediaItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getInt(4), cursor.getString(5)));
                }
            }
            return list;
        }

        @Override
        protected void onPostExecute(ArrayList<MediaItem> list) {
            // Runs on the main thread; each load builds a new adapter on the full list rather than
            // updating the old one.
            videos = list;
            filteredVideos = new ArrayList<>();
            videoAdapter = new RecordingListAdapter(activity, videos);
            videoAdapter.sectionListener = activity;
            // VideoDeleteCallback gets this task, which holds the activity in its activity field.
            videoAdapter.itemRemover = new VideoDeleteCallback(this);
            binding.recyclerView.setAdapter(videoAdapter);
        }
    }
}
