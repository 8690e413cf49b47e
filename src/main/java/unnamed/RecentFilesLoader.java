package unnamed;

import android.content.Context;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;

import com.file.handler.FileListCallback;
import com.file.handler.content.ZFileBean;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Finds the files of the given types (suffixes) on external storage, sorted, on a worker thread.
 */
public class RecentFilesLoader extends FileListLoader {

    /** Loaders whose result is on the way: the load handler holds its loader only weakly. */
    private static final Set<RecentFilesLoader> LOADING = new HashSet<>();

    private final Context context;
    private final String sortKey;
    private final int sortMode;
    private final int limit;

    private RecentFilesLoader(Context context, String sortKey, int sortMode, int limit, OnLoadListener listener) {
        super(context, listener);
        this.context = context.getApplicationContext();
        this.sortKey = sortKey;
        this.sortMode = sortMode;
        this.limit = limit;
    }

    /**
     * @param sortKey  {@link MediaStore.MediaColumns#DISPLAY_NAME}, {@link MediaStore.MediaColumns#SIZE}, or
     *                 anything else for the date modified
     * @param sortMode 1 ascending, 0 descending
     * @param limit    at most this many files; -1 for all
     */
    public static void queryFiles(Context context, String[] types, String sortKey, int sortMode, int limit,
                                  final FileListCallback callback) {
        RecentFilesLoader loader = new RecentFilesLoader(context, sortKey, sortMode, limit, new OnLoadListener() {
            @Override
            public void onFilesLoaded(List<ZFileBean> files) {
                callback.onFilesLoaded(files);
            }
        });
        LOADING.add(loader);
        loader.loadFiles(types);
    }

    @Override
    protected void onLoadFinished() {
        LOADING.remove(this);
    }

    /** The newest {@code count} files of the given types. */
    public static void queryRecentFiles(Context context, String[] types, int count, FileListCallback callback) {
        queryFiles(context, types, MediaStore.MediaColumns.DATE_MODIFIED, 0, count, callback);
    }

    @Override
    protected List<ZFileBean> queryFiles(String[] paths, int sortType) {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), new FileNameFilter(paths, false), found);
        Comparator<File> order = comparator();
        Collections.sort(found, sortMode == 0 ? Collections.reverseOrder(order) : order);
        List<ZFileBean> files = new ArrayList<>();
        for (File file : found) {
            if (limit >= 0 && files.size() >= limit) {
                break;
            }
            files.add(new ZFileBean(file, Formatter.formatFileSize(context, file.length())));
        }
        return files;
    }

    private Comparator<File> comparator() {
        if (MediaStore.MediaColumns.DISPLAY_NAME.equals(sortKey)) {
            return new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return a.getName().compareToIgnoreCase(b.getName());
                }
            };
        } else if (MediaStore.MediaColumns.SIZE.equals(sortKey)) {
            return new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.length(), b.length());
                }
            };
        }
        return new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        };
    }

    private static void collect(File dir, FileFilter filter, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isHidden()) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, filter, out);
            } else if (filter.accept(child)) {
                out.add(child);
            }
        }
    }
}
