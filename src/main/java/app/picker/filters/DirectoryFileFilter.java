package app.picker.filters;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

/**
 * Passes files and folders that are not hidden.
 */
public class DirectoryFileFilter implements FileFilter, Serializable {
    @Override
    public boolean accept(File file) {
        // Only the hidden flag counts; files and folders of any type pass.
        return !file.isHidden();
    }
}
