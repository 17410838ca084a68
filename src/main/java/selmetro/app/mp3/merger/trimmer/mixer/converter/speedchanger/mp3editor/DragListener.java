package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.widget.DragTouchListener;

/**
 * Moves a dragged clip of the merge list to where it was dropped, then redraws the list and the
 * total.
 */
public final class DragListener implements DragTouchListener.OnItemMovedListener {
    public final JoinActivity activity;

    public DragListener(JoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void moveElement(int from, int to) {
        JoinActivity activity = this.activity;
        // Removing first and then inserting at to leaves the item at index to of the new list:
        // moving 0 to 2 in A, B, C gives B, C, A.
        activity.songs.add(to, activity.songs.remove(from));
        activity.songAdapter.notifyDataSetChanged();
        activity.updateTotalDuration();
    }
}
