/*
 * Maintains the LitePal table of per-app notification settings. saveInstalledApps turns resolved
 * activities into NotificationAppInfo rows and marks packages from a string-array resource as
 * white. removeNotifications, isWhite and setWhite act on rows matched by package name through a
 * decoded query condition, and loadAppInfos returns all rows sorted. The synchronized save and
 * removal share the instance lock, so on one manager they never interleave.
 */
package com.valvidex.file.data.db.notificationcleaner;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class NotificationAppManager {

    private Context context;
    private PackageManager packageManager;
    /**
     * Loaded once in the constructor; whether a package is listed here decides its initial white
     * flag.
     */
    List<String> protectedNames = new ArrayList<>();
    /**
     * White entries come first, then non-white ones in case-sensitive appName order. Null entries,
     * two white entries, or a null name compare equal, so the stable Collections.sort keeps their
     * earlier order. Example: white B, Zed, Abc sorts as B, Abc, Zed.
     */
    private Comparator<NotificationAppInfo> sortComparator =
            (o1, o2) -> {
                if (o1 == null || o2 == null) {
                    return 0;
                } else if (o1.isWhite() && !o2.isWhite()) {
                    return -1;
                } else if (!o1.isWhite() && o2.isWhite()) {
                    return 1;
                } else if (!o1.isWhite() && !o2.isWhite()) {
                    String appName1 = o1.getAppName();
                    String appName2 = o2.getAppName();
                    if (appName1 != null && appName2 != null) {
                        return appName1.compareTo(appName2);
                    }
                }
                return 0;
            };

    public NotificationAppManager(final Context context) {
        this.context = context;
        packageManager = context.getPackageManager();

        Collections.addAll(protectedNames, context.getResources().getStringArray(R.array.f));
    }

    private boolean isProtectedPackage(String packageName) {
        return protectedNames.contains(packageName);
    }

    /**
     * Keeps the first entry for each package, so [a1, b, a2] yields a1 and b, in HashMap iteration
     * order rather than input order.
     */
    private List<NotificationAppInfo> deduplicateByPackage(
            List<NotificationAppInfo> notificationAppInfos) {
        Map<String, NotificationAppInfo> map = new HashMap<>();
        for (NotificationAppInfo appInfo : notificationAppInfos) {
            if (!map.containsKey(appInfo.getPackageName())) {
                map.put(appInfo.getPackageName(), appInfo);
            }
        }
        List<NotificationAppInfo> appInfoList = new ArrayList<>();
        for (Map.Entry<String, NotificationAppInfo> appInfoEntryItem : map.entrySet()) {
            appInfoList.add(appInfoEntryItem.getValue());
        }
        return appInfoList;
    }

    /**
     * One deleteAll per entry removes every row with that package; an empty list touches nothing.
     */
    public synchronized void removeNotifications(final List<NotificationAppInfo> apps) {
        for (NotificationAppInfo appInfo : apps) {
            DataSupport.deleteAll(NotificationAppInfo.class, com.valvidex.file.StringDecoder.decode(""),
                    appInfo.getPackageName());
        }
    }

    public List<NotificationAppInfo> loadAppInfos() {
        List<NotificationAppInfo> notificationAppInfos =
                DataSupport.findAll(NotificationAppInfo.class);

        if (notificationAppInfos != null) {
            if (sortComparator != null) {
                Collections.sort(notificationAppInfos, sortComparator);
            }
        }
        return notificationAppInfos;
    }

    /**
     * Packages are resolved with GET_UNINSTALLED_PACKAGES. A failed lookup throws
     * NameNotFoundException before saveAll runs, so nothing from the call is stored. The lookup
     * comes before the exclusion check, so excluded packages must resolve too.
     */
    public synchronized void saveInstalledApps(final List<ResolveInfo> apps)
            throws PackageManager.NameNotFoundException {
        List<NotificationAppInfo> notificationAppList = new ArrayList<NotificationAppInfo>();
        for (ResolveInfo ri : apps) {
            boolean isWhite = isProtectedPackage(ri.activityInfo.packageName);
            NotificationAppInfo nai = new NotificationAppInfo(ri.activityInfo.packageName, isWhite);
            ApplicationInfo appInfo =
                    packageManager.getApplicationInfo(nai.getPackageName(),
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            String appName = packageManager.getApplicationLabel(appInfo).toString();
            // Skips this app's own package and two further names from StringDecoder.
            if (!nai.getPackageName().equals(context.getPackageName()) &&
                    !nai.getPackageName().equals(com.valvidex.file.StringDecoder.decode("")) &&
                    !nai.getPackageName().equals(com.valvidex.file.StringDecoder.decode(""))) {
                if (isWhite) {
                    nai.setIsWhite(true);
                } else {
                    nai.setIsWhite(false);
                }
                nai.setAppName(appName);
                notificationAppList.add(nai);
            }
        }
        // Several activities can share one package, so duplicates are dropped before saveAll
        // inserts the batch; rows already stored are left alone.
        notificationAppList = deduplicateByPackage(notificationAppList);
        DataSupport.saveAll(notificationAppList);
    }

    /**
     * True when any row matched for the package is white; a package with no rows gives false.
     */
    public boolean isWhite(String packageName) {
        List<NotificationAppInfo> notificationAppInfos = DataSupport
                .where(com.valvidex.file.StringDecoder.decode(""), packageName)
                .find(NotificationAppInfo.class);
        for (NotificationAppInfo info : notificationAppInfos) {
            if (info.isWhite()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Updates every row matching the package; if none matches, nothing changes and no row is
     * created.
     */
    public void setWhite(String packageName, boolean isWhite) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(com.valvidex.file.StringDecoder.decode(""), isWhite);
        DataSupport
                .updateAll(NotificationAppInfo.class, contentValue, com.valvidex.file.StringDecoder.decode(""), packageName);
    }
}
