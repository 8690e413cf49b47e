package unnamed;

import android.app.usage.StorageStats;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * One installed app in the app manager's list.
 */
public class AppItem {
    public ApplicationInfo info;
    public CharSequence label;
    public Drawable icon;
    public long installTime;
    public String date;
    public StorageStats sizeStats;
    public long size = -1;
    public String sizeText;
    public long usageTime;
}
