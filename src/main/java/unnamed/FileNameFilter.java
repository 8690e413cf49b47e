package unnamed;

import androidx.annotation.NonNull;

import com.file.handler.content.ContentTypes;

import java.io.File;
import java.io.FileFilter;

public final class FileNameFilter implements FileFilter {

    // When true, names are checked against a fixed list of names instead of the patterns.
    private boolean useNameList;

    private String[] patterns;

    /**
     * Constructor for FileNameFilter
     *
     * @param patterns List of patterns.
     * @param useNameList Whether names are checked against the fixed list instead of the patterns.
     */
    public FileNameFilter(@NonNull String[] patterns, boolean useNameList) {
        this.patterns = patterns;
        this.useNameList = useNameList;
    }

    /**
     * Checks a file name against a fixed list of names.
     *
     * @param fileName to test
     * @return true if the name matches none of the listed names
     */
    private boolean isUnlistedName(String fileName) {
        return
                !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                        && !ContentTypes.matches(fileName, com.valvidex.file.b.l1ili1l1il1il1il1i(""))
                ;
    }

    /**
     * Tests if a specified file should be included in a file list.
     *
     * @param pathname the abstract file name to test
     * @return true, if the file should be included in the file list
     */
    @Override
    public boolean accept(@NonNull File pathname) {
        if (this.useNameList) {
            return this.isUnlistedName(pathname.getName());
        } else {
            for (String pattern : this.patterns) {
                if (ContentTypes.matches(pathname.getName(), pattern)) {
                    return true;
                }
            }
        }

        return false;
    }
}
