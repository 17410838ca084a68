/*
 * Shows the device's songs in a searchable list and sends the one the user picks to the editing
 * step named by the "ACTION" extra. onCreate builds the view binding, sets up ads and the title
 * for that action, then calls requestPermissionsAndLoad. That method either asks for storage
 * permissions or starts SongSelectorHelper, which loads songs off the main thread and attaches the
 * adapter once it is done. The adapter reports a pick to onTrackPicked, which opens an editor
 * activity, returns the song as the result for MERGE, or opens a SaveAudioDialog for CONVERT and
 * REVERSE. onActivityResult feeds a returned file path (request 978) into that same path and
 * reloads the list for request 589.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import common.helpers.CommandBuilder;

import app.editor.listeners.AppActivity;
import app.editor.listeners.ConvertCommandListener;
import app.editor.listeners.ReverseSongCallback;
import app.editor.listeners.SearchTextWatcher;
import app.editor.listeners.SongDeleteCallback;
import app.editor.listeners.SongListRefreshListener;
import app.editor.listeners.SongSelectorRetryPermissionListener;
import app.editor.listeners.SongSelectorClickListener;
import app.editor.listeners.SongSelectorFinishClickListener;
import app.editor.listeners.SongSelectorPickListener;
import app.library.songlist.SongListAdapter2;
import app.callbacks.ClickCallback;
import app.ui.binding.ContainerBinding;
import app.ui.binding.SearchBinding;
import app.dialogs.SaveAudioDialog;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import app.settings.AudioUtils;
import app.settings.EditorTool;

import common.ads.AdHolder;

import java.util.ArrayList;

/**
 * Implements ClickCallback so the song adapter can deliver picks to onTrackPicked once the load
 * task sets this activity as its clickCallback.
 */
public class SongSelector extends AppActivity implements ClickCallback {
    public static final int INITIAL_VALUE = 0;

    public ArrayList<SongModel> filteredSongs = new ArrayList<>();
    /**
     * Null until SongSelectorHelper's background step assigns it, and onPostExecute reads it right
     * after.
     */
    public ArrayList<SongModel> songs;
    public SearchBinding binding;
    /**
     * Stays null until the first load finishes; setSongList uses that null to choose between
     * refreshing the list and starting a new load.
     */
    public SongListAdapter2 adapter;
    /**
     * Read once from the "ACTION" extra; it decides the title, whether the banner is shown, and
     * where a picked song goes.
     */
    public EditorTool action;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and without attaching, so the root is installed later through
        // setContentView(binding.rootLayout).
        View view = LayoutInflater.from(this).inflate(R.layout.activity_song_selector, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.ActivityTitleTextview;
        // Each level sets missingId before its lookup, so when a lookup returns null, missingId
        // still names that view and binding is never built.
        TextView titleView = (TextView) view.findViewById(R.id.ActivityTitleTextview);
        if (titleView != null) {
            missingId = R.id.AppSettingImageView;
            ImageView settingView = (ImageView) view.findViewById(R.id.AppSettingImageView);
            if (settingView != null) {
                missingId = R.id.SearchEditText;
                EditText searchText = (EditText) view.findViewById(R.id.SearchEditText);
                if (searchText != null) {
                    missingId = R.id.SongRecyclerView;
                    FastScrollRecyclerView recyclerView = (FastScrollRecyclerView) view.findViewById(R.id.SongRecyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.SortByImageView;
                        ImageView sortView = (ImageView) view.findViewById(R.id.SortByImageView);
                        if (sortView != null) {
                            missingId = R.id.ToolbarBackImageView;
                            AppCompatImageView backView = (AppCompatImageView) view.findViewById(R.id.ToolbarBackImageView);
                            if (backView != null) {
                                missingId = R.id.TopBannerAdLayout;
                                View bannerView = view.findViewById(R.id.TopBannerAdLayout);
                                if (bannerView != null) {
                                    // The banner view must be a LinearLayout. It is passed as both
                                    // arguments of ContainerBinding, so the ad is loaded into, or
                                    // hidden with, this same layout.
                                    LinearLayout bannerLayout = (LinearLayout) bannerView;
                                    ContainerBinding containerBinding = new ContainerBinding(bannerLayout, bannerLayout);
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // top element must be one or this throws ClassCastException.
                                    binding = new SearchBinding((LinearLayout) view, titleView, settingView, searchText,
                                            recyclerView, sortView, backView, containerBinding);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            // The message gives the resource name of the first missing view. For example, if only
            // SearchEditText is absent, missingId is R.id.SearchEditText when this runs.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        AudioApplication.applyLocale(this);
        AdHolder.loadScreenAd(this);
        setContentView(binding.rootLayout);

        // The starting intent must carry an EditorTool under "ACTION". Without any extras,
        // getExtras() returns null and this line throws.
        action  = (EditorTool)getIntent().getExtras().get("ACTION");
        // MERGE hides the banner container. Every other action loads a banner ad into it.
        if(action != EditorTool.MERGE){
            loadBannerAd(binding.containerBinding.rootLayout);
        }else {
            binding.containerBinding.rootLayout.setVisibility(View.GONE);
        }

        // Loading starts before the title and listeners are set, because the list is filled in
        // later on the main thread by onPostExecute.
        requestPermissionsAndLoad();

        // Each action sets its own title string. An action not listed here keeps whatever text the
        // layout gives the title view.
        if(action == EditorTool.CUT){
            CommandBuilder.setTextResource(this,R.string.cut_text,binding.titleText);
        }else  if(action == EditorTool.SPEED){
            CommandBuilder.setTextResource(this,R.string.speed_text,binding.titleText);
        }else  if(action == EditorTool.CONVERT){
            CommandBuilder.setTextResource(this,R.string.convert_text,binding.titleText);
        }else  if(action == EditorTool.MERGE){
            CommandBuilder.setTextResource(this,R.string.merge_text,binding.titleText);
        }
        else  if(action == EditorTool.MUTE){
            CommandBuilder.setTextResource(this,R.string.mute_text,binding.titleText);
        }
        else  if(action == EditorTool.SPLIT){
            CommandBuilder.setTextResource(this,R.string.split_text,binding.titleText);
        }
        else  if(action == EditorTool.REVERSE){
            CommandBuilder.setTextResource(this,R.string.reverse_text,binding.titleText);
        }
        else  if(action == EditorTool.BITRATE){
            CommandBuilder.setTextResource(this,R.string.bitrate_text,binding.titleText);
        }
        else  if(action == EditorTool.VOLUME){
            CommandBuilder.setTextResource(this,R.string.volume_text,binding.titleText);
        }
        else  if(action == EditorTool.OMIT){
            CommandBuilder.setTextResource(this,R.string.omit_text,binding.titleText);
        }

        binding.backIcon.setOnClickListener(new SongSelectorPickListener(this));
        binding.searchField.addTextChangedListener(new SearchTextWatcher(this));
        binding.menuIcon.setOnClickListener(new SongSelectorFinishClickListener(this));
        binding.clearIcon.setOnClickListener(new SongSelectorClickListener(this));
        AdHolder.loadBeforeCommandAd(this);
    }


    /**
     * On API 23 and up, both storage permissions must be granted. If either is missing, both are
     * requested under code 101 and the load waits for onRequestPermissionsResult. Earlier versions
     * grant permissions at install, so the load starts at once.
     */
    public final void requestPermissionsAndLoad(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (writePermission != PackageManager.PERMISSION_GRANTED || readPermission != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(SongSelector.this, permissions, 101);
            } else {
                new SongSelectorHelper().execute("");
            }
        } else {
            new SongSelectorHelper().execute("");
        }
    }

    /**
     * As an inner class, the task writes straight into the enclosing activity's songs and adapter
     * fields. doInBackground runs on a worker thread and onPostExecute on the main thread.
     */
    public class SongSelectorHelper extends AsyncTask {
        /**
         * Gives access to the enclosing activity through the task object.
         */
        public final SongSelector songSelector = SongSelector.this;

        @Override
        public Object doInBackground(Object[] objects) {
            songs = SongListHelper.getSongs(SongSelector.this);
            adapter = new SongListAdapter2(SongSelector.this, songs);
            // onPostExecute ignores this return value.
            return "Executed";
        }

        @Override
        public void onPostExecute(Object o) {
            // With no songs, nothing is attached and the list stays blank, although adapter is
            // already set.
            if (songs.size() > 0) {
                binding.recyclerView.setAdapter(adapter);
                adapter.clickCallback = SongSelector.this;
                // These two listeners receive the task itself, not the activity.
                adapter.refreshCallback = new SongListRefreshListener(this);
                adapter.itemRemover = new SongDeleteCallback(this);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(SongSelector.this));
                // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between
                // rows. Each run of the task adds another decoration.
                binding.recyclerView.addItemDecoration(new DividerItemDecoration(SongSelector.this,1));
                //added the recycler view decorator to the list


            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setSongList(ArrayList<SongModel> list){
        if(adapter != null){
            adapter.songs = list;
            adapter.notifyDataSetChanged();
        }else {
            new SongSelectorHelper().execute("");
        }
    }

    @Override
    @SuppressLint("Override")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 101 is the request code sent by requestPermissionsAndLoad.
        if (requestCode == 101) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// permission was granted
                new SongSelectorHelper().execute("");
            } else { //show an alert dialog
                AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
                builder.setTitle(getResources().getString(R.string.permission_text));
                String message = "\n" + getResources().getString(R.string.permission_message_text) + "\n";
                builder.setMessage(message);
                // The dialog cannot be dismissed, so the only way out is the button that runs the
                // retry listener.
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.lets_grant), new SongSelectorRetryPermissionListener(SongSelector.this));
                builder.show();
            }
        }
    }

    @Override
    public void onTrackPicked(SongModel model, int position) {
        if(model != null) {
            if(model.getPath() != null){
                if (action == EditorTool.CUT){
                    startActivity(
                            new Intent(SongSelector.this, CutActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                    );
                }else if(action == EditorTool.MERGE){
                    Intent intent = new Intent();
                    intent.putExtra(AudioUtils.EXTRA_RESULT_SONG, (Parcelable) model);
                    setResult(RESULT_OK, intent);
                    // For MERGE this screen acts as a picker: the song goes back to the caller as
                    // the result, and the activity closes.
                    finish();
                }else  if (action == EditorTool.SPEED){
                    startActivity(
                            new Intent(SongSelector.this, SpeedActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                    );
                }else if (action == EditorTool.OMIT){
                    startActivity(
                            new Intent(SongSelector.this, OmitActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                    );
                }else if (action == EditorTool.MUTE){
                    startActivity(
                            new Intent(SongSelector.this, MuteActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                    );
                }
                else if (action == EditorTool.VOLUME){
                    startActivity(
                            new Intent(SongSelector.this, VolumeActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                    );
                } else if (action == EditorTool.SPLIT){
                    startActivity(
                            new Intent(SongSelector.this, SplitActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                    );
                } else if (action == EditorTool.BITRATE){
                    try {
                        // The extension runs from the last dot to the end, for example
                        // "/music/a.mp3" gives ".mp3". A path with no dot calls substring(-1),
                        // which throws StringIndexOutOfBoundsException and is caught below. The
                        // comparison is case-sensitive, so ".MP3" gets the warning.
                        String extension = model.getPath().substring(model.getPath().lastIndexOf("."));
                        if(extension.contentEquals(".mp3") || extension.contentEquals(".m4a")){
                            startActivity(
                                    new Intent(SongSelector.this, BitrateActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) model)
                            );
                        }else {
                            AudioUtils.showMessage(SongSelector.this,
                                    getResources().getString(R.string.bitrate_warn),
                                    null);
                        }
                    }catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                        AudioUtils.showMessage(SongSelector.this,
                                getResources().getString(R.string.bitrate_warn),
                                null);
                    }
                }else if (action == EditorTool.CONVERT){
                    // The dialog holds the song and the callback. The conversion itself starts
                    // from the dialog through ConvertCommandListener.
                    SaveAudioDialog dialog  = new SaveAudioDialog(SongSelector.this);
                    dialog.song = model;
                    // CONVERT sets dialog.mode, while REVERSE below leaves it unset.
                    dialog.mode = EditorTool.CONVERT;
                    dialog.callback = new ConvertCommandListener(SongSelector.this);
                    dialog.show();
                }else  if (action == EditorTool.REVERSE){
                    SaveAudioDialog dialog  = new SaveAudioDialog(SongSelector.this);
                    dialog.song = model;
                    dialog.callback = new ReverseSongCallback(SongSelector.this);
                    dialog.show();
                }
            }else {
                AudioUtils.showMessage(SongSelector.this,
                        getResources().getString(R.string.wrong_warning),
                        null);
            }
        }else {
            AudioUtils.showMessage(SongSelector.this,
                    getResources().getString(R.string.wrong_warning),
                    null);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 978 returns a file path under "result_file_path". It is turned into a SongModel
        // and handled as if picked from the list at position 0. A model with an empty path is
        // skipped with no message.
        if (resultCode == RESULT_OK && requestCode == 978) {
            if(data != null){

                SongModel model = SongListHelper.getSongFromPath(data.getStringExtra("result_file_path"),SongSelector.this);
                if(!model.getPath().isEmpty()){
                    onTrackPicked(model,0);
                }
            }else {
                AudioUtils.showMessage(SongSelector.this,
                        getResources().getString(R.string.wrong_warning),
                        null);
            }

        }

        // Request 589 reloads all songs on the main thread and hands them to setSongList. The
        // check is separate from the one above, so it runs even after the 978 branch.
        if (resultCode == RESULT_OK && requestCode == 589) {
            setSongList(SongListHelper.getSongs(SongSelector.this));
        }
    }
}
