// Stand-in for ExoPlayer 2.x's Player; only the nested EventListener is used.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

/**
 * The player interface; it carries the event listener type the screens implement.
 */
public interface Player {

    /**
     * The listener's callbacks, each named by its javadoc; default bodies live in {@link c.e.b.a.p0}.
     */
    interface EventListener {
        /** onTracksChanged. */
        void B(TrackGroupArray trackGroups, TrackSelectionArray trackSelections);

        /** onShuffleModeEnabledChanged. */
        void E(boolean shuffleModeEnabled);

        /** onPlaybackParametersChanged. */
        void G(PlaybackParameters playbackParameters);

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
        void s(ExoPlaybackException error);

        /** onTimelineChanged. */
        void t(Timeline timeline, int reason);
    }
}
