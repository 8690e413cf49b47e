/*
 * Formats epoch-millisecond timestamps as text through a caller-chosen DateFormat. The static
 * initializer builds the shared DATE_TIME pattern with the device's default locale once, when the
 * class loads. formatCurrentTime goes through formatTime with the current wall-clock time.
 */
package com.valvidex.file.utils;

import com.valvidex.file.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    // 常用的日期时间格式
    public static final DateFormat DATE_TIME;

    static {
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        // The locale is captured at class load, so a later change of the default locale does not
        // affect this formatter.
        DATE_TIME = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    /**
     * Wraps the epoch milliseconds in a Date and delegates to format.format. For example, 0
     * becomes the Unix epoch rendered in the formatter's time zone. A null format throws
     * NullPointerException.
     */
    public static String formatTime(long timestamp, DateFormat format) {
        return format.format(new Date(timestamp));
    }

    /**
     * System.currentTimeMillis() is wall-clock time, so the result follows any change the user
     * makes to the device clock.
     */
    public static String formatCurrentTime(DateFormat format) {
        return formatTime(System.currentTimeMillis(), format);
    }

}
