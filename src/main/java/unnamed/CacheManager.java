package unnamed;

import android.content.Context;

/**
 * The ad SDK's creative cache, set up on InstanceManager.release(). Stand-in: with no ad network
 * linked in there is nothing to cache.
 */
public class CacheManager {

    private static CacheManager instance;

    public static synchronized CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void init() {
    }
}
