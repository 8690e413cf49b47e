package unnamed;

import com.valvidex.file.utils.TaskRunner;

/** {@link TaskRunner}'s worker thread under another name. */
public class HandlerScheduler extends TaskRunner {

    public static void schedule(Runnable runnable, long delayMillis) {
        postToWorker(runnable, delayMillis);
    }
}
