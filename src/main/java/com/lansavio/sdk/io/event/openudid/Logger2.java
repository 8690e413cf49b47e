package com.lansavio.sdk.io.event.openudid;

import android.util.Log;

import com.valvidex.file.StringDecoder;

public class Logger2 {
    static final Logger2 instance;
    private final String tag;
    private int level;

    static {
        // Decoded value is discarded
        StringDecoder.decode("");
        instance = new Logger2(StringDecoder.decode(""));
    }

    public Logger2(String tag) {
        this.tag = tag;
        this.level = Log.VERBOSE;
    }

    public static Logger2 getInstance() {
        return instance;
    }

    private boolean isLoggable(int priority) {
        return (this.level <= priority) || (Log.isLoggable(StringDecoder.decode(""), priority));
    }

    public void debug(String message) {
        debugThrowable(message, null);
    }

    public void debugThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(this.tag, message, throwable);
        }
    }

    public void error(String message) {
        errorThrowable(message, null);
    }

    public void errorThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(this.tag, message, throwable);
        }
    }

    public void info(String message) {
        infoThrowable(message, null);
    }

    public void infoThrowable(String message, Throwable throwable) {
        if (isLoggable(Log.INFO));
    }

    public void warn(String message)
    {
        warnThrowable(message, null);
    }

    public void warnThrowable(String message, Throwable throwable)
    {
        if (isLoggable(Log.WARN));
    }
}
