/*
 * Shows the songs found in one folder as a list and lets the user delete a song through the
 * system's confirmation dialog, after which the list is read again. The folder path travels in the
 * fragment arguments. The adapter calls back into this fragment both for a row's delete action and
 * for a plain refresh.
 */
package audio.editor.app.mp3.merger.trimmer.mixer.converter.core.collection;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callbacks.ItemActionCallback;
import app.callbacks.RefreshCallback;
import app.library.songlist.SongListAdapter;
import app.settings.AudioUtils;
import app.ui.binding.RecyclerBinding;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.Collections;

/**
 * One tab of My collection: the songs saved in one tool's folder, with SongListAdapter's row menu.
 */
public class CollectionFragment extends Fragment implements ItemActionCallback, RefreshCallback {
    public RecyclerBinding binding;
    public SongListAdapter adapter;

    /**
     * Keeping the path in the arguments rather than in a field lets it survive when the system
     * recreates the fragment; onCreateView and onRefresh both read it from there.
     */
    public static CollectionFragment newInstance(String folderPath) {
        CollectionFragment fragment = new CollectionFragment();
        Bundle args = new Bundle();
        args.putString("folder_path", folderPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RelativeLayout root = (RelativeLayout) inflater.inflate(R.layout.fragment_collection, container, false);
        binding = new RecyclerBinding(root, root.findViewById(R.id.collectionRecyclerView));
        // Wiring itemRemover and refreshCallback to this fragment routes the adapter's delete and
        // refresh actions to onItemAction and onRefresh.
        adapter = new SongListAdapter(requireActivity(), SongListHelper.getSongsIn(requireContext(), requireArguments().getString("folder_path")));
        adapter.itemRemover = this;
        adapter.refreshCallback = this;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        return root;
    }

    /** Reads the folder again. */
    @Override
    public void onRefresh() {
        adapter.songs = SongListHelper.getSongsIn(adapter.context, requireArguments().getString("folder_path"));
        adapter.notifyDataSetChanged();
    }

    /** From API 30 the user allows the deletion in a system dialog; the answer comes back as 589. */
    @Override
    public void onItemAction(Object item, int position) {
        // The song's media store id is appended to AudioUtils.CONTENT_URI to name the one item to
        // delete.
        PendingIntent request = MediaStore.createDeleteRequest(adapter.context.getContentResolver(),
                Collections.singletonList(ContentUris.withAppendedId(AudioUtils.CONTENT_URI, ((SongModel) item).id)));
        try {
            // Started from the activity, so the answer reaches the activity first and only arrives
            // here when the activity passes it on.
            requireActivity().startIntentSenderForResult(request.getIntentSender(), 589, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /** MyCollectionActivity hands every result to every tab. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter check covers a result arriving before this tab built its view; because every
        // tab sees 589, each built tab rereads its own folder.
        if (requestCode == 589 && resultCode == Activity.RESULT_OK && adapter != null) {
            onRefresh();
        }
    }
}
