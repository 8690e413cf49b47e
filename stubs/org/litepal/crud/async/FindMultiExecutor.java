/*
 * Stand-in for LitePal's FindMultiExecutor (see org.litepal.LitePal): listen() runs the find on a
 * background thread and hands the rows to the callback on the main thread.
 */
package org.litepal.crud.async;

import org.litepal.crud.callback.FindMultiCallback;

public class FindMultiExecutor {
    private final Runnable task;
    private FindMultiCallback listener;

    public FindMultiExecutor(Runnable task) {
        this.task = task;
    }

    public FindMultiCallback getListener() {
        return listener;
    }

    public void listen(FindMultiCallback callback) {
        listener = callback;
        new Thread(task).start();
    }
}
