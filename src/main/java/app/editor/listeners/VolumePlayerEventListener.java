/*
 * Listens to ExoPlayer events for VolumeActivity. Only h has logic of its own: when playWhenReady
 * is true, it asks the activity's AudioManager for transient music focus through the activity's
 * focus listener. Every other callback hands this listener and its arguments, unchanged, to a
 * static method of c.e.b.a.p0 with a matching parameter list.
 */
package app.editor.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

public class VolumePlayerEventListener implements Player.EventListener {

    public final VolumeActivity activity;

    public VolumePlayerEventListener(VolumeActivity volumeActivity) {
        this.activity = volumeActivity;
    }

    @Override
    public void B(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelections) {
        // Each forwarding method passes this listener first, then its own arguments in the same
        // order.
        c.e.b.a.p0.k(this, trackGroupArray, trackSelections);
    }

    @Override
    public void E(boolean flag) {
        c.e.b.a.p0.i(this, flag);
    }

    @Override
    public void G(PlaybackParameters parameters) {
        c.e.b.a.p0.c(this, parameters);
    }

    @Override
    public void K(boolean flag) {
        c.e.b.a.p0.a(this, flag);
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
        // Focus is asked for only when playback should start.
        if (playWhenReady) {
            VolumeActivity volumeActivity = this.activity;
            // The AudioManager and the focus listener belong to VolumeActivity. The returned grant
            // result is not examined here, and playbackState plays no part in the decision.
            volumeActivity.audioManager.requestAudioFocus(volumeActivity.audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override
    public void p(boolean flag) {
        c.e.b.a.p0.b(this, flag);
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
