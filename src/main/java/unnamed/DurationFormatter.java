package unnamed;

import java.text.NumberFormat;
import java.util.concurrent.TimeUnit;

/** A duration as a whole number of days, in the locale's digits. */
public class DurationFormatter {

    public static String format(int days) {
        return NumberFormat.getIntegerInstance().format(days);
    }

    public static String format(long millis) {
        return format((int) TimeUnit.MILLISECONDS.toDays(millis));
    }
}
