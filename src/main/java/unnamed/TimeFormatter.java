package unnamed;

import java.util.Locale;

/** Play times: m:ss, or h:mm:ss from an hour on. */
public class TimeFormatter {

    public static String formatSeconds(int seconds) {
        int h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", h, m, s)
                : String.format(Locale.getDefault(), "%d:%02d", m, s);
    }
}
