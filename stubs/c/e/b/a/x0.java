// Stand-in for ExoPlayer 2.x's Timeline (obfuscated c.e.b.a.x0); only named as a parameter type.
package c.e.b.a;

/**
 * The media structure a player reports; the MediaPlayer-backed player never reports one.
 */
public abstract class x0 {
}
