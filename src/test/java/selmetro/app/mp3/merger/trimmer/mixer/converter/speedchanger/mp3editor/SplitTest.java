/*
 * Tests the split screen under Robolectric. A song arrives in the intent, and the split point is
 * set by dragging the range bar or by the two step buttons. Pressing linearLayout runs the split,
 * whose outcome shows as a ConfirmationDialog. waitForResult idles until that dialog shows, and
 * pathOf finds each output file in the media store by its title. The other tests check the seek
 * bar after a replay, and that leaving by back or by destroy releases the player and the audio
 * focus.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialogs.ConfirmationDialog;
import app.settings.AudioUtils;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.time.Duration;

/**
 * Split in two: the split point, its step buttons and the split's own FFmpeg run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplitTest {

    private static SplitActivity open(SongModel song) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song);
        SplitActivity split = Robolectric.buildActivity(SplitActivity.class, intent).setup().get();
        // Idles after setup so work the screen posts while opening has run before a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return split;
    }

    /** Idles the main looper while FFmpeg runs, until the result dialog shows. */
    private static ConfirmationDialog waitForResult() throws InterruptedException {
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConfirmationDialog && ShadowDialog.getLatestDialog().isShowing());
        // If the wait ends without a ConfirmationDialog, a null latest dialog is returned as null
        // for assertNotNull, while another dialog type makes this cast throw.
        return (ConfirmationDialog) ShadowDialog.getLatestDialog();
    }

    private static String pathOf(String title) {
        try (Cursor row = RuntimeEnvironment.getApplication().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, "title=?", new String[]{title}, null)) {
            // Gives null when no row has the title; try-with-resources closes the cursor either
            // way.
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    @Test
    public void splitAtFourSecondsGivesFourAndSixSecondFilesAndOkGoesToDashboard() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        SplitActivity split = open(Host.addSong("ten.mp3", 10));
        Host.drag(split.binding.rangeProgressBar, 0, split.song.duration, split.song.duration / 2, 4000);
        // After the drag, textView2 must read 00:04, the point 4 s into the 10-second song.
        assertEquals("00:04", split.binding.textView2.getText().toString());
        split.binding.linearLayout.performClick();

        ConfirmationDialog result = waitForResult();
        assertNotNull("no result dialog", result);
        assertEquals(split.getString(R.string.sucess_message), result.message);
        // The two parts are named after the input's title: 4 s before the point and 10 - 4 = 6 s
        // after it.
        assertEquals(4.0, Host.duration(pathOf("ten BE_Split_1")) / 1000.0, 0.1);
        assertEquals(6.0, Host.duration(pathOf("ten BE_Split_2")) / 1000.0, 0.1);

        // OK in the result dialog must start DashboardActivity and finish the split screen.
        result.binding.valueText.performClick();
        Intent next = shadowOf(split).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(split.isFinishing());
    }

    @Test
    public void stepButtonsKeepThePointWithinTheSongAndBackCloses() {
        SplitActivity split = open(new SongModel(1, 0, 0, "t", "a", "b", 10500, 0, "/none.mp3", 1));
        for (int i = 0; i < 8; i++) {
            split.binding.imageView1.performClick();
        }
        // The song is 10500 ms long; 8 presses back must end at 250 and 12 forward at 10250, 250
        // ms inside each end, so extra presses may not carry the point past those limits.
        assertEquals(250, split.binding.rangeProgressBar.getSelectedRightValue().intValue());
        for (int i = 0; i < 12; i++) {
            split.binding.imageView2.performClick();
        }
        assertEquals(10250, split.binding.rangeProgressBar.getSelectedRightValue().intValue());
        split.binding.playerControlsBinding.backImageView.performClick();
        assertTrue(split.isFinishing());
    }

    @Test
    public void progressShowsWhenPlayedAgain() {
        // Each prepare takes 50 ms, longer than the progress loop's first 1 ms tick.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 50));
        SplitActivity split = open(new SongModel(1, 0, 0, "t", "a", "b", 10000, 0, "/t.mp3", 1));
        // The loop follows the song to its end; play then starts it anew.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        split.binding.playerControlsBinding.playPauseImageView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The third argument allows a difference of 50 either way.
        assertEquals(10000, split.binding.playerControlsBinding.progressSeekbar.getProgress(), 50);
    }

    @Test
    public void leavingReleasesThePlayerAndTheFocus() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        SongModel song = Host.addSong("leave.mp3", 10);
        SplitActivity back = open(song);
        back.binding.playerControlsBinding.backImageView.performClick();
        // Back must abandon audio focus with the activity's own listener object, compared by
        // identity.
        assertSame(back.audioFocusListener, shadowOf(back.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
        // Destroyed without back, as on rotation.
        ActivityController<SplitActivity> destroyed = Robolectric.buildActivity(SplitActivity.class,
                new Intent().putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song)).setup();
        MediaPlayer player = destroyed.get().mediaPlayer;
        // With no back press, the controller pauses, stops and destroys the activity. The player
        // taken before that must then be in END, the state a MediaPlayer enters after release().
        destroyed.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void failedRunShowsTheWarning() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        // The path does not exist, so the run fails and the dialog must carry wrong_warning
        // instead of sucess_message.
        SplitActivity split = open(new SongModel(1, 0, 0, "gone", "a", "b", 10000, 0, "/none/gone.mp3", 1));
        split.binding.linearLayout.performClick();
        ConfirmationDialog result = waitForResult();
        assertNotNull("no warning", result);
        assertEquals(split.getString(R.string.wrong_warning), result.message);
    }
}
