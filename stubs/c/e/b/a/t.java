// Stand-in for ExoPlayer 2.x's BasePlayer (obfuscated c.e.b.a.t).
package c.e.b.a;

/**
 * Base of the player: the listener holder type and seeking.
 */
public abstract class t {

    /**
     * BasePlayer.ListenerHolder: one registered event listener; equal when the listener is.
     */
    public static final class a_2 {
        public final q0.a_2 listener;

        public a_2(q0.a_2 listener) {
            this.listener = listener;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && listener.equals(((a_2) o).listener);
        }

        @Override
        public int hashCode() {
            return listener.hashCode();
        }
    }

    /**
     * BasePlayer.ListenerInvocation: one call made on each registered listener.
     */
    public interface ListenerInvocation {
        void invokeListener(q0.a_2 listener);
    }

    /** seekTo(positionMs). */
    public abstract void a(long positionMs);
}
