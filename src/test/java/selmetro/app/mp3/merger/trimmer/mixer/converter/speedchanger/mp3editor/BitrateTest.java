/*
 * Robolectric tests for the bitrate screen. One test encodes a tone at 192k, sets 64 kb/s with the
 * bar, and saves through SaveAudioDialog. It then runs PerformCommand and reads the output's bit
 * rate back. The others cover leaving the screen, which must release the player and audio focus;
 * opening it with no song; and picking a WAV song for this tool in SongSelector.
 */
package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialogs.SaveAudioDialog;
import app.library.songlist.SongListAdapter2;
import app.models.ProcessModel;
import app.settings.AudioUtils;
import app.settings.EditorTool;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

/**
 * Bitrate change: the bitrate bar, Save through SaveAudioDialog and the command run by
 * PerformCommand.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitrateTest {

    @Test
    public void bitrate64OnA192kMp3GivesA64kFile() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        // The arguments are ffmpeg input options: a 3-second 440 Hz sine from lavfi, encoded at
        // 192k. That gives the song a bitrate above the 64 kb/s target.
        SongModel song = SongListHelper.fromUri(RuntimeEnvironment.getApplication(), Host.addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "loud.mp3", "-f", "lavfi", "-i", "sine=frequency=440:duration=3", "-b:a", "192k"));
        // The cast selects the Parcelable overload of putExtra for the song extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BitrateActivity.class).putExtra(AudioUtils.EXTRA_SONG, (Parcelable) song);
        BitrateActivity bitrate = Robolectric.buildActivity(BitrateActivity.class, intent).setup().get();
        // Lets posted setup work run so the binding's views hold their first values before the
        // drag.
        shadowOf(Looper.getMainLooper()).idle();
        // Whatever the drag's arguments, the label afterwards must read 64 kb/s for the save to
        // use that bitrate.
        Host.drag(bitrate.binding.rangeProgressBar, 32, 320, 128, 64);
        assertEquals("64 kb/s", bitrate.binding.textView1.getText().toString());

        // Save opens SaveAudioDialog. Clicking its textView confirms, and the bitrate screen then
        // starts PerformCommand and finishes itself.
        bitrate.binding.linearLayout.performClick();
        ((SaveAudioDialog) ShadowDialog.getLatestDialog()).binding.textView.performClick();
        Intent run = shadowOf(bitrate).getNextStartedActivity();
        assertTrue(bitrate.isFinishing());
        // The ProcessModel travels as a Serializable extra; its outputPath is where the probe
        // looks afterwards.
        ProcessModel model = (ProcessModel) run.getSerializableExtra("process_model");
        PerformCommand perform = Robolectric.buildActivity(PerformCommand.class, run).setup().get();
        // PerformCommand starting a further screen is taken as the sign that the command has
        // finished.
        assertNotNull("the run opened no preview", Host.waitForStartedActivity(perform));
        // ffprobe-style stream=bit_rate is in bits per second, so 64 kb/s reads as "64000".
        assertEquals("64000", Host.probe(model.outputPath, "stream=bit_rate")[0]);
    }

    @Test
    public void leavingReleasesThePlayerAndTheFocus() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        Intent intent = new Intent().putExtra(AudioUtils.EXTRA_SONG, (Parcelable) Host.addSong("leave.mp3", 3));
        BitrateActivity back = Robolectric.buildActivity(BitrateActivity.class, intent).setup().get();
        back.binding.playerControlsBinding.playPauseImageView.performClick();
        back.binding.playerControlsBinding.backImageView.performClick();
        // Back must hand the activity's own audioFocusListener to abandonAudioFocus, not some
        // other listener.
        assertSame(back.audioFocusListener, shadowOf(back.getSystemService(AudioManager.class)).getLastAbandonedAudioFocusListener());
        // Destroyed without back, as on rotation.
        ActivityController<BitrateActivity> destroyed = Robolectric.buildActivity(BitrateActivity.class, intent).setup();
        destroyed.get().binding.playerControlsBinding.playPauseImageView.performClick();
        // The player is taken before destroy, so its state can be checked even if the activity
        // drops the field.
        MediaPlayer player = destroyed.get().mediaPlayer;
        destroyed.pause().stop().destroy();
        // ShadowMediaPlayer reaches END only after release(), so this proves destroy alone frees
        // the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void noSongShowsTheWarningAndItsDismissClosesTheScreen() {
        // No song extra at all: the screen must show the wrong_warning dialog instead of its
        // editor.
        BitrateActivity bitrate = Robolectric.buildActivity(BitrateActivity.class).setup().get();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(bitrate.getString(R.string.wrong_warning), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        warning.dismiss();
        // The dismiss handling is posted; idling runs it, and that closes the screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bitrate.isFinishing());
    }

    @Test
    public void wavSongUnderBitrateShowsTheWarningInstead() throws Exception {
        Host.grantStorage();
        Host.mediaStore();
        Host.addSong("tone.wav", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongSelector.class).putExtra("ACTION", EditorTool.BITRATE);
        SongSelector selector = Robolectric.buildActivity(SongSelector.class, intent).setup().get();
        // The list fills asynchronously, so the test waits until the first row has a view holder
        // before clicking it.
        Host.waitUntil(() -> selector.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((SongListAdapter2.SongViewHolder) selector.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.relativeLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals(selector.getString(R.string.bitrate_warn), ((TextView) warning.findViewById(android.R.id.message)).getText().toString());
        // A WAV under the BITRATE tool shows bitrate_warn and must start no editor.
        assertNull(shadowOf(selector).getNextStartedActivity());
    }
}
