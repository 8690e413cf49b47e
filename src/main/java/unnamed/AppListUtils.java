/*
 * Helpers around the PackageManager: one collects installed packages whose application flags lack
 * FLAG_SYSTEM, one maps a category string to a localized label by substring match, and one loads
 * an app's icon by package name. All methods are static and keep no state. getUserApps relies on
 * isSystemApp, which expects a non-null applicationInfo.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

public class AppListUtils {

    static {
        // Runs the decoder once when the class is first loaded, and the result is discarded.
        StringDecoder.decode("");
    }

    public static List<PackageInfo> getUserApps(Context context) {
        List<PackageInfo> infoList = new ArrayList<>();
        try {
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA asks for each package's meta-data to be filled in, but the filter
            // below reads only applicationInfo.flags.
            List<PackageInfo> installedPackages = pm.getInstalledPackages(PackageManager.GET_META_DATA);

            for (PackageInfo pak : installedPackages) {
                // Entries without applicationInfo are skipped because isSystemApp dereferences
                // that field.
                if (pak == null || pak.applicationInfo == null) {
                    continue;
                }
                if (!isSystemApp(pak)) {
                    infoList.add(pak);
                }
            }
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + infoList.size());
        } catch (RuntimeException e) {
            // A runtime failure while querying or filtering yields an empty list rather than a
            // partial one, so callers never receive null.
            infoList = new ArrayList<>();
        }
        return infoList;
    }

    /**
     * The tests run in order and the first match wins, so a category containing several keys gets
     * the label of the earliest one. Null, empty or unmatched input returns "".
     */
    public static String getCategoryName(Context context, String category) {
        if (!TextUtils.isEmpty(category)) {
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.a);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.g);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.f);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.j);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.k);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.i);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.e);
            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.h);

            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.m);

            }
            if (category.contains(StringDecoder.decode(""))) {
                return context.getString(R.string.l);

            }
        }
        return "";
    }

    public static boolean isSystemApp(PackageInfo pInfo) {
        // Throws if applicationInfo is null, so callers must check that field first.
        return (pInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public static Drawable getAppIcon(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Flags of 0 request no extra package data. An unknown package raises
            // NameNotFoundException, which is handled below by returning null, so callers must
            // expect a null icon.
            ApplicationInfo info = pm.getPackageInfo(packageName, 0).applicationInfo;
            return info.loadIcon(pm);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

}
