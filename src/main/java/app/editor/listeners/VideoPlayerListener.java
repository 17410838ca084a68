/*
 * Listens to the player on the video-to-audio screen. Only h has logic of its own: when its
 * playWhenReady argument is true, it requests transient audio focus for the music stream using the
 * screen's audio manager and focus listener. Every other callback passes this listener and its
 * arguments to a static method of p0 and adds nothing else.
 */
package app.editor.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VideoToAudioActivity;

/**
 * Player event listener for the video player activity.
 */
public class VideoPlayerListener implements Player.EventListener {

    /**
     * Screen whose audioManager and audioFocusListener are used when playback is wanted.
     */
    public final VideoToAudioActivity activity;

    public VideoPlayerListener(VideoToAudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B(TrackGroupArray tg, TrackSelectionArray ts) {
        // Like the other forwarding overrides, this passes this listener and both arguments
        // straight to a static method of p0.
        c.e.b.a.p0.k(this, tg, ts);
    }

    @Override
    public void E(boolean value) {
        c.e.b.a.p0.i(this, value);
    }

    @Override
    public void G(PlaybackParameters playbackParameters) {
        c.e.b.a.p0.c(this, playbackParameters);
    }

    @Override
    public void K(boolean value) {
        c.e.b.a.p0.a(this, value);
    }

    @Override
    public void c() {
        c.e.b.a.p0.h(this);
    }

    @Override
    public void g(int value) {
        c.e.b.a.p0.d(this, value);
    }

    @Override
    public void h(boolean playWhenReady, int playbackState) {
        // When playback starts, request audio focus so other audio apps can duck/stop
        if (playWhenReady) {
            VideoToAudioActivity act = activity;
            // Only playWhenReady is read, and the request's result is ignored, so playback goes on
            // whether or not focus is granted; later focus changes go to the screen's
            // audioFocusListener.
            act.audioManager.requestAudioFocus(
                    act.audioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override
    public void p(boolean value) {
        c.e.b.a.p0.b(this, value);
    }

    @Override
    public void q(int value) {
        c.e.b.a.p0.f(this, value);
    }

    @Override
    public void r(int value) {
        c.e.b.a.p0.g(this, value);
    }

    @Override
    public void s(ExoPlaybackException error) {
        c.e.b.a.p0.e(this, error);
    }

    @Override
    public void t(Timeline timeline, int reason) {
        c.e.b.a.p0.j(this, timeline, reason);
    }
}
