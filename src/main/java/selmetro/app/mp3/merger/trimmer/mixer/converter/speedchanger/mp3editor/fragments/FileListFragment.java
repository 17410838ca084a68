/*
 * Lists one directory level for a file picker. onCreateView reads a folder path and a serialized
 * FileFilter from the fragment arguments and lists the matching entries. It sorts folders ahead of
 * files, each group by lowercase name, and shows an empty-state layout when the list ends up
 * empty. onAttach casts the host context to FileListFragmentListener, so the host activity must
 * implement it. The adapter gets this fragment as its listener.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.fragments;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.library.songlist.FolderListAdapter;
import app.ui.binding.ListContainerBinding;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * One folder level of the file browser (args "arg_file_path", "arg_filter"): folders first, then
 * the files the filter passes, each by name; a tapped entry goes to the activity.
 */
public class FileListFragment extends Fragment implements FolderListAdapter.OnFolderClickListener {

    /**
     * Told which file or folder was tapped.
     */
    public interface FileListFragmentListener {
        void onFileSelected(File file);
    }

    /**
     * Set in onAttach. A host that does not implement the interface makes that cast throw
     * ClassCastException.
     */
    public FileListFragmentListener callback;
    public FolderListAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        callback = (FileListFragmentListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_list, container, false);
        // Both argument keys must be present. listFiles returns null if the path is not a readable
        // directory, and a null filter accepts every entry.
        File[] found = new File(getArguments().getString("arg_file_path"))
                .listFiles((FileFilter) getArguments().getSerializable("arg_filter"));
        List<File> files = found == null ? new ArrayList<File>() : new ArrayList<>(Arrays.asList(found));
        // false sorts before true, so directories come first. For example, [b.mp3, Music, a.mp3]
        // becomes [Music, a.mp3, b.mp3].
        files.sort(Comparator.comparing((File f) -> !f.isDirectory()).thenComparing(f -> f.getName().toLowerCase()));

        LinearLayout emptyLayout = view.findViewById(R.id.fileInfoLayout);
        // Shown both when the folder could not be read and when nothing passed the filter.
        emptyLayout.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        ListContainerBinding binding = new ListContainerBinding((FrameLayout) view, emptyLayout,
                view.findViewById(R.id.fileRecyclerView));
        adapter = new FolderListAdapter(files);
        // Taps in the list are reported back to this fragment.
        adapter.listener = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        return binding.rootLayout;
    }
}
