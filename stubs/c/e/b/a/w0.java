// Stand-in for ExoPlayer 2.x's SimpleExoPlayer (obfuscated c.e.b.a.w0), playing through android.media.MediaPlayer.
package c.e.b.a;

import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import c.e.b.a.g1.p;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player the screens hold: play/pause, prepare, seek, position, volume and release, handed on
 * to the MediaPlayer inside {@link d0}.
 */
public final class w0 extends t {
    public final d0 c_4 = new d0();
    /** Current volume, 0..1. */
    public float x = 1f;
    /** Audio listeners told about volume changes. */
    public final CopyOnWriteArraySet<c.e.b.a.a1.k> g = new CopyOnWriteArraySet<>();
    private final Looper looper = Looper.myLooper();

    /** verifyApplicationThread: warns when used off the thread that created the player. */
    public void V() {
        if (Looper.myLooper() != looper) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread");
        }
    }

    /** setPlayWhenReady. */
    public void e(boolean playWhenReady) {
        c_4.setPlayWhenReady(playWhenReady);
    }

    /** getPlayWhenReady. */
    public boolean l() {
        return c_4.playWhenReady;
    }

    /** prepare(mediaSource). */
    public void L(p mediaSource) {
        c_4.prepare(mediaSource);
    }

    /** release. */
    public void M() {
        c_4.release();
    }

    /** getCurrentPosition in ms. */
    public long I() {
        return c_4.position();
    }

    @Override
    public void a(long positionMs) {
        c_4.seek(positionMs);
    }

    /** sendVolumeToRenderers: applies {@link #x}. */
    public void O() {
        c_4.player.setVolume(x, x);
    }

    /** setVideoSurfaceHolder: video frames go to the holder's surface. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        holder.addCallback(c_4);
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            c_4.player.setDisplay(holder);
        }
    }
}
