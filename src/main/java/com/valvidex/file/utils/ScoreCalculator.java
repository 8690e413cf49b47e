package com.valvidex.file.utils;

import android.os.Environment;
import android.os.StatFs;

/**
 * The phone's score for the toolbar notification: the share of internal storage still free (0-100).
 */
public class ScoreCalculator {

    public static int getScore() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long total = statFs.getTotalBytes();
            if (total <= 0) return 100;
            return (int) (statFs.getAvailableBytes() * 100 / total);
        } catch (Exception e) {
            return 100;
        }
    }
}
