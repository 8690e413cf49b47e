package unnamed;

import java.util.ArrayList;

/**
 * Told by an AppDataSource when its apps are loaded or change.
 */
public interface AppDataListener {
    void onLoadFinished();

    void onLoadFailed();

    void onPackageChanged(String packageName);

    void onPackageRemoved(String packageName);

    void onPackageReplaced(String packageName);

    void onPackageAdded(String packageName);

    void onAppsChanged(ArrayList<AppItem> apps);

    void onSizesLoaded();

    void onLoadingStateChanged(boolean loading);
}
