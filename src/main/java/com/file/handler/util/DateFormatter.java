package com.file.handler.util;

import java.text.DateFormat;
import java.util.Date;

/**
 * Dates as the file and app lists show them, in the device's locale.
 */
public final class DateFormatter {

    public static String format(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }
}
