// Stand-in for FFmpegKit's AbstractSession (obfuscated c.c.a.a_2).
package c.c.a;

/** A run of ffmpeg; l is its return code once it has finished, null when ffmpeg did not start. */
public class a_2 implements p {
    public o l;
}
