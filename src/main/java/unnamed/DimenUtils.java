package unnamed;

import android.content.Context;

import com.valvidex.file.utils.DimenConverter;

/** {@link DimenConverter} and the screen width. */
public class DimenUtils extends DimenConverter {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
