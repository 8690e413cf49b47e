package com.file.handler.uinew.bean;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The apps the user installed, and their sort orders.
 */
public final class ListAppInfo {

    public enum SortType {DEFAULT, NAME, DATE, SIZE}

    public enum SortDirection {ASC, DESC}

    /** The installed apps that are not part of the system, in the package manager's order. */
    public static List<ListAppBean> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<ListAppBean> apps = new ArrayList<>();
        for (PackageInfo packageInfo : pm.getInstalledPackages(0)) {
            ApplicationInfo info = packageInfo.applicationInfo;
            if (info == null || (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            long size = info.sourceDir == null ? 0 : new File(info.sourceDir).length();
            apps.add(new ListAppBean(packageInfo.packageName, info.loadLabel(pm).toString(), info.loadIcon(pm),
                    packageInfo.lastUpdateTime, size, Formatter.formatFileSize(context, size)));
        }
        return apps;
    }

    /** Sorts by name, date or size, each way; DEFAULT keeps the order the list has. */
    public static void sort(List<ListAppBean> apps, SortType type, SortDirection direction) {
        Comparator<ListAppBean> comparator;
        switch (type) {
            case NAME:
                comparator = new Comparator<ListAppBean>() {
                    @Override
                    public int compare(ListAppBean a, ListAppBean b) {
                        return a.getAppName().compareToIgnoreCase(b.getAppName());
                    }
                };
                break;
            case DATE:
                comparator = new Comparator<ListAppBean>() {
                    @Override
                    public int compare(ListAppBean a, ListAppBean b) {
                        return Long.compare(a.getLastUpdateTime(), b.getLastUpdateTime());
                    }
                };
                break;
            case SIZE:
                comparator = new Comparator<ListAppBean>() {
                    @Override
                    public int compare(ListAppBean a, ListAppBean b) {
                        return Long.compare(a.getSize(), b.getSize());
                    }
                };
                break;
            default:
                return;
        }
        Collections.sort(apps, direction == SortDirection.DESC ? Collections.reverseOrder(comparator) : comparator);
    }
}
