package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.file.handler.content.ContentTypes;
import com.file.handler.content.ZFileBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentFilesLoaderTest {

    /** Writes a file of the given size and date on external storage. */
    public static void place(String path, int size, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified);
    }

    private static List<String> query(String[] types, String sortKey, int sortMode, int limit) throws InterruptedException {
        final List<String> names = new ArrayList<>();
        final boolean[] done = {false};
        RecentFilesLoader.queryFiles(RuntimeEnvironment.getApplication(), types, sortKey, sortMode, limit, files -> {
            for (ZFileBean file : files) names.add(file.getFileName());
            done[0] = true;
        });
        for (int tries = 0; tries < 200 && !done[0]; tries++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return names;
    }

    @Before
    public void placeFiles() throws IOException {
        place("DCIM/b.jpg", 300, 2_000_000L);
        place("Pictures/a.PNG", 100, 3_000_000L);
        place("Movies/c.mp4", 200, 1_000_000L);
        place("Download/d.pdf", 50, 4_000_000L);
        place("Pictures/.thumbs/e.jpg", 10, 5_000_000L);
    }

    @Test
    public void findsOnlyTheGivenTypesOutsideHiddenFolders() throws InterruptedException {
        assertEquals(List.of("a.PNG", "b.jpg"), query(ContentTypes.IMAGE_TYPES, MediaStore.MediaColumns.DISPLAY_NAME, 1, -1));
        assertEquals(List.of("d.pdf"), query(ContentTypes.FILTERED_TYPES, MediaStore.MediaColumns.DISPLAY_NAME, 1, -1));
    }

    @Test
    public void sortsByNameSizeOrDateEachWayAndLimits() throws InterruptedException {
        String[] media = ContentTypes.RECENT_TYPES;
        assertEquals(List.of("c.mp4", "b.jpg", "a.PNG"), query(media, MediaStore.MediaColumns.DISPLAY_NAME, 0, -1));
        assertEquals(List.of("a.PNG", "c.mp4", "b.jpg"), query(media, MediaStore.MediaColumns.SIZE, 1, -1));
        assertEquals(List.of("b.jpg", "c.mp4", "a.PNG"), query(media, MediaStore.MediaColumns.SIZE, 0, -1));
        assertEquals(List.of("c.mp4", "b.jpg", "a.PNG"), query(media, "", 1, -1));
        assertEquals(List.of("a.PNG", "b.jpg"), query(media, "", 0, 2));
    }

    @Test
    public void keepsTheLoaderUntilItsResultIsHandled() throws InterruptedException {
        final List<String> names = new ArrayList<>();
        RecentFilesLoader.queryFiles(RuntimeEnvironment.getApplication(), ContentTypes.FILTERED_TYPES,
                MediaStore.MediaColumns.DISPLAY_NAME, 1, -1, files -> {
                    for (ZFileBean file : files) names.add(file.getFileName());
                });
        for (int tries = 0; tries < 200 && shadowOf(Looper.getMainLooper()).isIdle(); tries++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            System.gc();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("d.pdf"), names);
    }
}
