// Stand-in for ExoPlayer 2.x's com.google.android.exoplayer2.ExoPlayerFactory.
package com.google.android.exoplayer2;

import android.content.Context;

import c.e.b.a.w0;
import c.e.b.a.y;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Builds the MediaPlayer-backed player.
 */
public final class ExoPlayerFactory {

    public static w0 newSimpleInstance(Context context, DefaultTrackSelector trackSelector, y loadControl) {
        return new w0();
    }
}
