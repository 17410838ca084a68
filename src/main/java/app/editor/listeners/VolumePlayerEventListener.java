package app.editor.listeners;

import android.media.AudioManager;

import com.google.android.exoplayer2.source.TrackGroupArray;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.VolumeActivity;

/**
 * Player listener: most events go to default handlers; only play-state changes request audio
 * focus.
 */
public class VolumePlayerEventListener implements c.e.b.a.q0.a_2 {

    public final VolumeActivity activity;

    public VolumePlayerEventListener(VolumeActivity volumeActivity) {
        this.activity = volumeActivity;
    }

    @Override // c.e.b.a.q0.a_2
    public void B(TrackGroupArray trackGroupArray, c.e.b.a.i1.g_2 trackSelections) {
        c.e.b.a.p0.k(this, trackGroupArray, trackSelections);
    }

    @Override // c.e.b.a.q0.a_2
    public void E(boolean flag) {
        c.e.b.a.p0.i(this, flag);
    }

    @Override // c.e.b.a.q0.a_2
    public void G(c.e.b.a.n0 parameters) {
        c.e.b.a.p0.c(this, parameters);
    }

    @Override // c.e.b.a.q0.a_2
    public void K(boolean flag) {
        c.e.b.a.p0.a(this, flag);
    }

    @Override // c.e.b.a.q0.a_2
    public void c() {
        c.e.b.a.p0.h(this);
    }

    @Override // c.e.b.a.q0.a_2
    public void g(int value) {
        c.e.b.a.p0.d(this, value);
    }

    @Override // c.e.b.a.q0.a_2
    public void h(boolean playWhenReady, int playbackState) {
        // Focus is asked for only when playback should start: stream 3 is STREAM_MUSIC and 2 is
        // AUDIOFOCUS_GAIN_TRANSIENT.
        if (playWhenReady) {
            VolumeActivity volumeActivity = this.activity;
            volumeActivity.audioManager.requestAudioFocus(volumeActivity.audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    @Override // c.e.b.a.q0.a_2
    public void p(boolean flag) {
        c.e.b.a.p0.b(this, flag);
    }

    @Override // c.e.b.a.q0.a_2
    public void q(int value) {
        c.e.b.a.p0.f(this, value);
    }

    @Override // c.e.b.a.q0.a_2
    public void r(int value) {
        c.e.b.a.p0.g(this, value);
    }

    @Override // c.e.b.a.q0.a_2
    public void s(c.e.b.a.b0 error) {
        c.e.b.a.p0.e(this, error);
    }

    @Override // c.e.b.a.q0.a_2
    public void t(c.e.b.a.x0 timeline, int reason) {
        c.e.b.a.p0.j(this, timeline, reason);
    }
}
