// Stand-in for ExoPlayer 2.x's BasePlayer.
package com.google.android.exoplayer2;

/**
 * Base of the player: the listener holder type and seeking.
 */
public abstract class BasePlayer {

    /**
     * One registered event listener; equal when the listener is.
     */
    public static final class ListenerHolder {
        /**
         * No release(); ExoPlayer's holder stops calls once released.
         */
        public final Player.EventListener listener;

        public ListenerHolder(Player.EventListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerHolder && listener.equals(((ListenerHolder) o).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }

    /**
     * One call made on each registered listener.
     */
    public interface ListenerInvocation {
        void invokeListener(Player.EventListener listener);
    }

    public abstract void seekTo(long positionMs);
}
