/*
 * Lets the user browse folders by stacking one FileListFragment per directory level, from a start
 * path down to the current path. onCreate builds the binding and reads `mount` output to decide
 * whether the storage switch button is shown. It then takes the filter, paths and title from the
 * intent or from saved state, and pushes a fragment for each folder between startPath and the
 * current one. currentPath and the fragment back stack move together: onBackPressed pops one
 * fragment and cuts one folder from currentPath, and cancels the screen once currentPath equals
 * startPath. Chosen files go to BrowseOrPickRunnable after a short delay.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import common.helpers.Helpers;

import app.editor.listeners.AppActivity;
import app.editor.listeners.BrowseOrPickRunnable;
import app.editor.listeners.ChangeStorageClickListener;
import app.editor.listeners.SoundPickerBackClickListener;
import app.editor.listeners.SoundPickerCloseClickListener;
import app.ui.binding.HeaderContainerBinding;
import app.picker.filters.FileFilterList;
import app.picker.filters.RegexFileFilter;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.fragments.FileListFragment;
import app.settings.AudioUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Implements the fragment listener so each FileListFragment reports chosen entries to
 * onFileSelected.
 */
public class SoundPickerActivity extends AppActivity implements FileListFragment.FileListFragmentListener {

    public static final int INITIAL_VALUE = 0;

    public String startPath;
    /**
     * The chained assignment starts both paths at the external storage root, before any intent or
     * saved-state values replace them.
     */
    public String currentPath = startPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Null unless "arg_filter" was supplied. It is passed unchanged to every fragment created
     * here.
     */
    public FileFilterList fileFilter;

    public ImageView backButton;
    public TextView pathLabel;
    public ImageView cancelButton;
    public ImageView storageButton;

    public HeaderContainerBinding binding;

    public CharSequence title;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AudioApplication.applyLocale(this);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_file_picker, null, false);
        // id of the first required view that is missing from the layout
        int missingId = R.id.ActivityTitleTextview;
        TextView titleView = (TextView) view.findViewById(R.id.ActivityTitleTextview);
        if (titleView != null) {
            missingId = R.id.CancelImageView;
            ImageView cancelView = (ImageView) view.findViewById(R.id.CancelImageView);
            if (cancelView != null) {
                missingId = R.id.ToolbarBackImageView;
                AppCompatImageView backView = (AppCompatImageView) view.findViewById(R.id.ToolbarBackImageView);
                if (backView != null) {
                    missingId = R.id.container;
                    FrameLayout container = (FrameLayout) view.findViewById(R.id.container);
                    if (container != null) {
                        missingId = R.id.storageSettingImageView;
                        ImageView storageView = (ImageView) view.findViewById(R.id.storageSettingImageView);
                        if (storageView != null) {
                            missingId = R.id.subtitleTextView;
                            TextView subtitleView = (TextView) view.findViewById(R.id.subtitleTextView);
                            if (subtitleView != null) {
                                binding = new HeaderContainerBinding((LinearLayout) view, titleView, cancelView,
                                        backView, container, storageView, subtitleView);
                            }
                        }
                    }
                }
            }
        }
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        setContentView(binding.rootView);
        // These lookups run after setContentView and find the same views the binding already
        // holds.
        backButton = (ImageView) findViewById(R.id.ToolbarBackImageView);
        pathLabel = (TextView) findViewById(R.id.subtitleTextView);
        cancelButton = (ImageView) findViewById(R.id.CancelImageView);
        storageButton = (ImageView)findViewById(R.id.storageSettingImageView);

        //check if there are more external sd-cards
        Uri contentUri = AudioUtils.CONTENT_URI;
        HashSet<String> possibleStorageRoot = new HashSet<String>();

        String mount = "";
        try {

            // The empty command array is replaced by "mount" before start(). Error output is
            // merged into the same stream, so it is read by the same loop.
            String[] command = new String[]{};
            ProcessBuilder builder = new ProcessBuilder(command);
            builder.command("mount");
            builder.redirectErrorStream(true);
            Process process = builder.start();
            InputStream is = process.getInputStream();
            byte[] buffer = new byte[1024];
            int read;
            while((read = is.read(buffer)) != -1){
                // Appends the whole output chunk by chunk. If the process fails, mount stays
                // empty, no roots are found, and the storage button is hidden.
                mount = mount + new String(buffer, 0, read);

            }
            is.close();
            // Waited for only once its output is read, so a full pipe cannot block it.
            process.waitFor();
        }catch(Exception e){
            e.printStackTrace();
        }
        // A line is kept when it has no "asec" and matches, ignoring case, "vold", then one of the
        // listed filesystems, then "rw". From a kept line, each word that starts with "/" and does
        // not contain "vold" is added. For example, "/dev/block/vold/x /mnt/ext vfat rw" adds only
        // "/mnt/ext". The HashSet drops duplicates.
        for (String line : mount.split("\n")) {
            if (!line.toLowerCase(Locale.US).contains("asec"))
                if (line.matches("(?i).*vold.*(vfat|ntfs|exfat|fat32|ext3|ext4).*rw.*")) {
                    String[] words = line.split(" ");
                    for (String word : words) {
                        if (word.startsWith("/")) {
                            if(!word.toLowerCase(Locale.US).contains("vold")){
                                possibleStorageRoot.add(word);
                            }
                        }
                    }
                }
        }
        // The roots found only decide whether the button is visible. They are not stored in any
        // field.
        storageButton.setVisibility(possibleStorageRoot.size() > 0 ? View.VISIBLE : View.GONE);
        storageButton.setOnClickListener(new  ChangeStorageClickListener (this));
        cancelButton.setOnClickListener(new SoundPickerCloseClickListener(this));
        backButton.setOnClickListener(new SoundPickerBackClickListener(this));


        if(getIntent().hasExtra("arg_filter")){
            // A Pattern is wrapped as a single RegexFileFilter with false as its flag. Any other
            // value is cast to FileFilterList, so it must be one or this throws
            // ClassCastException.
            Serializable filter = getIntent().getSerializableExtra("arg_filter");
            if(filter instanceof Pattern) {
                ArrayList<FileFilter> filterList = new ArrayList<FileFilter>();
                Pattern pattern = (Pattern)filter;
                filterList.add(new RegexFileFilter(pattern, false));
                fileFilter = new FileFilterList(filterList);
            }
            else
                fileFilter = (FileFilterList)filter;
        }

        if(savedInstanceState != null){
            // Restored paths skip the intent arguments, because the saved back position comes from
            // the last session.
            startPath = savedInstanceState.getString("state_start_path");
            currentPath = savedInstanceState.getString("state_current_path");
            updatePathLabel();
        }
        else {
            // Paths are taken without a trailing slash, as getParentPath gives them.
            if(getIntent().hasExtra("arg_start_path"))
                currentPath = startPath = new File(getIntent().getStringExtra("arg_start_path")).getPath();
            if(getIntent().hasExtra("arg_current_path")) {
                // For example, with startPath "/s", the value "/s/a" becomes "/s/a/", which starts
                // with "/s/" and is accepted. "/sx" becomes "/sx/" and is rejected.
                String s = new File(getIntent().getStringExtra("arg_current_path")).getPath();
                // arg_current_path is used only if it lies in the startPath folder. Otherwise
                // browsing opens at startPath.
                if((s + "/").startsWith(startPath.endsWith("/") ? startPath : startPath + "/"))
                    currentPath = s;
            }
        }

        if(getIntent().hasExtra("arg_title")) {
            title = getIntent().getCharSequenceExtra("arg_title");
        }
        updatePathLabel();


        //Add fragments for current path and all its parents

        String s = currentPath;
        ArrayList<String> stack = new ArrayList<String>();
        // Walks up from currentPath to startPath, collecting each parent. For start "/s" and
        // current "/s/a/b", the list is ["/s/a", "/s"], reversed to "/s" then "/s/a", and the
        // current folder is pushed last. currentPath must be startPath or lie below it for the
        // loop to stop.
        while(!s.equals(startPath)){
            s = Helpers.getParentPath(s);
            stack.add(s);
        }
        Collections.reverse(stack);
        for(String x : stack) {
            showFileFragment(x);
        }

        // The current folder's fragment goes on the back stack like its parents, so there is
        // exactly one back entry per folder level below startPath.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        String path = currentPath;
        FileFilterList filter = fileFilter;
        Fragment fRep = new FileListFragment();
        Bundle data = new Bundle();
        data.putString("arg_file_path", path);
        data.putSerializable("arg_filter", filter);
        fRep.setArguments(data);
        ft.replace(R.id.container, fRep).addToBackStack(null).commit();


    }

    /**
     * Replaces the container with a fragment for path and records it on the back stack. It does
     * not change currentPath, so callers must keep that field in step. commitAllowingStateLoss
     * lets it run even after the state has been saved.
     */
    public final void showFileFragment(String path){
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        FileFilterList filter = fileFilter;
        Fragment fRep = new FileListFragment();
        Bundle data = new Bundle();
        data.putString("arg_file_path", path);
        data.putSerializable("arg_filter", filter);
        fRep.setArguments(data);
        ft.replace(R.id.container, fRep).addToBackStack(null).commitAllowingStateLoss();
    }

    @Override
    public void onFileSelected(File file) {

        Handler handler = new Handler();
        // The chosen file is handed to BrowseOrPickRunnable after a 150 ms delay.
        handler.postDelayed(new BrowseOrPickRunnable(SoundPickerActivity.this, file), 150);

    }

    @Override
    public void onBackPressed(){

        FragmentManager fm = getFragmentManager();
        // Each press above the start folder pops one fragment and drops the last folder, for
        // example "/s/a" becomes "/s". At startPath itself, the screen closes with
        // RESULT_CANCELED.
        if(!currentPath.equals(startPath)){
            fm.popBackStack();
            currentPath = Helpers.getParentPath(currentPath); // remove last folder
            updatePathLabel();
        }
        else {
            setResult(RESULT_CANCELED);
            finish();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button acts like Back, and the event is still passed on to the
        // superclass for its return value.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both paths are saved so that onCreate can rebuild the same folder stack from saved
        // state.
        outState.putString("state_current_path", currentPath);
        outState.putString("state_start_path", startPath);
    }

    public final void updatePathLabel(){
        // An empty path is shown as "/". Every branch below shows dirLabel, so title never changes
        // the text, and a null pathLabel is skipped.
        String dirLabel = currentPath.isEmpty() ? "/" : currentPath;
        if(title != null){
            if (TextUtils.isEmpty(title)) {
                if (pathLabel != null) pathLabel.setText(dirLabel);
            } else {
                if (pathLabel != null) pathLabel.setText(dirLabel);
            }
        }
        else {
            if (pathLabel != null) pathLabel.setText(dirLabel);
        }
    }
}
