package com.valvidex.file.utils;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sizes and shares shown on the home, storage and RAM screens. */
@RunWith(RobolectricTestRunner.class)
public class MemoryFormatterTest {

    @Test
    public void percentIsTheUsedShareRoundedDown() {
        assertEquals(25, MemoryFormatter.percentOf(512, 2048));
        assertEquals(33, MemoryFormatter.percentOf(1, 3));
        assertEquals(100, MemoryFormatter.percentOf(2048, 2048));
    }

    @Test
    public void memoryUsageIsTotalLessAvailable() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = 4L << 30;
        info.availMem = 1L << 30;
        assertEquals(75, MemoryFormatter.getMemoryUsagePercent(info));
    }

    @Test
    public void formattedSizeIsItsValueFollowedByItsUnit() {
        for (long bytes : new long[]{0, 899, 901, 5L << 20, 3L << 40}) {
            String[] parts = MemoryFormatter.formatSizeParts(bytes);
            assertEquals(2, parts.length);
            assertEquals(parts[0] + parts[1], MemoryFormatter.formatSize(bytes));
        }
    }
}
