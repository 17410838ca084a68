package app.models;

import java.io.Serializable;

/**
 * A video row from MediaStore, passed between screens under the "_video_model" extra.
 */
public class MediaItem implements Serializable {
    /**
     * MediaStore row id. Serializable, so every field type must stay serializable for the extra to
     * work.
     */
    public final long id;
    public final String name;
    public final String title;
    public final String path;
    /** Length in milliseconds. */
    public final int duration;
    public final String bitrate;

    public MediaItem(long id, String name, String title, String path, int duration, String bitrate) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.path = path;
        this.duration = duration;
        this.bitrate = bitrate;
    }
}
