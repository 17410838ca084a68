// Stand-in for FFmpegKit's Session (obfuscated c.c.a.p).
package c.c.a;

/** A run of ffmpeg, as handed to the complete callback; the run is an a_2. */
public interface p {
}
