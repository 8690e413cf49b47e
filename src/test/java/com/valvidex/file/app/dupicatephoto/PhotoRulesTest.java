package com.valvidex.file.app.dupicatephoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ItemsHolder;
import unnamed.PhotoItem;
import unnamed.ScanResult;

@RunWith(RobolectricTestRunner.class)
public class PhotoRulesTest {

    static PhotoItem photo(String path, long size) {
        PhotoItem item = new PhotoItem();
        item.setPath(path);
        item.setSize(size);
        return item;
    }

    static ItemsHolder group(PhotoItem... items) {
        ItemsHolder holder = new ItemsHolder();
        holder.setItems(new ArrayList<>(Arrays.asList(items)));
        return holder;
    }

    @Test
    public void hashSetsOneBitPerPixelAtOrAboveTheAverage() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        bitmap.setPixel(0, 0, Color.WHITE);
        bitmap.setPixel(7, 7, Color.WHITE);
        assertEquals((1L << 63) | 1L, PhotoHasher.computeHash(bitmap));
    }

    @Test
    public void photosWithoutThumbnailAreNotGroupedTogether() {
        List<PhotoItem> photos = new ArrayList<>(Arrays.asList(photo("/a.jpg", 1), photo("/b.jpg", 2), photo("/c.jpg", 3)));
        for (ItemsHolder holder : PhotoHasher.groupDuplicates(RuntimeEnvironment.getApplication(), photos)) {
            assertEquals(1, holder.getItems().size());
        }
    }

    @Test
    public void allButTheLargestArePreselectedAndCounted() {
        PhotoItem small = photo("/s.jpg", 100);
        PhotoItem big = photo("/b.jpg", 300);
        PhotoItem mid = photo("/m.jpg", 200);
        ScanResult result = DuplicateSelector.selectAllButLargest(new ScanResult(),
                new ArrayList<>(Arrays.asList(group(small, big, mid))));
        assertTrue(small.isSelected());
        assertFalse(big.isSelected());
        assertTrue(mid.isSelected());
        assertEquals(300, result.getReclaimableSize());
        assertEquals(Arrays.asList(0, 2), result.getDuplicateMap().get(0));
        assertEquals(Arrays.asList("/s.jpg", "/m.jpg"), DuplicateSelector.getSelectedPaths(result.getGroups()));
    }

    @Test
    public void filterGroupsIndexesTheRemainingItems() {
        List<ItemsHolder> groups = new ArrayList<>(Arrays.asList(
                group(photo("/gone1.jpg", 1), photo("/gone2.jpg", 2)),
                group(photo("/x.jpg", 50), photo("/y.jpg", 10), photo("/z.jpg", 60))));
        ScanResult result = DuplicateSelector.filterGroups(Arrays.asList("/gone1.jpg", "/gone2.jpg", "/x.jpg"),
                groups, new ScanResult());
        assertEquals(1, result.getGroups().size());
        assertEquals(2, result.getGroups().get(0).getItems().size());
        // y (index 0) stays selectable, z (index 1) is now the largest
        assertEquals(Arrays.asList(0), result.getDuplicateMap().get(0));
    }

    @Test
    public void deleteFilesRemovesTheSelectedAndReportsTheirSize() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File one = new File(dir, "one.jpg");
        File two = new File(dir, "two.jpg");
        Files.write(one.toPath(), new byte[300]);
        Files.write(two.toPath(), new byte[200]);
        List<String> deleted = new ArrayList<>();
        long[] size = new long[1];
        DuplicateSelector.deleteFiles(Arrays.asList(one.getPath(), two.getPath(), "/missing.jpg"),
                RuntimeEnvironment.getApplication(), (paths, bytes) -> {
                    deleted.addAll(paths);
                    size[0] = bytes;
                });
        assertFalse(one.exists() || two.exists());
        assertEquals(2, deleted.size());
        assertEquals(500, size[0]);
    }

    @Test
    public void formatSizeKeepsTheFractionsLeadingZero() {
        // the unit and separator strings are hidden (""): 1.04 MB reads "104"
        assertEquals("104", FileUtils.formatSize(1024 * 1024 + 50 * 1024));
    }
}
