package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaScannerConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.helpers.SongListHelper;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.view.RangeProgressBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that a phone gives the app and Robolectric lacks: granted permissions, the media
 * store over real files, media files made with ffmpeg, waiting for the main looper and screenshots.
 */
public final class Host {

    public static void grantStorage() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Idles the main looper (and waits for background work) until the activity starts another. */
    public static Intent waitForStartedActivity(Activity activity) throws InterruptedException {
        // 300 rounds of 100 ms looper time with a 50 ms real sleep, so background threads can
        // finish and post back. The result is null when nothing starts.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Draws the activity's window into target/NAME. */
    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // createBitmap rejects a zero size, which a window that was never laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Registers the media store (authority "media") over files below the external storage folder,
     * and lets Robolectric's MediaPlayer play its files and paths with their real durations.
     */
    public static void mediaStore() {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // MediaInfo takes the duration in ms and a preparation delay of 0, so prepare completes at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo((int) duration(path(source)), 0));
    }

    /** Makes Music/NAME, a sine of the given seconds, and adds it to the media store. */
    public static SongModel addSong(String name, int seconds) throws Exception {
        Uri uri = addMedia(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, name, "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds);
        return SongListHelper.fromUri(RuntimeEnvironment.getApplication(), uri);
    }

    /** Makes Movies/NAME, a test picture with sound of the given seconds, and adds it to the media store. */
    public static Uri addVideo(String name, int seconds) throws Exception {
        return addMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "-f", "lavfi", "-i", "testsrc=duration=" + seconds
                + ":size=160x120:rate=10", "-f", "lavfi", "-i", "sine=duration=" + seconds, "-shortest");
    }

    /** Runs ffmpeg with the input arguments into a new file NAME and inserts it into table. */
    public static Uri addMedia(Uri table, String name, String... input) throws Exception {
        // Only a Uri with a "video" segment goes to Movies. Every other Uri goes to Music.
        boolean video = table.getPathSegments().contains("video");
        File file = new File(Environment.getExternalStorageDirectory(), (video ? "Movies/" : "Music/") + name);
        file.getParentFile().mkdirs();
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y"));
        command.addAll(Arrays.asList(input));
        command.add(file.getPath());
        // inheritIO lets ffmpeg's errors show in the test output. A nonzero exit stops the test.
        if (new ProcessBuilder(command).inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + name);
        }
        // probe[0] is taken as the duration and probe[1] as the bit rate.
        String[] probe = probe(file.getPath(), "format=duration,bit_rate");
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        // Only the last extension goes: "a.b.mp3" becomes "a.b".
        values.put(MediaStore.MediaColumns.TITLE, name.replaceFirst("\\.[^.]*$", ""));
        // "x.mp3" gives audio/mpeg, while other names use their extension: "clip.mp4" gives
        // video/mp4.
        values.put(MediaStore.MediaColumns.MIME_TYPE, (video ? "video/" : "audio/") + (name.endsWith(".mp3") ? "mpeg" : name.substring(name.lastIndexOf('.') + 1)));
        // Seconds to ms: 2.000000 gives 2000.
        values.put(MediaStore.MediaColumns.DURATION, Math.round(Double.parseDouble(probe[0]) * 1000));
        values.put(MediaStore.MediaColumns.BITRATE, Integer.parseInt(probe[1]));
        values.put(MediaStore.Audio.Media.ARTIST, "Host");
        values.put(MediaStore.Audio.Media.ALBUM, "Host");
        return RuntimeEnvironment.getApplication().getContentResolver().insert(table, values);
    }

    /** Length of a media file in ms as ffprobe reports it; 0 when it has none. */
    public static long duration(String path) {
        try {
            // Any failure gives 0: ffprobe missing, "N/A", or an empty result.
            return Math.round(Double.parseDouble(probe(path, "format=duration")[0]) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    /** ffprobe's values of the entries (such as "format=duration,bit_rate"), one a line. */
    public static String[] probe(String path, String entries) throws Exception {
        // nw=1 drops the section headers and nk=1 the keys, leaving bare values, one a line.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "default=nw=1:nk=1", path).start();
        // stdout is read to its end before waitFor, so a full pipe cannot stall ffprobe. No output
        // gives one empty entry, which makes the callers' number parsing throw.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        process.waitFor();
        return out.split("\\s+");
    }

    /** The file behind a MediaPlayer data source: a path, or a content Uri's _data. */
    private static String path(DataSource source) {
        try {
            // DataSource keeps its string in a private field, and reflection reads it.
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String value = (String) field.get(source);
            if (!value.startsWith("content:")) {
                return value;
            }
            try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse(value),
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                // With no row, the Uri string itself is probed.
                return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : value;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The media store: audio and video rows in SQLite, the files themselves below the external
     * storage folder. Uris are content://media/VOLUME/(audio|video)/media[/ID]; an insert without
     * _data gets RELATIVE_PATH/DISPLAY_NAME there; a delete removes the file too.
     */
    public static final class MediaProvider extends ContentProvider {
        private static final String COLUMNS = "(_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, title TEXT,"
                + " artist TEXT, album TEXT, album_id INTEGER DEFAULT 1, duration INTEGER, _size INTEGER, bitrate INTEGER,"
                + " date_added INTEGER, date_modified INTEGER, mime_type TEXT, relative_path TEXT,"
                + " is_pending INTEGER DEFAULT 0, resolution TEXT, width INTEGER, height INTEGER)";
        private SQLiteDatabase db;
        private boolean refusesUpdates;

        @Override
        public boolean onCreate() {
            // With a null path the database lives only in memory.
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE audio " + COLUMNS);
            db.execSQL("CREATE TABLE video " + COLUMNS);
            return true;
        }

        private static String table(Uri uri) {
            // Segment 1 of external/audio/media is "audio", which names the table.
            return uri.getPathSegments().get(1);
        }

        /** The selection, narrowed to the row when the Uri ends in an id. */
        private static String where(Uri uri, String selection) {
            List<String> segments = uri.getPathSegments();
            // Only a Uri with an id has four segments, for example external/audio/media/5, which
            // narrows to "_id=5". A table Uri keeps the selection as given.
            if (segments.size() < 4) {
                return selection;
            }
            String row = "_id=" + Long.parseLong(segments.get(3));
            return selection == null ? row : row + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query first sets each row's _size to its file's current length, so files
            // written after their insert show their real size. A missing file reads as 0.
            try (Cursor rows = db.query(table(uri), new String[]{"_id", "_data"}, null, null, null, null, null)) {
                while (rows.moveToNext()) {
                    ContentValues size = new ContentValues();
                    size.put("_size", new File(rows.getString(1)).length());
                    db.update(table(uri), size, "_id=" + rows.getLong(0), null);
                }
            }
            return db.query(table(uri), projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = new ContentValues(values);
            String name = row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            String type = row.getAsString(MediaStore.MediaColumns.MIME_TYPE);
            if (name.lastIndexOf('.') < 0 && type != null) {
                // as on a phone, a name without extension gets the one of its MIME type
                name += "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
                row.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            }
            if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
                // Without RELATIVE_PATH the file goes to Music/.
                String dir = row.containsKey(MediaStore.MediaColumns.RELATIVE_PATH) ? row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : "Music/";
                File file = new File(new File(Environment.getExternalStorageDirectory(), dir), name);
                file.getParentFile().mkdirs();
                row.put(MediaStore.MediaColumns.DATA, file.getPath());
            }
            if (row.getAsString(MediaStore.MediaColumns.TITLE) == null) {
                row.put(MediaStore.MediaColumns.TITLE, name.replaceFirst("\\.[^.]*$", ""));
            }
            // Dates are seconds since the epoch, as the media store keeps them.
            row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
            row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Only updates are refused. Inserts and deletes still work.
            if (refusesUpdates) {
                throw new SecurityException("not this app's entry");
            }
            return db.update(table(uri), values, where(uri, selection), args);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // The paths are read before the rows go, since only the rows hold them. A file that
            // cannot be deleted still loses its row.
            try (Cursor rows = db.query(table(uri), new String[]{"_data"}, where(uri, selection), args, null, null, null)) {
                while (rows.moveToNext()) {
                    new File(rows.getString(0)).delete();
                }
            }
            return db.delete(table(uri), where(uri, selection), args);
        }

        /** A delete request (MediaStore.createDeleteRequest): the Uris wait for allowDeleteRequest. */
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            // Nothing is deleted here. The Uris wait in PENDING_DELETES, and the app gets a
            // PendingIntent under "result" to launch as the user's prompt.
            android.content.ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; i < clip.getItemCount(); i++) {
                PENDING_DELETES.add(clip.getItemAt(i).getUri());
            }
            android.os.Bundle result = new android.os.Bundle();
            result.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0,
                    new Intent(method), android.app.PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor row = db.query(table(uri), new String[]{"mime_type"}, where(uri, null), null, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = db.query(table(uri), new String[]{"_data"}, where(uri, null), null, null, null, null)) {
                // Only a Uri naming one row opens. A table Uri fails even when the table has rows.
                if (uri.getPathSegments().size() != 4 || !row.moveToFirst()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return ParcelFileDescriptor.open(new File(row.getString(0)), ParcelFileDescriptor.parseMode(mode));
            }
        }
    }

    /** Whether the user allows the app to modify system settings (to set ringtones); a phone starts with no. */
    public static void writeSettings(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // "No" is MODE_DEFAULT, the state a phone starts in.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    /** Idles the main looper (and waits for background work) until the condition holds, at most 30 s. */
    public static boolean waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round and once more at the end, so a true condition
        // costs no idling.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }

    /** Lets Robolectric's MediaExtractor report the file's audio format with its own sample rate. */
    public static void mediaExtractor(String path) throws Exception {
        android.media.MediaFormat format = android.media.MediaFormat.createAudioFormat("audio/mpeg",
                Integer.parseInt(probe(path, "stream=sample_rate")[0]), 1);
        org.robolectric.shadows.ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), format, new byte[0]);
    }

    /** A finger on the bar (spanning min..max, thumbs 10dp) that takes the thumb at value from to value to. */
    public static void drag(RangeProgressBar bar, double min, double max, double from, double to) {
        // The thumbs have a 10dp radius, so the track runs from r to width - r. With width 500,
        // density 1, min 0, max 100 and from 50: 10 + 480 × 0.5 = 250.
        float r = 10 * bar.getResources().getDisplayMetrics().density;
        float y = bar.getHeight() / 2f;
        float x0 = (float) (r + (bar.getWidth() - 2 * r) * (from - min) / (max - min));
        float x1 = (float) (r + (bar.getWidth() - 2 * r) * (to - min) / (max - min));
        // Down at the old value, then move and up at the new one. The down hits the thumb and the
        // move carries it.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x0, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, x1, y, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** The media store refuses to change its entries, as a phone's does for entries another app made. */
    public static void refuseUpdates() {
        ((MediaProvider) ShadowContentResolver.getProvider(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)).refusesUpdates = true;
    }

    /**
     * Static, so it outlives a single provider. call fills it and allowDeleteRequest empties it.
     */
    public static final List<Uri> PENDING_DELETES = new ArrayList<>();

    /** The user allows the last delete request: the system deletes the entries. */
    public static void allowDeleteRequest() {
        // Deleting through the resolver removes the files as well as the rows.
        for (Uri uri : PENDING_DELETES) {
            RuntimeEnvironment.getApplication().getContentResolver().delete(uri, null, null);
        }
        PENDING_DELETES.clear();
    }

    /**
     * The media scanner (robolectric.properties): fills each written file's media store entry with
     * its length and bit rate, as a phone's scanner does, and tells the caller the entry.
     */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes, MediaScannerConnection.OnScanCompletedListener callback) {
            for (String path : paths) {
                if (new File(path).isFile()) {
                    try {
                        // the stream's bit rate, as a phone reads it; the file's where the stream has none (flac)
                        String[] probe = probe(path, "stream=bit_rate:format=duration,bit_rate");
                        ContentValues values = new ContentValues();
                        values.put(MediaStore.MediaColumns.DURATION, Math.round(Double.parseDouble(probe[probe.length - 2]) * 1000));
                        values.put(MediaStore.MediaColumns.BITRATE, Integer.parseInt(probe[0].equals("N/A") ? probe[probe.length - 1] : probe[0]));
                        // Matched by _data in the audio table, so a file without a row changes
                        // nothing.
                        context.getContentResolver().update(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values,
                                MediaStore.MediaColumns.DATA + "=?", new String[]{path});
                    } catch (Exception e) {
                        // not a media file: its entry stays as it was
                    }
                }
                // The callback comes for every path, even one that is not a file. A negative id
                // means no entry, and the Uri is then null.
                SongModel song = SongListHelper.getSongFromPath(path, context);
                if (callback != null) {
                    callback.onScanCompleted(path, song.id < 0 ? null : ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song.id));
                }
            }
        }
    }

    /** Saves a sine of the given seconds as NAME in a media store folder (an AppPaths folder), as the tools save. */
    public static SongModel addSaved(String folder, String name, int seconds) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        values.put(MediaStore.MediaColumns.DURATION, seconds * 1000);
        // The insert comes first so the provider picks the path below the folder. ffmpeg then
        // writes to song.path, so the row and the file agree. DURATION is the given seconds (3
        // gives 3000), not a probed value.
        SongModel song = SongListHelper.fromUri(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values));
        if (new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=" + seconds, song.path)
                .inheritIO().start().waitFor() != 0) {
            throw new IllegalStateException("ffmpeg could not make " + name);
        }
        return song;
    }
}
