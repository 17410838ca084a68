package app.files.types;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The kinds of entries the file browser lists, each with its icon and label, looked up by extension.
 */
public final class FileTypes {
    /**
     * Keys are lower case without the dot, e.g. "mp3". HashMap lookups are case sensitive, so
     * callers must lower-case an extension first.
     */
    public static final Map<String, MediaType> typesByExtension = new HashMap<>();

    static {
        for (MediaType type : MediaType.values()) {
            for (String extension : type.extensions) {
                typesByExtension.put(extension, type);
            }
        }
    }

    /**
     * A folder or an audio file.
     */
    public enum MediaType {
        /**
         * DIRECTORY lists no extensions, so it never enters the map and cannot be found by
         * extension.
         */
        DIRECTORY(R.drawable.ic_folder, R.string.type_folder),
        MUSIC(R.drawable.ic_music, R.string.type_music, "mp3", "wav", "aac", "m4a", "flac", "ogg");

        public final int iconRes;
        public final int labelRes;
        public final String[] extensions;

        MediaType(int iconRes, int labelRes, String... extensions) {
            this.iconRes = iconRes;
            this.labelRes = labelRes;
            this.extensions = extensions;
        }
    }
}
