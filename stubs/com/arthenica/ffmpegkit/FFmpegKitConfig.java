// Stand-in for FFmpegKit's FFmpegKitConfig: cancel and the SAF parameter of a content Uri.
package com.arthenica.ffmpegkit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Holds the running ffmpeg processes and the files still to be copied behind content Uris. */
public final class FFmpegKitConfig {
    /** The ffmpeg processes now running. */
    public static final Set<Process> PROCESSES = ConcurrentHashMap.newKeySet();
    /** Output path to the copy into its Uri (or its scan), run by the session that names it when it ends. */
    public static final Map<String, Runnable> OUTPUTS = new ConcurrentHashMap<>();

    /** Cancels the running sessions (0: all): stops their ffmpeg; each session then returns ReturnCode.CANCEL. */
    public static void nativeFFmpegCancel(long sessionId) {
        // sessionId is ignored, so every running process is stopped, not just that session.
        for (Process process : PROCESSES) {
            PROCESSES.remove(process);
            process.toHandle().destroy();
        }
    }

    /**
     * A path for ffmpeg to write whose file ends up behind uri; the provider's own file (_data)
     * when it gives one, else a cache file copied into the Uri.
     */
    public static String getSafParameterForWrite(Context context, Uri uri) {
        // Unlike FFmpegKit's saf: descriptor parameter, this returns a file path; the Uri gets the
        // data only when the session naming it ends.
        ContentResolver resolver = context.getContentResolver();
        String path = null;
        String name = "";
        String mimeType = null;
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = column(cursor, "_data");
                name = String.valueOf(column(cursor, "_display_name"));
                mimeType = column(cursor, "mime_type");
            }
        }
        if (path != null) {
            new File(path).getParentFile().mkdirs();
            // as closing the written descriptor does on a phone, the provider then scans the file
            String written = path;
            OUTPUTS.put(path, () -> MediaScannerConnection.scanFile(context, new String[]{written}, null, null));
            return path;
        }
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1)
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType != null ? mimeType : resolver.getType(uri));
        File file = new File(context.getCacheDir(), "saf" + System.nanoTime() + "." + extension);
        OUTPUTS.put(file.getPath(), () -> {
            if (file.exists()) {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    Files.copy(file.toPath(), out);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                file.delete();
            }
        });
        return file.getPath();
    }

    private static String column(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index < 0 ? null : cursor.getString(index);
    }
}
