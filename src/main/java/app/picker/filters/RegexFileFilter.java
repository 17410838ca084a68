package app.picker.filters;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Passes files whose name matches the pattern; folders pass too unless directoriesFilter is set.
 */
public class RegexFileFilter implements FileFilter, Serializable {
    public final Pattern pattern;
    public final boolean directoriesFilter;

    public RegexFileFilter(Pattern pattern, boolean directoriesFilter) {
        this.pattern = pattern;
        this.directoriesFilter = directoriesFilter;
    }

    @Override
    public boolean accept(File file) {
        // && binds tighter than ||. A folder passes when directoriesFilter is false; otherwise its
        // name must match, like a file's.
        return file.isDirectory() && !directoriesFilter || pattern.matcher(file.getName()).matches();
    }
}
