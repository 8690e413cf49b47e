package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The application context for helpers that are called without one: the running application.
 */
public class AppContext {

    private static Context context;

    public static void set(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    @SuppressLint("PrivateApi")
    public static Context get() {
        try {
            set((Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null));
        } catch (Exception e) {
        }
        return context;
    }
}
