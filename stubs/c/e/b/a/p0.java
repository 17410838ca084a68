// Stand-in for ExoPlayer 2.x's Player.EventListener default methods (obfuscated c.e.b.a.p0).
package c.e.b.a;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Default bodies of the event listener callbacks; like the library's defaults they do nothing.
 */
public final class p0 {

    public static void a(q0.a_2 listener, boolean isPlaying) {
    }

    public static void b(q0.a_2 listener, boolean isLoading) {
    }

    public static void c(q0.a_2 listener, n0 playbackParameters) {
    }

    public static void d(q0.a_2 listener, int reason) {
    }

    public static void e(q0.a_2 listener, b0 error) {
    }

    public static void f(q0.a_2 listener, int reason) {
    }

    public static void g(q0.a_2 listener, int repeatMode) {
    }

    public static void h(q0.a_2 listener) {
    }

    public static void i(q0.a_2 listener, boolean shuffleModeEnabled) {
    }

    public static void j(q0.a_2 listener, x0 timeline, int reason) {
    }

    public static void k(q0.a_2 listener, TrackGroupArray trackGroups, c.e.b.a.i1.g_2 trackSelections) {
    }
}
