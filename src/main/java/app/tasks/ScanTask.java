/*
 * Writes the same set of tag fields into every file of each request on a background thread, then
 * asks the media scanner to reread that request's files so the media store shows the new values.
 * Requests run in the order passed to execute. Within one request, files are tagged one by one
 * before its single scan call, and the scan's completion goes to the request's listener.
 */
package app.tasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

/**
 * Writes tags into audio files off the main thread, then has the media scanner read the files
 * again.
 */
public class ScanTask extends AsyncTask<ScanTask.ScanRequest, Void, Void> {
    public final Context context;

    public ScanTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(ScanRequest... requests) {
        for (ScanRequest request : requests) {
            for (String path : request.paths) {
                // A file that cannot be read, tagged or committed is only logged, and the loop
                // goes on with the next path.
                try {
                    AudioFile audioFile = AudioFileIO.read(new File(path));
                    Tag tag = audioFile.getTagOrCreateAndSetDefault();
                    for (Map.Entry<FieldKey, String> entry : request.tags.entrySet()) {
                        tag.setField(entry.getKey(), entry.getValue());
                    }
                    audioFile.commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Runs once per request after all its files were written, and includes paths whose
            // write failed; the null MIME list lets the scanner go by file extension.
            MediaScannerConnection.scanFile(context, request.paths.toArray(new String[0]), null, request.listener);
        }
        return null;
    }

    /**
     * The files, the tag values to write into each and who hears when the scan is done.
     */
    public static final class ScanRequest {
        public final ArrayList<String> paths;
        public final EnumMap<FieldKey, String> tags;
        public final MediaScannerConnection.OnScanCompletedListener listener;

        public ScanRequest(ArrayList<String> paths, EnumMap<FieldKey, String> tags, MediaScannerConnection.OnScanCompletedListener listener) {
            this.paths = paths;
            this.tags = tags;
            this.listener = listener;
        }
    }
}
