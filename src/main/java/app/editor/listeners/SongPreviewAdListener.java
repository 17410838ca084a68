package app.editor.listeners;

import com.google.android.gms.ads.nativead.NativeAd;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.SongPreviewActivity;

/**
 * Native ad load listener bound to the song preview screen, which it keeps as its only state.
 */
public final class SongPreviewAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final SongPreviewActivity activity;

    public SongPreviewAdListener(SongPreviewActivity activity) {
        this.activity = activity;
    }
}
