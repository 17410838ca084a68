/*
 * Reloads the song selector's list on refresh. It reaches the selector through the helper's
 * songSelector field, fetches a new list from SongListHelper and hands that list to setSongList.
 */
package app.editor.listeners;

import app.callbacks.RefreshCallback;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class SongListRefreshListener implements RefreshCallback {
    public final SongSelector.SongSelectorHelper owner;

    public SongListRefreshListener(SongSelector.SongSelectorHelper songSelectorHelper) {
        this.owner = songSelectorHelper;
    }

    @Override
    public final void onRefresh() {
        SongSelector activity = owner.songSelector;
        ArrayList<SongModel> items = SongListHelper.getSongs(activity);
        activity.setSongList(items);
    }
}
