/*
 * Reports the file at the captured row to the picker's selection callback when a folder-list row
 * is tapped.
 */
package app.library.songlist;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.fragments.FileListFragment;

public final class ItemClickListener implements View.OnClickListener {
    public final FolderListAdapter holder;
    public final int position;

    public ItemClickListener(FolderListAdapter folderListAdapter, int i) {
        this.holder = folderListAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        FolderListAdapter directoryHolder = holder;
        int i = position;
        // The adapter's listener is owned by the picker, which receives the selected file
        FileListFragment fragment = (FileListFragment) directoryHolder.listener;
        FileListFragment.FileListFragmentListener callback = fragment.callback;
        // With no callback registered the tap does nothing; the file is looked up in the
        // fragment's own adapter, so that list must line up with this adapter's positions.
        if (callback != null) {
            callback.onFileSelected(fragment.adapter.files.get(i));
        }
    }
}
