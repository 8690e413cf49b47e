package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What each scanner with its own rule counts as junk on external storage, and what it leaves. */
@RunWith(RobolectricTestRunner.class)
public class JunkScannersTest {
    private final List<FileScanState> reports = new ArrayList<>();
    private Context context;
    private File root;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        root = Environment.getExternalStorageDirectory();
        CleanDataRepository.INSTANCE.setItemCallback(state -> {
            reports.add(state);
            return kotlin.Unit.INSTANCE;
        });
    }

    @After
    public void tearDown() {
        CleanDataRepository.INSTANCE.setItemCallback(null);
    }

    static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private FileScanState only() {
        assertEquals(1, reports.size());
        return reports.get(0);
    }

    @Test
    public void systemCacheScannerCountsEachAppCacheFolder() throws IOException {
        File cache = write(new File(root, "Android/data/com.example.app/cache/img/a.bin"), 300).getParentFile().getParentFile();
        write(new File(root, "Android/data/com.example.app/files/keep.bin"), 500);
        write(new File(root, "Download/cache/keep.bin"), 700);

        new SystemCacheScanner(context).scan();

        FileScanState state = only();
        assertEquals(1, state.getChildren().size());
        FileItem item = state.getChildren().get(0);
        assertEquals("com.example.app", item.getName());
        assertEquals(cache.getAbsolutePath(), item.getPath());
        assertEquals(300, item.getSize());
        assertEquals(300, state.getSize());
        assertTrue(item.isChecked());
    }

    @Test
    public void storageFileScannerCountsLogFiles() throws IOException {
        File log = write(new File(root, "Download/app.log"), 40);
        write(new File(root, "Documents/x/trace.XLOG"), 60);
        write(new File(root, "Documents/notes.txt"), 80);
        write(new File(root, "Documents/empty.log"), 0);

        new StorageFileScanner(context).scanExternalStorage();

        FileScanState state = only();
        assertEquals(2, state.getChildren().size());
        assertEquals(100, state.getSize());
        assertTrue(state.getChildren().stream().anyMatch(i -> i.getPath().equals(log.getAbsolutePath())));
    }

    @Test
    public void obsoleteScannerCountsApksDownToTheDepthLimit() throws IOException {
        File apk = write(new File(root, "Download/old.apk"), 200);
        write(new File(root, "Download/photo.jpg"), 50);
        write(new File(root, "a/b/c/d/e/f/g/deep.apk"), 70);

        new ObsoleteScanner(context).scan();

        FileScanState state = only();
        assertEquals(1, state.getChildren().size());
        assertEquals(apk.getAbsolutePath(), state.getChildren().get(0).getPath());
        assertEquals(200, state.getSize());
    }

    @Test
    public void storageScannerCountsEmptyFoldersOnly() throws IOException {
        File empty = new File(root, "Old/Empty");
        empty.mkdirs();
        write(new File(root, "Full/file.txt"), 10);

        new StorageScanner(context).scanExternalStorage();

        FileScanState state = only();
        assertEquals(1, state.getChildren().size());
        assertEquals(empty.getAbsolutePath(), state.getChildren().get(0).getPath());
        assertTrue(state.getChildren().get(0).isDirectory());
    }
}
