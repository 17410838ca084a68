/*
 * Item action that asks the system to delete one song from the shared audio store. It builds the
 * MediaStore URI from the song's id on the primary external volume. On Android 11 (API 30) and
 * later it launches, from the SongSelector, the confirmation request made by
 * MediaStore.createDeleteRequest, and the result comes back under request code 589.
 */
package app.editor.listeners;

import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.callbacks.ItemActionCallback;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongSelector;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;

public final class SongDeleteCallback implements ItemActionCallback {
    public final SongSelector.SongSelectorHelper owner;

    public SongDeleteCallback(SongSelector.SongSelectorHelper owner){
        this.owner = owner;
    }

    @Override
    public final void onItemAction(Object obj , int position){
        SongSelector.SongSelectorHelper helper = this.owner;
        // The item must be a SongModel, or the cast throws ClassCastException.
        SongModel songModel = (SongModel)obj;

        ArrayList<Uri> uris = new ArrayList<>();

        uris.add( ContentUris.withAppendedId( MediaStore.Audio.Media.getContentUri( "external_primary" ), songModel.id ) );

        SongSelector songSelector = helper.songSelector;


        // on scoped storage the user has to confirm the deletion through a system dialog
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On versions below R this branch is skipped and the click has no effect.
            PendingIntent pendingIntent
                    = MediaStore.createDeleteRequest(songSelector.getContentResolver(), uris);
            try {
                // The system deletes the file only if the user confirms. A failed send is only
                // printed, and nothing is shown to the user.
                songSelector.startIntentSenderForResult(pendingIntent.getIntentSender(), 589, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
