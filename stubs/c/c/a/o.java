// Stand-in for FFmpegKit's ReturnCode (obfuscated c.c.a.o).
package c.c.a;

/** ffmpeg's exit code a: 0 is success, 255 a cancelled run. */
public final class o {
    public final int a;

    o(int a) {
        this.a = a;
    }

    /** isSuccess: true for exit code 0. */
    public static boolean a(o returnCode) {
        return returnCode != null && returnCode.a == 0;
    }
}
