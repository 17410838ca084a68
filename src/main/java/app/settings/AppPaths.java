package app.settings;

import android.os.Build;
import android.os.Environment;

/**
 * Output folder of each tool, ending in "/": from API 30 a MediaStore relative path under Music,
 * below that the same folder as an absolute path. My collection lists the folder each tool writes.
 */
public final class AppPaths {
    /**
     * From API 30 the prefix is empty, so each path is relative, e.g. "Music/AudioEditor/Cut/" for
     * MediaStore's RELATIVE_PATH; below that it starts with the storage root.
     */
    private static final String ROOT = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? ""
            : Environment.getExternalStorageDirectory().getPath() + "/")
            + "Music/AudioEditor/";

    /**
     * Several names share one value. Changing a folder here moves every alias with it, and each
     * value must keep its trailing "/".
     */
    public static final String CUT_DIR = ROOT + "Cut/", outputDir = CUT_DIR, cutPath = CUT_DIR;
    public static final String MIX_DIR = ROOT + "Mix/", mixPath = MIX_DIR;
    public static final String joinOutputDir = ROOT + "Merge/", mergePath = joinOutputDir;
    public static final String convertDir = ROOT + "Convert/", convertPath = convertDir;
    public static final String mutePath = ROOT + "Mute/";
    public static final String omitDir = ROOT + "Omit/", omitPath = omitDir;
    public static final String OUTPUT_DIR = ROOT + "Split/", splitPath = OUTPUT_DIR;
    public static final String reverseOutputDir = ROOT + "Reverse/", reversePath = reverseOutputDir;
    public static final String speedDir = ROOT + "Speed/", speedPath = speedDir;
    public static final String outputFolder = ROOT + "VideoToAudio/", videoAudioPath = outputFolder;
    public static final String bitrateDir = ROOT + "Bitrate/", bitratePath = bitrateDir;
    public static final String volumeDir = ROOT + "Volume/", volumePath = volumeDir;
}
