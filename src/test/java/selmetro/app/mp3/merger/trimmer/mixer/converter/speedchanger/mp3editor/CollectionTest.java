/*
 * Robolectric tests for MyCollectionActivity. Songs saved in the cut and merge folders and under
 * Music/ check that each tab lists only its tool's folder. The tests also drive the row menu's
 * share, delete and rename, and check that the tabs appear even when storage permission is denied.
 * The helpers reach into the pager's fragments to read the rows of a tab and to open a row's menu.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dialogs.RenameAudioDialog;
import app.settings.AppPaths;
import app.settings.AudioUtils;
import audio.editor.app.mp3.merger.trimmer.mixer.converter.core.collection.CollectionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My collection: a tab per tool listing that tool's folder, with the row menu's share and delete.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionTest {

    @Test
    public void eachTabListsItsToolsFolderAndDeleteRemovesTheSong() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        Host.addSaved(AppPaths.cutPath, "cut one.mp3", 2);
        SongModel merged = Host.addSaved(AppPaths.mergePath, "merged one.mp3", 2);
        // A song outside any tool folder; tabs 0 and 2 are later checked to hold only their own
        // song, so it must show in neither.
        Host.addSaved("Music/", "elsewhere.mp3", 2);
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idle();

        TabLayout tabs = collection.findViewById(R.id.collectionTabLayout);
        // Twelve tabs, with Merge at index 2; titles are listed without the .mp3 extension.
        assertEquals(12, tabs.getTabCount());
        assertEquals("Merge", tabs.getTabAt(2).getText().toString());
        assertEquals(Arrays.asList("cut one"), titles(collection, 0));
        tabs.getTabAt(2).select();
        idle();
        // Selecting a tab must move the ViewPager to the same index.
        assertEquals(2, ((ViewPager) collection.findViewById(R.id.collectionViewPager)).getCurrentItem());
        assertEquals(Arrays.asList("merged one"), titles(collection, 2));

        // share sends the song and keeps it
        menu(collection, 2).findViewById(R.id.shareTextView).performClick();
        // Share starts a chooser wrapping an ACTION_SEND. Its stream is AudioUtils.CONTENT_URI
        // with the song's id appended, and the file stays on disk.
        Intent chooser = shadowOf(collection).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(ContentUris.withAppendedId(AudioUtils.CONTENT_URI, merged.id), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(merged.path).exists());

        menu(collection, 2).findViewById(R.id.deleteTextView).performClick();
        idle();
        // Delete first asks in a dialog; its positive button starts the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveTextView).performClick();
        idle();
        Host.allowDeleteRequest();
        // Answers the activity's last IntentSender request with RESULT_OK, as the system delete
        // prompt does on consent; only then is the file removed.
        shadowOf(collection).callOnActivityResult(shadowOf(collection).getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        idle();
        // After the delete, tab 2 is empty, the file is gone and tab 0 still lists its song.
        assertEquals(new ArrayList<String>(), titles(collection, 2));
        assertFalse(new File(merged.path).exists());
        assertEquals(Arrays.asList("cut one"), titles(collection, 0));

        collection.findViewById(R.id.backImageView).performClick();
        assertTrue(collection.isFinishing());
    }

    @Test
    public void renameThatTheStoreRefusesKeepsTheTitle() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        Host.addSaved(AppPaths.cutPath, "cut one.mp3", 2);
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        idle();
        // From here the store refuses updates, so the rename below must fail and leave the listed
        // title as it was.
        Host.refuseUpdates();
        menu(collection, 0).findViewById(R.id.renameTextView).performClick();
        RenameAudioDialog dialog = (RenameAudioDialog) ShadowDialog.getLatestDialog();
        dialog.binding.textInputEditText.setText("renamed");
        dialog.binding.saveButton.performClick();
        idle();
        assertEquals(Arrays.asList("cut one"), titles(collection, 0));
    }

    @Test
    public void refusedPermissionStillShowsTheTabs() {
        MyCollectionActivity collection = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TabLayout tabs = collection.findViewById(R.id.collectionTabLayout);
        assertEquals(0, tabs.getTabCount());
        String[] asked = shadowOf(collection).getLastRequestedPermission().requestedPermissions;
        // Feeding a denial for each requested permission with request code 101 must still build
        // all twelve tabs.
        collection.onRequestPermissionsResult(101, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(12, tabs.getTabCount());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reaches the tab's RecyclerView through the pager adapter's fragments list; this only works
     * once that fragment's binding exists.
     */
    private static RecyclerView list(MyCollectionActivity collection, int tab) {
        ViewPager pager = collection.findViewById(R.id.collectionViewPager);
        return ((CollectionFragment) ((MyCollectionActivity.TabPagerAdapter) pager.getAdapter()).fragments.get(tab)).binding.recyclerView;
    }

    private static List<String> titles(MyCollectionActivity collection, int tab) {
        RecyclerView list = list(collection, tab);
        List<String> titles = new ArrayList<>();
        // Only attached children are read, so titles covers rows laid out on screen, not every
        // adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.SongTitleTextView)).getText().toString());
        }
        return titles;
    }

    /** Taps the tab's first row and returns the menu it opens. */
    private static Dialog menu(MyCollectionActivity collection, int tab) {
        // Needs at least one row in the tab; an empty list gives a null child here.
        list(collection, tab).getChildAt(0).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }
}
