/*
 * Editor operations; SaveMetadataClickListener reads the format field only for CONVERT.
 */
package app.settings;

public enum EditorTool {
    BITRATE,
    CUT,
    MERGE,
    MIX,
    VIDEO_TO_AUDIO,
    MUTE,
    REVERSE,
    SPEED,
    SPLIT,
    OMIT,
    VOLUME,
    CONVERT,
    SAVED_COLLECTION
}
