package app.models;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.model.SongModel;

import java.io.Serializable;

/**
 * One prepared FFmpeg job handed to PerformCommand under the "process_model" extra.
 */
public class ProcessModel implements Serializable {
    /**
     * Fields are mutable so the job can be filled in step by step. CmdModel and SongModel must be
     * serializable too, or sending the extra fails.
     */
    public CmdModel command;
    public String outputPath;
    /** Length of the output in milliseconds. */
    public long duration;
    /** An intermediate file deleted once the command succeeds; null when there is none. */
    public SongModel song;
    /** MediaStore uri of the output on API 30 and above. */
    public String uri;
}
