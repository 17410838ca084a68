/*
 * Closes the collection screen when its back control is tapped, going through onBackPressed so it
 * behaves like the system back key.
 */
package app.editor.listeners;

import android.view.View;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.MyCollectionActivity;

public final class CollectionBackClickListener implements View.OnClickListener {
    public final MyCollectionActivity activity;

    public CollectionBackClickListener(MyCollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
