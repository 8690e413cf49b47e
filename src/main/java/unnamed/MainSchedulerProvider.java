package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** A scheduler on the main thread, over a main-looper Handler. */
public class MainSchedulerProvider {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Scheduler main = Schedulers.from(handler::post);

    public static Scheduler mainThread() {
        return main;
    }

    public static Scheduler main() {
        return main;
    }

    public static Scheduler provide() {
        return main;
    }
}
