// Stand-in for ExoPlayer 2.x's Player (obfuscated c.e.b.a.q0); only the nested EventListener is used.
package c.e.b.a;

import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * The player interface; it carries the event listener type the screens implement.
 */
public interface q0 {

    /**
     * Player.EventListener under its obfuscated member names; default bodies live in {@link p0}.
     */
    interface a_2 {
        /** onTracksChanged. */
        void B(TrackGroupArray trackGroups, c.e.b.a.i1.g_2 trackSelections);

        /** onShuffleModeEnabledChanged. */
        void E(boolean shuffleModeEnabled);

        /** onPlaybackParametersChanged. */
        void G(n0 playbackParameters);

        /** onIsPlayingChanged. */
        void K(boolean isPlaying);

        /** onSeekProcessed. */
        void c();

        /** onPlaybackSuppressionReasonChanged. */
        void g(int reason);

        /** onPlayerStateChanged. */
        void h(boolean playWhenReady, int playbackState);

        /** onLoadingChanged. */
        void p(boolean isLoading);

        /** onPositionDiscontinuity. */
        void q(int reason);

        /** onRepeatModeChanged. */
        void r(int repeatMode);

        /** onPlayerError. */
        void s(b0 error);

        /** onTimelineChanged. */
        void t(x0 timeline, int reason);
    }
}
