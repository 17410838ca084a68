package common.helpers;

/**
 * The small path and gain helpers the editors and the file browser use.
 */
public class Helpers {

    /** Keeps a gain between 0 and 1. */
    public static float clamp(float value) {
        // For example, 1.4 gives 1 and -0.2 gives 0.
        return Math.max(0F, Math.min(1F, value));
    }

    /** The path without its last segment, "/" at the top. */
    public static String getParentPath(String path) {
        int end = path.lastIndexOf('/');
        // "/a/b" gives "/a"; "/a" and a path with no "/" both give "/".
        return end > 0 ? path.substring(0, end) : "/";
    }
}
