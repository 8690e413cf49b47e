package unnamed;

import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.os.storage.StorageManager;

import com.valvidex.file.utils.DateFormatter;
import com.valvidex.file.utils.MemoryFormatter;
import com.valvidex.file.utils.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Loads the installed apps (PackageManager), their sizes (StorageStats) and icons for the app
 * manager, and reloads a started source when a package is added, removed or changed.
 */
public class AppDataProvider {
    protected final Context context;
    private final Map<AppDataSource, BroadcastReceiver> receivers = new HashMap<>();

    protected AppDataProvider(Context context) {
        this.context = context;
    }

    public AppDataSource createDataSource(AppDataListener listener) {
        return new AppDataSource(listener);
    }

    public void startDataSource(final AppDataSource source) {
        if (!receivers.containsKey(source)) {
            BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    load(source);
                }
            };
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addDataScheme("package");
            context.registerReceiver(receiver, filter);
            receivers.put(source, receiver);
        }
        load(source);
    }

    public void pauseDataSource(AppDataSource source) {
        BroadcastReceiver receiver = receivers.remove(source);
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public void releaseDataSource(AppDataSource source) {
        pauseDataSource(source);
    }

    public void loadDetails(AppItem app) {
        if (app.icon == null) {
            app.icon = context.getPackageManager().getApplicationIcon(app.info);
        }
    }

    private void load(final AppDataSource source) {
        source.listener.onLoadingStateChanged(true);
        TaskRunner.postToWorker(() -> {
            final ArrayList<AppItem> apps = new ArrayList<>();
            boolean failed = false;
            try {
                PackageManager pm = context.getPackageManager();
                for (ApplicationInfo info : pm.getInstalledApplications(0)) {
                    AppItem app = new AppItem();
                    app.info = info;
                    app.label = pm.getApplicationLabel(info);
                    app.installTime = pm.getPackageInfo(info.packageName, 0).firstInstallTime;
                    app.date = DateFormatter.formatTime(app.installTime, DateFormatter.DATE_TIME);
                    loadSize(app);
                    apps.add(app);
                }
            } catch (Exception e) {
                failed = true;
            }
            final boolean loadFailed = failed;
            TaskRunner.postToMain(() -> {
                source.listener.onLoadingStateChanged(false);
                if (loadFailed) {
                    source.listener.onLoadFailed();
                    return;
                }
                source.apps.clear();
                source.apps.addAll(apps);
                source.loaded = true;
                source.listener.onLoadFinished();
            }, 0);
        }, 0);
    }

    private void loadSize(AppItem app) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            StorageStatsManager manager = context.getSystemService(StorageStatsManager.class);
            app.sizeStats = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, app.info.packageName,
                    Process.myUserHandle());
            app.size = app.sizeStats.getAppBytes() + app.sizeStats.getDataBytes() + app.sizeStats.getCacheBytes();
            app.sizeText = MemoryFormatter.formatSize(app.size);
        } catch (Exception e) {
            app.sizeStats = null;
        }
    }
}
