package app.picker.filters;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * Passes a file only when every filter in the list passes it.
 */
public class FileFilterList implements FileFilter, Serializable {
    public final ArrayList<FileFilter> filters;

    public FileFilterList(ArrayList<FileFilter> filters) {
        this.filters = filters;
    }

    @Override
    public boolean accept(File file) {
        // The loop stops at the first filter that rejects; an empty list passes every file.
        for (FileFilter filter : filters) {
            if (!filter.accept(file)) {
                return false;
            }
        }
        return true;
    }
}
