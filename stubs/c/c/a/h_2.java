// Stand-in for FFmpegKit's Log (obfuscated c.c.a.h_2).
package c.c.a;

/** One line of ffmpeg's output, c_4. */
public final class h_2 {
    public final String c_4;

    h_2(String c_4) {
        this.c_4 = c_4;
    }
}
