package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import app.settings.AppSettings;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * MediaStore audio queries that turn rows into SongModel records.
 */
public class SongListHelper {

    /**
     * Bitrate is a MediaStore column from API 30 on; older versions leave it out and get -1.
     */
    private static final String[] PROJECTION = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATE_ADDED, MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.ALBUM_ID,
            MediaStore.Audio.Media.BITRATE};

    /** Every song, in the order last chosen in SortByDialog. */
    public static ArrayList<SongModel> getSongs(Context context) {
        return query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null,
                AppSettings.getInstance(context).getVideoSortOrder());
    }

    /**
     * The songs a tool saved in folder (an AppPaths folder): from API 30 the media store's relative
     * path, below that the start of the file path.
     */
    public static ArrayList<SongModel> getSongsIn(Context context, String folder) {
        // From API 30 the relative path must match the folder exactly. Below that, DATA LIKE
        // "folder%" matches by path prefix, where % or _ in the folder also act as wildcards.
        boolean relative = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        return query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                relative ? MediaStore.Audio.Media.RELATIVE_PATH + "=?" : MediaStore.Audio.Media.DATA + " LIKE ?",
                new String[]{relative ? folder : folder + "%"}, MediaStore.Audio.Media.TITLE);
    }

    /** The song stored at path, or an empty SongModel when MediaStore has none. */
    public static SongModel getSongFromPath(String path, Context context) {
        return first(query(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Audio.Media.DATA + "=?", new String[]{path}, null));
    }

    /** The song behind a MediaStore item uri, or an empty SongModel. */
    public static SongModel fromUri(Context context, Uri uri) {
        return first(query(context, uri, null, null, null));
    }

    private static SongModel first(ArrayList<SongModel> songs) {
        // Callers get an empty model rather than null when nothing matched.
        return songs.isEmpty() ? new SongModel() : songs.get(0);
    }

    private static ArrayList<SongModel> query(Context context, Uri uri, String selection, String[] args, String order) {
        ArrayList<SongModel> songs = new ArrayList<>();
        boolean hasBitrate = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        // Dropping the tenth column, BITRATE, keeps indexes 0 to 8 the same in both projections.
        String[] projection = hasBitrate ? PROJECTION : Arrays.copyOf(PROJECTION, 9);
        // try-with-resources closes the cursor and skips a null one; the loop also checks for
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, order)) {
            while (cursor != null && cursor.moveToNext()) {
                // Indexes follow PROJECTION order, but the constructor takes bitrate before DATA
                // (7) and ALBUM_ID (8).
                songs.add(new SongModel(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6),
                        hasBitrate ? cursor.getInt(9) : -1, cursor.getString(7), cursor.getLong(8)));
            }
        }
        return songs;
    }
}
