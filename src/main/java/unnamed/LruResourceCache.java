/*
 * A Glide memory cache of Resources, measured by each resource's own size. It empties or halves
 * itself on memory-trim signals and tells an optional listener about every resource it evicts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

public class LruResourceCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    private ResourceRemovedListener listener;

    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public void setResourceRemovedListener(@NonNull ResourceRemovedListener resourceRemovedListener) {
        this.listener = resourceRemovedListener;
    }

    @Override
    @SuppressLint("InlinedApi")
    public void trimMemory(int level) {
        // Levels of TRIM_MEMORY_BACKGROUND and above clear everything. UI_HIDDEN and above, or
        // RUNNING_CRITICAL, trim to half the maximum, so a 100 MB cache drops least-recently-used
        // entries until it holds 50 MB or less. Lower levels such as RUNNING_LOW change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    protected int getSize(@Nullable Resource<?> resource) {
        // A null resource falls back to the base class's size.
        return resource == null ? super.getSize(null) : resource.getSize();
    }

    @Override
    protected void onItemEvicted(@NonNull Key key, @Nullable Resource<?> resource) {
        ResourceRemovedListener resourceRemovedListener = this.listener;
        // The listener is optional until setResourceRemovedListener is called. Null evicted values
        // are never passed to it.
        if (resourceRemovedListener != null && resource != null) {
            resourceRemovedListener.onResourceRemoved(resource);
        }
    }
}
