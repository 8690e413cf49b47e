package unnamed;

import android.content.Context;

/**
 * The ad SDK's event queue, as InstanceManager uses it: it is set up on release() and resolves
 * the unit key a request names. Stand-in: no ad network is linked in, so it keeps no
 * replacements and every key stands for itself.
 */
public class EventQueue {

    private static EventQueue instance;

    public static synchronized EventQueue getInstance(Context context) {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    public void init() {
    }

    public String resolveKey(String key, boolean create) {
        return key;
    }
}
