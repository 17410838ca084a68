/*
 * Keeps an ordered list of songs chosen for joining, shows them in a list, and shows their
 * combined duration. Songs are added in onActivityResult, either as a parcelable song or as a file
 * path turned into a song by SongListHelper. onTrackPicked removes the song at a given position.
 * After every change the activity hands the same ArrayList back to SongAdapter, notifies it, and
 * recalculates the total with updateTotalDuration. onCreate must run first, because it creates
 * binding and songAdapter, which every other method uses.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.editor.listeners.AppActivity;
import app.editor.listeners.JoinAddSongListener;
import app.editor.listeners.JoinFinishClickListener;
import app.editor.listeners.JoinPickSongListener;
import app.editor.listeners.MergeClickListener;
import app.editor.listeners.SongItemClickListener;
import app.ui.binding.ContainerBinding;
import app.ui.binding.FileListBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import app.callbacks.ClickCallback;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;

import common.ads.AdHolder;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.DragTouchListener;

import java.util.ArrayList;
import java.util.List;

public class JoinActivity extends AppActivity implements ClickCallback {

    /**
     * Set only in onCreate, so it is null until onCreate has built the layout.
     */
    public FileListBinding binding;
    /**
     * The same instance is passed to SongAdapter, so the activity and the adapter always see the
     * same order and contents.
     */
    public final ArrayList<SongModel> songs = new ArrayList<>();
    public SongAdapter songAdapter;
    public int selectedIndex = 0;

    /**
     * Adds up the duration of every song in an int and formats the total as a long, for example
     * 1000 and 2500 give 3500. An empty list hides the content layout and clears the title text.
     */
    public final void updateTotalDuration() {
        if (songs.size() > 0) {
            binding.contentLayout.setVisibility(View.VISIBLE);

            int totalduration = 0;
            for (int i = 0; i < songs.size(); i++) {
                totalduration += songs.get(i).duration;
            }
            binding.titleText.setText(AudioUtils.formatDuration((long) totalduration));
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.titleText.setText("");
        }
    }

    /**
     * Removes by position only; the song argument is not used to find the entry. The size check
     * skips removal when the list is empty, but the total is still refreshed.
     */
    @Override
    public void onTrackPicked(final SongModel song, final int position) {
        if (songs.size() > 0) {
            songs.remove(position);

            // This assigns the same list instance again, so the notify call is what actually makes
            // the list redraw.
            songAdapter.songs = songs;
            songAdapter.notifyDataSetChanged();
        }
        updateTotalDuration();
    }

    /**
     * The two request-code branches are checked one after the other. Any exception inside either
     * branch is caught and only printed, so a failed result never crashes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // A null intent is ignored silently. A song with an empty path is also dropped without
            // a message. Only a missing song extra shows the warning.
            if (requestCode == 999 && resultCode == RESULT_OK) {
                if (data != null) {
                    SongModel song = data.getParcelableExtra(AudioUtils.EXTRA_SONG);
                    if (song != null) {
                        if (!song.getPath().isEmpty()) {
                            songs.add(song);
                            songAdapter.songs = songs;
                            songAdapter.notifyDataSetChanged();

                            updateTotalDuration();
                        }
                    } else {
                        String message = getResources().getString(R.string.wrong_warning);
                        AudioUtils.showMessage(JoinActivity.this, message, null);

                    }
                }
            }

            // Here the result carries a file path instead of a song, and the path is turned into a
            // SongModel before the same add, notify and total steps as above.
            if (resultCode == RESULT_OK && requestCode == 978) {
                String newFilePath = data.getStringExtra("result_file_path");
                SongModel song = SongListHelper.getSongFromPath(newFilePath, this);
                if (!song.getPath().isEmpty()) {

                    songs.add(song);

                    songAdapter.songs = songs;
                    songAdapter.notifyDataSetChanged();

                    updateTotalDuration();
                } else {
                    String s = "";
                    String message = s + getResources().getString(R.string.wrong_warning);
                    AudioUtils.showMessage(JoinActivity.this, message, null);

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);
        AdHolder.loadScreenAd(this);

        // Inflate the layout and check that every required view is present
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_merge_mp3, null, false);
        // missingId is moved to each id just before that id is looked up. When a lookup returns
        // null, the exception after the nested checks names exactly that view, for example
        // AudioContainerRecyclerView if the list view is absent.
        int missingId = R.id.ActivityTitleTextview;
        TextView titleTextView = rootView.findViewById(R.id.ActivityTitleTextview);
        if (titleTextView != null) {
            missingId = R.id.AddAudioLayout;
            LinearLayout addAudioLayout = rootView.findViewById(R.id.AddAudioLayout);
            if (addAudioLayout != null) {
                missingId = R.id.AppSettingImageView;
                ImageView settingImageView = rootView.findViewById(R.id.AppSettingImageView);
                if (settingImageView != null) {
                    missingId = R.id.AudioContainerRecyclerView;
                    FastScrollRecyclerView recyclerView = rootView.findViewById(R.id.AudioContainerRecyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.MergeAudioLayout;
                        LinearLayout mergeAudioLayout = rootView.findViewById(R.id.MergeAudioLayout);
                        if (mergeAudioLayout != null) {
                            missingId = R.id.OutputDurationLayout;
                            LinearLayout durationLayout = rootView.findViewById(R.id.OutputDurationLayout);
                            if (durationLayout != null) {
                                missingId = R.id.OutputDurationTextView;
                                TextView durationTextView = rootView.findViewById(R.id.OutputDurationTextView);
                                if (durationTextView != null) {
                                    missingId = R.id.ToolbarBackImageView;
                                    AppCompatImageView backImageView = rootView.findViewById(R.id.ToolbarBackImageView);
                                    if (backImageView != null) {
                                        missingId = R.id.TopBannerAdLayout;
                                        View bannerView = rootView.findViewById(R.id.TopBannerAdLayout);
                                        if (bannerView != null) {
                                            // The banner view is assumed to be a LinearLayout, and
                                            // it is passed as both arguments of ContainerBinding.
                                            LinearLayout bannerLayout = (LinearLayout) bannerView;
                                            ContainerBinding bannerBinding = new ContainerBinding(bannerLayout, bannerLayout);
                                            LinearLayout rootLayout = (LinearLayout) rootView;
                                            binding = new FileListBinding(rootLayout, titleTextView, addAudioLayout,
                                                    settingImageView, recyclerView, mergeAudioLayout, durationLayout,
                                                    durationTextView, backImageView, bannerBinding);
                                            setContentView(rootLayout);
                                            loadBannerAd(binding.contentBinding.rootLayout);

                                            binding.iconView.setOnClickListener(new JoinPickSongListener(this));
                                            binding.emptyLayout.setOnClickListener(new MergeClickListener(this));
                                            binding.footerLayout.setOnClickListener(new JoinAddSongListener(this));
                                            binding.actionIcon.setOnClickListener(new JoinFinishClickListener(this));

                                            // The adapter gets the shared songs list, and its
                                            // listener field is set to this activity as the
                                            // ClickCallback.
                                            songAdapter = new SongAdapter(JoinActivity.this, songs);
                                            // Orientation 1 is vertical, and the boolean means
                                            // items are not laid out in reverse.
                                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
                                            songAdapter.listener = this;
                                            binding.recyclerView.setAdapter(songAdapter);

                                            DragTouchListener mDragTouchListener = new DragTouchListener();
                                            mDragTouchListener.dragHandleId = R.id.DragImageView;
                                            mDragTouchListener.listener = new DragListener(this);
                                            // Added both as item decoration and as item touch
                                            // listener, so the same drag listener sees item events and
                                            // raw touches starting on the drag handle.
                                            binding.recyclerView.addItemDecoration(mDragTouchListener);
                                            // also register it for touch events so items can be dragged
                                            binding.recyclerView.addOnItemTouchListener(mDragTouchListener);
                                            // The divider uses orientation 1, which is vertical,
                                            // to match the layout manager.
                                            binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

                                            AdHolder.loadBeforeCommandAd(this);
                                            // Returning here means the exception below is reached
                                            // only when a required view is missing.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name, including the package and type, so the
        // message identifies the view clearly.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Declared as an inner class rather than a static one, so its view holder can call the
     * activity's getResources.
     */
    public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public ClickCallback listener;
        public final Context context;
        public List<SongModel> songs;

        public SongAdapter(Context context, ArrayList<SongModel> songs) {
            this.context = context;
            this.songs = songs;

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated without a parent, so the layout_ attributes on the item's root
            // element are not applied.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_song_merge, null);
            SongViewHolder viewHolder = new SongViewHolder(rootView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // The subtitle is built as the formatted duration, then " - ", then the artist. A null
            // entry in the list leaves the recycled row showing its old content.
            SongModel song = songs.get(position);
            if (song != null) {

                String duration = AudioUtils.formatDuration(song.duration);
                String title = song.getArtist();
                title = duration + " - " + title;

                ((SongViewHolder) holder).titleTextView.setText(song.getTitle());
                ((SongViewHolder) holder).subtitleTextView.setText(title);
                ((SongViewHolder) holder).popupMenuImageView.setOnClickListener(new SongItemClickListener(this, song, position));

                // The album-art URI comes from the song and album ids. The default image is shown
                // both while the art loads and when loading fails.
                Glide.with(context).load(AudioUtils.getAlbumArtUri(song.id, song.albumId).toString())
                        .placeholder(ContextCompat.getDrawable(context, R.drawable.ic_default_image))
                        .error(ContextCompat.getDrawable(context, R.drawable.ic_default_image))
                        .into(((SongViewHolder) holder).artImageView);
            }
        }

        @Override
        public int getItemCount() {
            return songs.size();
        }

        public class SongViewHolder extends RecyclerView.ViewHolder {

            public TextView titleTextView, subtitleTextView;
            public ImageView artImageView, popupMenuImageView;

            public SongViewHolder(View view) {
                super(view);

                RelativeLayout songListLayout = view.findViewById(R.id.SongListLayout);
                titleTextView = view.findViewById(R.id.SongTitleTextView);
                subtitleTextView = view.findViewById(R.id.SongSubTitleTextView);
                artImageView = view.findViewById(R.id.SongArtImageView);
                popupMenuImageView = view.findViewById(R.id.PopupMenu);

                // Every row's popup-menu icon is replaced with the cancel drawable.
                popupMenuImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_cancel));
            }
        }
    }
}
