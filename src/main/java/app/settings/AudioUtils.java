package app.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import app.editor.listeners.DialogDismissListener;
import app.models.ProcessModel;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.AudioApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared helpers: intent and preference keys, time texts, step sizes, output entries, media store
 * changes, dialogs and links.
 */
public final class AudioUtils {
    /** The one extra every screen sends and reads a SongModel under. */
    public static final String EXTRA_SONG = "song_model";
    /**
     * Every alias equals "song_model", so a sender and a receiver that use different names still
     * match.
     */
    public static final String EXTRA_SONG_MODEL = EXTRA_SONG, songKey = EXTRA_SONG, SONG_KEY = EXTRA_SONG,
            EXTRA_RESULT_SONG = EXTRA_SONG;
    /** Default-preferences flag set once the ads-removal purchase is confirmed. */
    public static final String AD_CONSENT_KEY = "ads_removed_purchase", PURCHASE_KEY = AD_CONSENT_KEY;
    /**
     * The external audio collection; every uri built from an id here is an entry of it, e.g. id 42
     * gives ".../audio/media/42".
     */
    public static final Uri CONTENT_URI = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    /** Step of the handle buttons in ms, by the stored adjustment index 0..4. */
    private static final long[] STEPS = {1000, 2000, 5000, 10000, 30000};

    /** "HH:mm:ss.SSS", shown as a clock and read by FFmpeg's -ss, -to and -t. */
    public static String formatTime(long ms) {
        // Hours do not wrap at 24, and minutes and seconds are reduced mod 60, e.g. 3,723,456 ms
        // gives "01:02:03.456".
        return String.format(Locale.US, "%02d:%02d:%02d.%03d", ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }

    /** "mm:ss" for lengths and points shown in lists and labels. */
    public static String formatDuration(long ms) {
        // Minutes do not wrap at 60, so 3,723,456 ms shows "62:03".
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    /** Plain seconds such as "12.345", for values inside filter expressions. */
    public static String toSecondsString(long ms) {
        // Locale.US keeps the dot as the decimal mark, e.g. 1,500 ms gives "1.500"; a comma would
        // break the filter expression.
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }

    /** Milliseconds of a time text in the given pattern, read in UTC; 0 when it does not parse. */
    public static long parseTime(String pattern, String text) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // UTC keeps the device zone out of the result, e.g. "00:00:01.000" read as "HH:mm:ss.SSS"
        // gives 1000.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** "N kbps" from bits per second. */
    public static String formatBitrate(int bitsPerSecond) {
        // Integer division drops the remainder, e.g. 128,999 gives "128 kbps".
        return bitsPerSecond / 1000 + " kbps";
    }

    /** Step of the handle buttons in ms for the stored adjustment index. */
    public static long getSeekStep(Context context) {
        AppSettings.getInstance(context);
        return STEPS[AppSettings.getAdjustmentDuration()];
    }

    /** Label of the step counter, such as "5 sec". */
    public static String formatCounter(Context context) {
        // Whole seconds, e.g. a 30000 ms step shows "30 sec".
        return getSeekStep(context) / 1000 + " sec";
    }

    public static String withTempTag(String name, String tag) {
        return name + tag;
    }

    /** A default file name from a media name: no extension, no characters file names forbid. */
    public static String getSafeName(String name, String replacement) {
        // Only the last extension goes, e.g. "a.b.mp3" becomes "a.b", and ".mp3" becomes empty.
        // Each forbidden character is replaced on its own.
        return name.replaceFirst("\\.[^.]*$", "").replaceAll("[\\\\/:*?\"<>|]", replacement);
    }

    /** MIME type of an audio file by its extension. */
    public static String getMimeType(String path) {
        // Without a dot, lastIndexOf gives -1 and the whole path becomes the extension. For
        // example, "Song.MP3" gives "mp3", hence "audio/mpeg", while "x.flac" falls through to
        // "audio/flac".
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "mp3":
                return "audio/mpeg";
            case "m4a":
                return "audio/mp4";
            case "wav":
                return "audio/x-wav";
            default:
                return "audio/" + extension;
        }
    }

    /** The album art of the song with this media store id (the second value is not needed). */
    public static Uri getAlbumArtUri(long songId, long dateAdded) {
        return ContentUris.withAppendedId(CONTENT_URI, songId).buildUpon().appendPath("albumart").build();
    }

    public static MediaPlayer createMediaPlayer(Context context) {
        // The context is not used; each call gives a new idle player that the caller must release.
        return new MediaPlayer();
    }

    /**
     * The output argument for FFmpeg. From API 30 a new audio entry named after path's file in the
     * folder dir (its Uri goes to model.uri) and the path FFmpeg writes it through; below that
     * path itself, its folder made.
     */
    public static String prepareOutputPath(Context context, String dir, String path, String title, String artist,
                                           String album, long durationMs, ProcessModel model) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContentValues values = new ContentValues();
            // DISPLAY_NAME is the last path segment, e.g. "/x/Cut/a.mp3" gives "a.mp3"; dir must
            // be a relative folder such as AppPaths.CUT_DIR.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, path.substring(path.lastIndexOf('/') + 1));
            values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(path));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
            values.put(MediaStore.MediaColumns.TITLE, title);
            values.put(MediaStore.Audio.Media.ARTIST, artist);
            values.put(MediaStore.Audio.Media.ALBUM, album);
            values.put(MediaStore.MediaColumns.DURATION, durationMs);
            Uri uri = context.getContentResolver().insert(CONTENT_URI, values);
            // The uri is kept on model so that later steps can find the inserted entry.
            model.uri = uri.toString();
            // FFmpeg cannot open a content uri as a path; FFmpegKit turns it into a parameter that
            // it opens through the resolver for writing.
            return FFmpegKitConfig.getSafParameterForWrite(context, uri);
        }
        // The result of mkdirs is ignored; it also returns false when the folder already exists.
        new File(dir).mkdirs();
        return path;
    }

    public static void scanFile(Context context, String path, MediaScannerConnection.MediaScannerConnectionClient client) {
        // A null MIME type array lets the scanner infer the type. client may be null, and then
        // nothing reports back.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, client);
    }

    /** Removes the media store entry with this id, and so its file. */
    public static void deleteSong(Context context, long id) {
        context.getContentResolver().delete(ContentUris.withAppendedId(CONTENT_URI, id), null, null);
    }

    /** Deletes the song's file and its media store entry. */
    public static void deleteSong(Context context, SongModel song) {
        // The file is removed by path, then the entry by id; both steps run whatever the first one
        // returns.
        new File(song.getPath()).delete();
        deleteSong(context, song.id);
    }

    /** Deletes the song shown on a screen, then closes that screen. */
    public static void deleteSong(Activity activity, SongModel song, int position) {
        // The screen closes after both delete steps, whatever their outcome.
        deleteSong(activity, song);
        activity.finish();
    }

    /** Stores a new title for the media store entry with this id. */
    public static void updateSongFile(Context context, String title, long id, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        // Only the title column changes; the file on disk keeps its name.
        context.getContentResolver().update(ContentUris.withAppendedId(CONTENT_URI, id), values, null, null);
    }

    /** Makes the song the default sound of type (RingtoneManager.TYPE_RINGTONE, _NOTIFICATION, _ALARM). */
    public static void setAs(Context context, SongModel song, int type) {
        // From API 23 the caller must already hold the write-settings grant, as
        // SetAlarmClickListener checks before calling.
        RingtoneManager.setActualDefaultRingtoneUri(context, type, ContentUris.withAppendedId(CONTENT_URI, song.id));
    }

    /** A message with an OK button; onDismiss (may be null) runs when it closes. */
    public static void showMessage(Context context, String message, DialogInterface.OnDismissListener onDismiss) {
        // OnDismissListener runs on every dismissal, so onDismiss also fires after the back key or
        // an outside tap, not only after OK.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, DialogDismissListener.INSTANCE)
                .setOnDismissListener(onDismiss)
                .show();
    }

    public static boolean hasNetwork(Context context) {
        // getActiveNetworkInfo returns null when no network is active, which counts as offline
        // here.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Ads may show while the ads-removal purchase is absent (the basic version). */
    public static boolean isAdAllowed(Context context) {
        return !AudioApplication.readPreferenceFlag(context);
    }

    /** Opens this app's store page, or its web page where no store app is installed. */
    public static void rateApp(Activity activity) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            // Only a missing store app leads here; the id is the same package name in both links.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    /** Opens the system settings page of this app (its permissions). */
    public static void performSettingAction(Activity activity) {
        // The "package" scheme with this app's package name selects its details page.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
