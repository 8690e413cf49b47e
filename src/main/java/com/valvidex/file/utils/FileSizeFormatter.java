package com.valvidex.file.utils;

/** {@link MemoryFormatter} under the names the file screens use. */
public class FileSizeFormatter extends MemoryFormatter {

    public static String format(long bytes) {
        return formatSize(bytes);
    }

    public static String[] splitSize(long bytes) {
        return formatSizeParts(bytes);
    }

    public static int percent(long used, long total) {
        return percentOf(used, total);
    }
}
