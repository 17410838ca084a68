// Stand-in for FFmpegKit's LogCallback (obfuscated c.c.a.i).
package c.c.a;

/** Gets each line ffmpeg prints, on the run's thread. */
public interface i {
    void a(h_2 log);
}
