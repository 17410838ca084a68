/*
 * Runs the video-to-audio flow against one generated 6-second video. setUp adds that video to the
 * media store, opens ChooseVideoActivity and waits until its adapter lists exactly that one video.
 * One test filters the list through the search field, then deletes the video through the row's
 * menu, a confirm dialog and a delete request. The other test opens the video, narrows its range
 * with step buttons, picks a format and saves. It then runs PerformCommand and checks the output
 * file with Host.probe.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.models.ProcessModel;

/**
 * Video to audio: the video list with its search and delete, and the audio taken out of a part of
 * a generated 6-second video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoTest {
    /**
     * Opened in setUp and shared by the tests, row and convert.
     */
    private ChooseVideoActivity list;

    @Before
    public void setUp() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        Host.addVideo("holiday.mp4", 6);
        list = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        // The list fills after the activity opens, so the test waits until the adapter holds
        // exactly the one video.
        assertTrue(Host.waitUntil(() -> list.videoAdapter != null && list.videoAdapter.getItemCount() == 1));
    }

    @Test
    public void searchNarrowsTheListAndDeleteRemovesTheVideo() throws Exception {
        EditText search = list.findViewById(R.id.searchEditText);
        search.setText("beach");
        assertEquals(0, list.videoAdapter.getItemCount());
        // HOLI matching holiday.mp4 means the search must ignore case and match part of the name;
        // an empty query brings the row back.
        search.setText("HOLI");
        assertEquals(1, list.videoAdapter.getItemCount());
        search.setText("");
        assertEquals(1, list.videoAdapter.getItemCount());

        row(R.id.PopupMenu);
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteTextView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveTextView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete goes out as an intent sender request with code 765. Host.allowDeleteRequest
        // and a RESULT_OK result for that code answer it as granted, after which the list must
        // empty.
        assertEquals(765, shadowOf(list).getLastIntentSenderRequest().requestCode);
        Host.allowDeleteRequest();
        list.onActivityResult(765, Activity.RESULT_OK, null);
        assertTrue(Host.waitUntil(() -> list.videoAdapter.getItemCount() == 0));
    }

    @Test
    public void partOfTheVideoBecomesMp3OrWav() throws Exception {
        String mp3 = convert(R.id.mp3RadioButton);
        // Start up once and end down twice select 1 to 4 s of the 6-second video, so 4 - 1 = 3 s
        // of audio.
        assertEquals(3.0, Host.duration(mp3) / 1000.0, 0.1);
        assertEquals("mp3", Host.probe(mp3, "format=format_name")[0]);
        // Only audio streams may remain, so the video stream must be dropped.
        assertEquals("audio", String.join(",", Host.probe(mp3, "stream=codec_type")));
        String wav = convert(R.id.wavRadioButton);
        assertTrue(wav, wav.endsWith(".wav"));
        assertEquals("wav", Host.probe(wav, "format=format_name")[0]);
    }

    /** Opens the video from the list, selects 1-4 s with the step buttons, the format, and saves. */
    private String convert(int format) throws Exception {
        row(0);
        Intent open = Host.waitForStartedActivity(list);
        VideoToAudioActivity screen = Robolectric.buildActivity(VideoToAudioActivity.class, open).setup().get();
        click(screen, R.id.videoAudioStartUpImageView, 1);
        click(screen, R.id.videoAudioEndDownImageView, 2);
        click(screen, format, 1);
        click(screen, R.id.saveLayout, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.saveActionTextView).performClick();
        Intent next = Host.waitForStartedActivity(screen);
        assertEquals(PerformCommand.class.getName(), next.getComponent().getClassName());
        Activity perform = Robolectric.buildActivity(PerformCommand.class, next).setup().get();
        // The run's next activity starting is taken as its end, so the output exists before it is
        // probed.
        assertNotNull("the command did not finish", Host.waitForStartedActivity(perform));
        return ((ProcessModel) next.getSerializableExtra("process_model")).outputPath;
    }

    /** Taps the first row's view with the id, or the row itself for 0. */
    private void row(int id) {
        // Measure and layout give the RecyclerView a size so it binds its rows; without them there
        // is no view holder at position 0.
        list.binding.recyclerView.measure(0, 0);
        list.binding.recyclerView.layout(0, 0, 480, 800);
        android.view.View row = list.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
            // Unlike click in SpeedVolumeTest, this idles after each press, so each step's posted
            // work runs before the next press.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
