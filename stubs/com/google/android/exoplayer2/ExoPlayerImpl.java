// Stand-in for ExoPlayer 2.x's ExoPlayerImpl, playing through android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.ExtractorMediaSource;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Drives a MediaPlayer and reports play-when-ready and playback state (1 idle, 2 buffering,
 * 3 ready, 4 ended) to the registered listeners.
 */
public final class ExoPlayerImpl implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, SurfaceHolder.Callback {
    /** Registered event listeners. */
    public final CopyOnWriteArrayList<BasePlayer.ListenerHolder> h = new CopyOnWriteArrayList<>();
    /** Current playback parameters. */
    public PlaybackParameters t = new PlaybackParameters(1f, 1f, false);
    /** Playback parameter changes sent but not yet applied. */
    public int s;
    /**
     * Wraps one MediaPlayer and turns its prepared, completion and error callbacks into
     * onPlayerStateChanged and onPlayerError calls on the listeners in h, holding a seek made
     * before preparation until onPrepared.
     */
    public final Internal f = new Internal();

    final MediaPlayer player = new MediaPlayer();
    boolean playWhenReady;
    int state = 1;
    boolean prepared;
    boolean released;
    long pendingSeekMs;

    ExoPlayerImpl() {
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    /** notifyListeners: runs the invocation on every registered listener. */
    public void L(BasePlayer.ListenerInvocation invocation) {
        for (BasePlayer.ListenerHolder holder : h) {
            invocation.invokeListener(holder.listener);
        }
    }

    void prepare(ExtractorMediaSource source) {
        try {
            source.dataSourceFactory.open(player, source.uri);
            player.prepareAsync();
            setState(2);
        } catch (IOException e) {
            onError(e.toString());
        }
    }

    void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (state == 3) {
            if (playWhenReady) {
                start();
            } else {
                player.pause();
            }
        }
        L(listener -> listener.h(this.playWhenReady, state));
    }

    long position() {
        return prepared ? player.getCurrentPosition() : pendingSeekMs;
    }

    void seek(long positionMs) {
        if (!prepared) {
            pendingSeekMs = positionMs;
            return;
        }
        // No onSeekProcessed or onPositionDiscontinuity reaches the listeners after a seek, unlike
        // ExoPlayer, which reports both.
        player.seekTo((int) positionMs);
        if (state == 4) {
            if (playWhenReady) {
                start();
            }
            setState(3);
        }
    }

    void release() {
        released = true;
        player.release();
    }

    private void start() {
        player.start();
        applyParameters(t);
    }

    private void applyParameters(PlaybackParameters parameters) {
        player.setPlaybackParams(new PlaybackParams().setSpeed(parameters.speed).setPitch(parameters.pitch));
    }

    private void setState(int state) {
        this.state = state;
        L(listener -> listener.h(playWhenReady, this.state));
    }

    private void onError(String message) {
        ExoPlaybackException error = new ExoPlaybackException(message);
        L(listener -> listener.s(error));
        prepared = false;
        setState(1);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        if (pendingSeekMs != 0) {
            player.seekTo((int) pendingSeekMs);
        }
        if (playWhenReady) {
            start();
        }
        setState(3);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(4);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        onError("MediaPlayer error " + what + ", " + extra);
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!released) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (!released) {
            player.setDisplay(null);
        }
    }

    /**
     * Stands in for ExoPlayerImplInternal: {@code j} is its message handler.
     */
    public final class Internal {
        public final HandlerWrapper j = new HandlerWrapper();
    }

    /**
     * The internal message handler; message 4 applies new playback parameters.
     */
    public final class HandlerWrapper extends Handler {

        HandlerWrapper() {
            // Messages are handled on the main thread here, whereas ExoPlayer's internal handler
            // runs on its own playback thread.
            super(Looper.getMainLooper());
        }

        /** obtainMessage(what, obj). */
        public Message b(int what, Object obj) {
            return obtainMessage(what, obj);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 4) {
                if (state == 3 && playWhenReady && !released) {
                    applyParameters((PlaybackParameters) msg.obj);
                }
                // The pending count drops without any onPlaybackParametersChanged call to the
                // listeners, which ExoPlayer makes once new parameters take effect.
                s--;
            }
        }
    }
}
