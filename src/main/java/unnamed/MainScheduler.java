package unnamed;

import io.reactivex.Scheduler;

/** {@link MainSchedulerProvider#mainThread()}. */
public class MainScheduler {

    public static Scheduler get() {
        return MainSchedulerProvider.mainThread();
    }
}
