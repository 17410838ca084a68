// Stand-in for the default methods of ExoPlayer 2.x's Player.EventListener, as the listeners call them.
package c.e.b.a;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * Default bodies of the event listener callbacks; like the library's defaults they do nothing.
 */
public final class p0 {

    public static void a(Player.EventListener listener, boolean isPlaying) {
    }

    public static void b(Player.EventListener listener, boolean isLoading) {
    }

    public static void c(Player.EventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void d(Player.EventListener listener, int reason) {
    }

    public static void e(Player.EventListener listener, ExoPlaybackException error) {
    }

    public static void f(Player.EventListener listener, int reason) {
    }

    public static void g(Player.EventListener listener, int repeatMode) {
    }

    public static void h(Player.EventListener listener) {
    }

    public static void i(Player.EventListener listener, boolean shuffleModeEnabled) {
    }

    public static void j(Player.EventListener listener, Timeline timeline, int reason) {
    }

    public static void k(Player.EventListener listener, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
