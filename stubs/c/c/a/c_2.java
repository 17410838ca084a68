// Stand-in for FFmpegKit's session complete callback (obfuscated c.c.a.c_2).
package c.c.a;

/** Called on the run's thread once ffmpeg has finished. */
public interface c_2 {
    void a(p session);
}
