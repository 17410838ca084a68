/*
 * ExoPlayer event listener for the speed screen. Only h, which receives the play-when-ready flag
 * and the playback state, has its own logic: each time that flag is true, it requests transient
 * audio focus on the music stream through the activity's audioManager and audioFocusListener.
 * Every other callback passes this listener and its own arguments, unchanged, to a static method
 * of c.e.b.a.p0.
 */
package app.editor.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SpeedActivity;

public class SpeedPlayerListener implements Player.EventListener {

    public final SpeedActivity activity;

    public SpeedPlayerListener(SpeedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void B(TrackGroupArray trackGroupArray, TrackSelectionArray selections) {
        // Each forwarding method keeps the same pattern: this listener first, then the callback's
        // arguments in order.
        c.e.b.a.p0.k(this, trackGroupArray, selections);
    }

    @Override
    public void E(boolean z) {
        c.e.b.a.p0.i(this, z);
    }

    @Override
    public void G(PlaybackParameters parameters) {
        c.e.b.a.p0.c(this, parameters);
    }

    @Override
    public void K(boolean z) {
        c.e.b.a.p0.a(this, z);
    }

    @Override
    public void c() {
        c.e.b.a.p0.h(this);
    }

    @Override
    public void g(int i) {
        c.e.b.a.p0.d(this, i);
    }

    @Override
    public void h(boolean playWhenReady, int state) {
        // Focus is requested on every call where playWhenReady is true, even if it is already
        // held. A false flag releases nothing here.
        if (playWhenReady) {
            activity.audioManager.requestAudioFocus(activity.audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override
    public void p(boolean z) {
        c.e.b.a.p0.b(this, z);
    }

    @Override
    public void q(int i) {
        c.e.b.a.p0.f(this, i);
    }

    @Override
    public void r(int i) {
        c.e.b.a.p0.g(this, i);
    }

    @Override
    public void s(ExoPlaybackException error) {
        c.e.b.a.p0.e(this, error);
    }

    @Override
    public void t(Timeline timeline, int i) {
        c.e.b.a.p0.j(this, timeline, i);
    }
}
