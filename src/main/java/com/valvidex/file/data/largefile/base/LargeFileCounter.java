/*
 * Accumulates a total size and an item count in atomic holders; the getters return the same live
 * objects, so callers add to them in place across threads.
 */
package com.valvidex.file.data.largefile.base;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class LargeFileCounter {
    private AtomicLong totalSize = new AtomicLong(0L);
    private AtomicInteger count = new AtomicInteger(0);

    public LargeFileCounter(int type) {
    }

    public final AtomicLong getTotalSize() {
        return this.totalSize;
    }

    public final AtomicInteger getCount() {
        return this.count;
    }
}
