package com.valvidex.file.app.safePhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.valvidex.file.FakeMediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafePhotoManagerTest {
    private File photo;
    private File other;

    public static File write(File dir, String name) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    public static List<MediaFileInfo> files(List<PhotoFolder> folders) {
        List<MediaFileInfo> files = new ArrayList<>();
        if (folders != null) {
            for (PhotoFolder folder : folders) files.addAll(folder.files);
        }
        return files;
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Field instance = SafePhotoManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        SafePhotoManager.init(context);
        FakeMediaStore.install();
        File gallery = new File(context.getCacheDir(), "DCIM/Camera");
        photo = write(gallery, "a.jpg");
        other = write(gallery, "b.jpg");
        FakeMediaStore.add(false, photo);
        FakeMediaStore.add(false, other);
    }

    @Test
    public void hideMovesIntoTheVaultAndRestorePutsItBack() {
        SafePhotoManager manager = SafePhotoManager.getInstance();
        List<MediaFileInfo> gallery = files(manager.getImageFolders());
        assertEquals(2, gallery.size());

        MediaFileInfo picked = gallery.get(0);
        assertEquals(photo.getAbsolutePath(), picked.path);
        assertEquals(1, manager.hideFiles(Collections.singletonList(picked)));
        assertFalse(photo.exists());
        assertFalse(FakeMediaStore.has(photo));
        assertEquals(1, files(manager.getImageFolders()).size());

        List<MediaFileInfo> hidden = files(manager.getFileFolders());
        assertEquals(1, hidden.size());
        assertTrue(new File(hidden.get(0).path).exists());

        assertEquals(1, manager.showFiles(hidden));
        assertTrue(photo.exists());
        assertEquals("a.jpg", new String(readAll(photo)));
        assertEquals(0, files(manager.getFileFolders()).size());
    }

    @Test
    public void hidesAPhotoWhoseNameHoldsAQuote() throws Exception {
        File quoted = write(photo.getParentFile(), "it's.jpg");
        FakeMediaStore.add(false, quoted);
        SafePhotoManager manager = SafePhotoManager.getInstance();
        for (MediaFileInfo file : files(manager.getImageFolders())) {
            if (file.path.equals(quoted.getAbsolutePath())) manager.hideFiles(Collections.singletonList(file));
        }
        assertFalse(quoted.exists());
        assertFalse(FakeMediaStore.has(quoted));
    }

    @Test
    public void deleteRemovesTheHiddenFileAndRefreshesTheVault() {
        SafePhotoManager manager = SafePhotoManager.getInstance();
        manager.hideFiles(Collections.singletonList(files(manager.getImageFolders()).get(1)));
        List<MediaFileInfo> hidden = files(manager.getFileFolders());
        assertEquals(1, hidden.size());

        manager.deleteFiles(hidden);
        assertFalse(new File(hidden.get(0).path).exists());
        assertFalse(other.exists());
        assertEquals(0, files(manager.getFileFolders()).size());
    }

    static byte[] readAll(File file) {
        try {
            return java.nio.file.Files.readAllBytes(file.toPath());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
