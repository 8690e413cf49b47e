package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The installed apps one screen shows, filled by AppDataProvider; tells its listener when they change.
 */
public class AppDataSource {
    final AppDataListener listener;
    final ArrayList<AppItem> apps = new ArrayList<>();
    boolean loaded;

    AppDataSource(AppDataListener listener) {
        this.listener = listener;
    }

    public ArrayList<AppItem> getApps() {
        return apps;
    }

    public ArrayList<AppItem> getSortedApps(AppFilter filter, Comparator<AppItem> comparator) {
        if (!loaded) {
            return null;
        }
        ArrayList<AppItem> sorted = new ArrayList<>();
        for (AppItem app : apps) {
            if (filter.accept(app)) {
                sorted.add(app);
            }
        }
        Collections.sort(sorted, comparator);
        return sorted;
    }
}
