package com.valvidex.file.data.largefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Environment;
import android.os.FileObserver;

import com.valvidex.file.data.largefile.base.BaseLargeFile;
import com.valvidex.file.data.largefile.base.LargeFileCounter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FileCategoryBuilder;
import unnamed.GroupState;

@RunWith(RobolectricTestRunner.class)
public class LargeFileManagerTest {
    private static final int MB = 1024 * 1024;

    /** Empties the scan index that earlier tests left in the manager (one object for the whole run). */
    @SuppressWarnings("unchecked")
    public static void reset() throws Exception {
        Field files = LargeFileManager.class.getDeclaredField("filesByType");
        files.setAccessible(true);
        for (Map<String, ?> map : ((Map<Integer, Map<String, ?>>) files.get(LargeFileManager.INSTANCE)).values()) {
            map.clear();
        }
        Field stats = LargeFileManager.class.getDeclaredField("typeStats");
        stats.setAccessible(true);
        for (LargeFileCounter counter : ((Map<Integer, LargeFileCounter>) stats.get(LargeFileManager.INSTANCE)).values()) {
            counter.getTotalSize().set(0);
            counter.getCount().set(0);
        }
        LargeFileManager.INSTANCE.getStatus().set(0);
    }

    public static File write(File dir, String name, long size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            raf.setLength(size);
        }
        return file;
    }

    @Test
    public void scanKeepsOnlyFilesOf2MbOrMoreWithTheirTotals() throws Exception {
        reset();
        File root = Environment.getExternalStorageDirectory();
        File movie = write(root, "movie.mp4", 3 * MB);
        File photo = write(new File(root, "my.folder"), "Photo.JPG", 2 * MB);
        File song = write(new File(root, "music"), "song.mp3", 5 * MB);
        write(root, "small.pdf", MB);
        write(new File(root, "docs"), "notes.txt", 2 * MB - 1);

        LargeFileManager.INSTANCE.start();
        long deadline = System.currentTimeMillis() + 10_000;
        while (LargeFileManager.INSTANCE.getStatus().get() != 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        LargeFileManager.Snapshot snapshot = LargeFileManager.INSTANCE.snapshot();

        Set<String> found = new HashSet<>();
        for (Map<String, BaseLargeFile> files : snapshot.getFilesByType().values()) {
            found.addAll(files.keySet());
        }
        Set<String> expected = new HashSet<>();
        expected.add(movie.getAbsolutePath());
        expected.add(photo.getAbsolutePath());
        expected.add(song.getAbsolutePath());
        assertEquals(expected, found);

        long total = 0;
        int count = 0;
        for (LargeFileCounter counter : snapshot.getTypeStats().values()) {
            total += counter.getTotalSize().get();
            count += counter.getCount().get();
        }
        assertEquals(10L * MB, total);
        assertEquals(3, count);

        // The extension lists are hidden strings (each ""), so every name's extension reads ""
        // (the folder's dot and the upper case included) and takes the first list's type.
        assertEquals(3, snapshot.getFilesByType().get(0).size());
        assertEquals(10L * MB, snapshot.getTypeStats().get(0).getTotalSize().get());

        List<GroupState> groups = FileCategoryBuilder.INSTANCE.buildCategories(snapshot);
        List<Integer> ends = new ArrayList<>();
        for (GroupState group : groups) {
            ends.add(group.getEnd());
        }
        assertEquals(BaseLargeFile.allTypes(), ends);
        assertEquals(3, groups.get(0).getItems().size());
        assertEquals(0, groups.get(4).getItems().size());

        BaseLargeFile indexed = snapshot.getFilesByType().get(0).get(photo.getAbsolutePath());
        assertEquals("Photo.JPG", indexed.getName());
        assertEquals(2L * MB, indexed.getSize());
        indexed.delete();
        assertFalse(photo.exists());
    }

    @Test
    public void observerReadsEventsWithFlagBitsSet() {
        List<String> deleted = new ArrayList<>();
        List<String> created = new ArrayList<>();
        LargeFileObserver observer = new LargeFileObserver("/", FileObserver.ALL_EVENTS);
        observer.setListener(new LargeFileObserver.Listener() {
            public void onCreated(String path) { created.add(path); }
            public void onDeleted(String path) { deleted.add(path); }
            public void onMovedIn(String path) { }
            public void onMovedOut(String path) { }
        });
        int inIsDir = 0x40000000;
        observer.onEvent(FileObserver.DELETE | inIsDir, "/gone/file.mp4");
        observer.onEvent(FileObserver.MOVED_FROM | inIsDir, "/gone/dir");
        assertEquals(1, deleted.size());
        assertEquals("/gone/file.mp4", deleted.get(0));
        // a file is empty when created; it is indexed once its writer closes it
        observer.onEvent(FileObserver.CLOSE_WRITE, "/new/clip.mp4");
        assertEquals(List.of("/new/clip.mp4"), created);
    }
}
