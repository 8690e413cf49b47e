package unnamed;

import com.valvidex.file.utils.TaskRunner;

/** {@link TaskRunner}'s worker thread under another name. */
public class BackgroundExecutor extends TaskRunner {

    public static void execute(Runnable runnable) {
        postNow(runnable);
    }
}
