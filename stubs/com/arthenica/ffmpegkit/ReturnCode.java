// Stand-in for FFmpegKit's ReturnCode.
package com.arthenica.ffmpegkit;

/** ffmpeg's exit code value: SUCCESS, or CANCEL for a cancelled run. */
public final class ReturnCode {
    public static final int SUCCESS = 0;
    public static final int CANCEL = 255;

    public final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    /** True for exit code SUCCESS. */
    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }
}
