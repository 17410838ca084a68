// Stand-in for ExoPlayer 2.x's onPlaybackParametersChanged notification (obfuscated lambda class c.e.b.a.n).
package c.e.b.a;

/**
 * Tells a listener the new playback parameters.
 */
public final class n implements t.ListenerInvocation {
    public final n0 parameters;

    public n(n0 parameters) {
        this.parameters = parameters;
    }

    @Override
    public void invokeListener(q0.a_2 listener) {
        listener.G(parameters);
    }
}
