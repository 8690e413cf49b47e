package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Loads a banner or native ad for a placement into a container. No ad network is linked in, so
 * every request ends in no fill: the container is left as it is and the callback hears only
 * onFinished, which is where the screens carry on.
 */
public final class AdLoader2 {

    private AdLoader2() {
    }

    /** The screen's default banner placement. */
    public static void load(Context context, ViewGroup container) {
        load(context, container, null, 0, null);
    }

    public static void load(Context context, ViewGroup container, String placement, int style, Callback callback) {
        if (callback != null) {
            callback.onFinished();
        }
    }

    public static class Callback {

        public void onAdLoaded() {
        }

        public void onFinished() {
        }
    }
}
