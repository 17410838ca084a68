// Stand-in for ExoPlayer 2.x's SimpleExoPlayer, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player the screens hold: play/pause, prepare, seek, position, volume and release, handed on
 * to the MediaPlayer inside {@link ExoPlayerImpl}.
 */
public final class SimpleExoPlayer extends BasePlayer {
    /** The player the calls are handed on to. */
    public final ExoPlayerImpl c_4 = new ExoPlayerImpl();
    /** Current volume, 0..1. */
    public float x = 1f;
    /** Audio listeners told about volume changes. */
    public final CopyOnWriteArraySet<AudioListener> g = new CopyOnWriteArraySet<>();
    private final Looper looper = Looper.myLooper();

    /** verifyApplicationThread: warns when used off the thread that created the player. */
    public void V() {
        if (Looper.myLooper() != looper) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread");
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        c_4.setPlayWhenReady(playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return c_4.playWhenReady;
    }

    public void prepare(ExtractorMediaSource mediaSource) {
        c_4.prepare(mediaSource);
    }

    public void release() {
        c_4.release();
    }

    /** In ms. */
    public long getCurrentPosition() {
        return c_4.position();
    }

    @Override
    public void seekTo(long positionMs) {
        c_4.seek(positionMs);
    }

    /** sendVolumeToRenderers: applies {@link #x}. */
    public void O() {
        c_4.player.setVolume(x, x);
    }

    /** Video frames go to the holder's surface. */
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        // A previous holder keeps its callback; ExoPlayer removes it when the holder is replaced.
        holder.addCallback(c_4);
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            c_4.player.setDisplay(holder);
        }
    }
}
