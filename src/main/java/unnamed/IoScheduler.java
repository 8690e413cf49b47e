package unnamed;

import io.reactivex.Scheduler;

/** {@link SchedulerProvider#io()}. */
public class IoScheduler {

    public static Scheduler get() {
        return SchedulerProvider.io();
    }
}
