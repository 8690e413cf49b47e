package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.Comparator;

/**
 * The app manager's filter (user apps) and sort orders.
 */
public final class AppComparators {
    public static final AppFilter DEFAULT_FILTER = app -> (app.info.flags & ApplicationInfo.FLAG_SYSTEM) == 0
            || (app.info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0;

    public static final Comparator<AppItem> BY_NAME =
            (a, b) -> String.valueOf(a.label).compareToIgnoreCase(String.valueOf(b.label));
    public static final Comparator<AppItem> BY_SIZE = (a, b) -> Long.compare(b.size, a.size);
    public static final Comparator<AppItem> BY_INSTALL_DATE = (a, b) -> Long.compare(b.installTime, a.installTime);
    public static final Comparator<AppItem> BY_USAGE_TIME = (a, b) -> Long.compare(b.usageTime, a.usageTime);

    private AppComparators() {
    }
}
