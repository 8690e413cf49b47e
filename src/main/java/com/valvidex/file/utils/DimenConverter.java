/*
 * Two small helpers: a random percentage roll and a dp-to-pixel conversion.
 */
package com.valvidex.file.utils;

import android.content.Context;

import java.util.Random;

public class DimenConverter {

    public static boolean rollChance(int chance) {
        // A chance outside 1 to 100 always gives false. Otherwise it draws 0 to 99 and passes when
        // the draw is at most the chance, e.g. chance 30 passes on draws 0 to 30.
        return (chance > 0 && chance <= 100 && new Random().nextInt(100) <= chance);
    }

    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds the result, e.g. 10 dp at density 2.75 gives 28.
        // Without usable metrics it assumes a density of 3.
        return (int) (context != null && context.getResources() != null && context.getResources().getDisplayMetrics() != null ? dpValue * context.getResources().getDisplayMetrics().density + 0.5f : dpValue * 3);
    }
}
