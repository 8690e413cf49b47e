package unnamed;

import android.content.Context;
import android.view.View;

import com.valvidex.file.utils.BackgroundDrawables;

/** {@link BackgroundDrawables} under the reminder page's name. */
public class ButtonBackgroundHelper extends BackgroundDrawables {

    public static void setBackground(Context context, View view, int[] radiiDp, int startColorRes, int endColorRes) {
        setGradientCornerBackground(context, view, radiiDp, startColorRes, endColorRes);
    }
}
