/*
 * Converts dp to pixels by screen density, rounding: 15 dp at 1.5 gives 23.
 */
package unnamed;

import android.content.Context;

public class DensityUtils {

    public static int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
