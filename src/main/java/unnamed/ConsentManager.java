package unnamed;

import android.content.Context;

/**
 * The ad SDK's consent state, set up on InstanceManager.release(). Stand-in: with no ad network
 * linked in, no consent is passed on to anyone.
 */
public class ConsentManager {

    private static final ConsentManager instance = new ConsentManager();

    public static ConsentManager getInstance() {
        return instance;
    }

    public void init(Context context) {
    }
}
