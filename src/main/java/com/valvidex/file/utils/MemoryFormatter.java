/*
 * Turns byte counts into short human-readable size strings and computes integer percentages.
 * computeSizeParts scales a value by 1024 per unit step and picks a number format by magnitude.
 * formatSize joins those two parts, while the percentage helpers work directly on the raw longs.
 */
package com.valvidex.file.utils;

import android.app.ActivityManager;

import com.valvidex.file.StringDecoder;

public class MemoryFormatter {

    public static String[] formatSizeParts(long bytes) {
        return computeSizeParts(bytes);
    }

    /**
     * Steps up a unit whenever the value exceeds 900, with at most five steps. For example,
     * 1,000,000 bytes becomes 976.56 after one step and about 0.95 after the second, where it
     * stops. Because the threshold is 900 rather than 1024, values from 901 to 1023 move up and
     * show as a fraction below 1.
     */
    private static String[] computeSizeParts(long bytes) {
        String unit = StringDecoder.decode("");
        float value = bytes;

        if (value > 900) {
            unit = StringDecoder.decode("");
            value /= 1024;
        }
        if (value > 900) {
            unit = StringDecoder.decode("");
            value /= 1024;
        }
        if (value > 900) {
            unit = StringDecoder.decode("");
            value /= 1024;
        }
        if (value > 900) {
            unit = StringDecoder.decode("");
            value /= 1024;
        }
        if (value > 900) {
            unit = StringDecoder.decode("");
            value /= 1024;
        }

        String formattedValue;
        // The format is chosen by magnitude bucket: below 1, below 10, below 100, and 100 or more.
        if (value < 1) {
            formattedValue = String.format(StringDecoder.decode(""), value);
        } else if (value < 10) {
            formattedValue = String.format(StringDecoder.decode(""), value);
        } else if (value < 100) {
            formattedValue = String.format(StringDecoder.decode(""), value);
        } else {
            formattedValue = String.format(StringDecoder.decode(""), value);
        }

        return new String[]{formattedValue, unit};
    }

    /**
     * Used memory is total minus available. For example, a total of 8000 and available of 2000
     * give 6000 used, which is 75. The float division with a total of 0 yields NaN or Infinity,
     * which the int cast turns into 0 or Integer.MAX_VALUE.
     */
    public static int getMemoryUsagePercent(ActivityManager.MemoryInfo memInfo) {
        long total = memInfo.totalMem;
        long used = total - memInfo.availMem;
        return (int) (used * 100.0f / total);
    }

    /**
     * Joins the formatted value and the unit with no separator between them.
     */
    public static String formatSize(long bytes) {
        String[] parts = computeSizeParts(bytes);
        if (parts.length == 2) {
            return parts[0] + parts[1];
        }
        return "";
    }

    /**
     * Uses the same float arithmetic as getMemoryUsagePercent, so a total of 0 behaves the same
     * way. Values above 100 are not clamped.
     */
    public static int percentOf(long used, long total) {
        return (int) (used * 100.0f / total);
    }
}
