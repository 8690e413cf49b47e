/*
 * Posts Runnables either to the main looper or to one lazily started background HandlerThread.
 * Tasks posted to the worker run one at a time, in posting order for equal due times.
 */
package com.valvidex.file.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.valvidex.file.StringDecoder;

public class TaskRunner {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static Handler workerHandler = null;


    /**
     * Synchronization makes sure only one HandlerThread is ever created, even when the first calls
     * race. The thread is never quit, so it lives for the rest of the process.
     */
    public static synchronized void postToWorker(Runnable runnable, long delayMillis) {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread(StringDecoder.decode(""));
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }

        workerHandler.postDelayed(runnable, delayMillis);
    }


    public static synchronized void postToMain(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }


    /**
     * Same as postToWorker with no delay, so the task runs on the background thread, not on the
     * caller's thread.
     */
    public static synchronized void postNow(Runnable runnable) {
        postToWorker(runnable, 0);
    }
}
