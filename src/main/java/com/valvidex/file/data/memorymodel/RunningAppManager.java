/*
 * Scans installed user apps on a background thread and reports each one, with a size figure,
 * through a MemoryScanCallback while also collecting it in a shared results list.
 * initialize(Context) must run before refresh(), which starts a new RunningAppLoader thread; the
 * listener should be set first, because the loader returns at once without one. On Android O and
 * later, packages come from 24 hours of aggregated usage stats and are sized by storage app bytes,
 * falling back to loadLauncherApps when no stats are available. Below O, processes are grouped by
 * uid and sized by summed PSS. The results list doubles as the lock that guards every write to it.
 */
package com.valvidex.file.data.memorymodel;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.SparseArray;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.process.models.AndroidAppProcess;
import com.valvidex.file.utils.DimenConverter;
import com.valvidex.file.utils.NotificationUtils;
import com.valvidex.file.utils.StorageStatsHelper;
import com.valvidex.file.utils.TaskRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.AndroidProcessScanner;
import unnamed.Logger2;

public class RunningAppManager {
    public static final String TAG = StringDecoder.decode("");
    private ActivityManager activityManager;
    private PackageManager packageManager;
    /**
     * Only MessageCallback writes this flag, clearing it when a message with what 65537 arrives.
     */
    private boolean refreshing;
    private MemoryScanCallback listener;
    private Context context;
    private ActivityManager.MemoryInfo memoryInfo;
    private RunningAppLoader loaderThread;
    /**
     * These two shared instances and every object from create() keep separate state, so each one
     * needs its own initialize call.
     */
    public static final RunningAppManager DEFAULT_INSTANCE = new RunningAppManager();
    public static final RunningAppManager SECONDARY_INSTANCE = new RunningAppManager();
    /**
     * Only loadLauncherApps fills this list; it is cleared at the start of each of its runs.
     */
    private ArrayList<RunningAppInfo> runningApps = new ArrayList<>();
    /**
     * Each run only hands this same Runnable back to TaskRunner.postToWorker with 5000L, so once
     * posted it keeps rescheduling itself and does no other work.
     */
    private Runnable periodicTask = new Runnable() {
        @Override
        public void run() {
            TaskRunner.postToWorker(periodicTask, 5000L);
        }
    };
    /**
     * Returns null on any Throwable, including NameNotFoundException for an uninstalled package;
     * both callers log and skip the package on null.
     */
    private ApplicationInfo findApplicationInfo(String pkg) {
        ApplicationInfo info = null;
        try {
            info = packageManager.getApplicationInfo(pkg,PackageManager.GET_META_DATA);
        }catch (Throwable e)
        {
            info=null;
        }
        return info;
    }

    /**
     * Returning false lets the Handler go on to its own message handling after this callback has
     * run.
     */
    class MessageCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            Logger2.logDebug(StringDecoder.decode(""),StringDecoder.decode("")+msg.what);
            if (msg != null && msg.what == 65537) {
                refreshing = false;
            }
            return false;
        }
    }

    /**
     * The constructor is private, so instances come only from the two static fields or create().
     */
    private RunningAppManager() {

    }
    /**
     * Each call returns a new, uninitialized manager with its own results list, unrelated to
     * DEFAULT_INSTANCE or SECONDARY_INSTANCE.
     */
    public static RunningAppManager  create() {
        return new RunningAppManager();
    }

    /**
     * A single run performs one full scan. It picks one of three strategies by SDK level and ends
     * with onScanFinished on every path that gets past the listener check.
     */
    final class  RunningAppLoader extends Thread {
        Map<String, Long> programMemCache = new HashMap<>();

        public void stopLoading() {
            synchronized (this) {
                return;
            }
        }

        @Override
        @SuppressLint("NewApi")
        public void run() {
            // Background priority keeps the package and memory queries from competing with the UI
            // thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            long appBytes;

            // Clearing first means getResults reflects only the scan that is now running.
            synchronized (results) {
                results.clear();
            }
            // With no listener the scan is skipped entirely, so onScanStarted is never called and
            // results stay empty.
            synchronized (this) {
                if (listener == null) {
                    return;
                }
                listener.onScanStarted();
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                long curTime = System.currentTimeMillis();
                // 1000 * 60 * 60 * 24 = 86,400,000 ms, which fits in int arithmetic before
                // widening to long.
                long startTime = curTime - 1000 * 60 * 60 * 24; // 24 hours
                Map<String, UsageStats> usageStatsMap = null;
                // Without the app-ops permission the map stays null, and the else branch below
                // falls back to loadLauncherApps.
                if(NotificationUtils.hasAppOpsPermission(context)) {
                    usageStatsMap = ((UsageStatsManager)context.getSystemService(StringDecoder.decode(""))).queryAndAggregateUsageStats(startTime, curTime);
                }
                if (usageStatsMap != null && !usageStatsMap.isEmpty())
                {
                    Iterator<Map.Entry<String, UsageStats>>  iter = usageStatsMap.entrySet().iterator();
                    while (iter.hasNext()) {
                        Map.Entry<String, UsageStats> entry = iter.next();
                        UsageStats stats = entry.getValue();
                        String pkgName = stats.getPackageName();

                        ApplicationInfo applicationInfo = null;
                        try {
                            // Flags 0 is enough here because only the label, uid and icon are
                            // needed; packages that are no longer installed leave this null and
                            // are skipped.
                            applicationInfo = packageManager.getApplicationInfo(pkgName, 0);
                        } catch (PackageManager.NameNotFoundException e) { }

                        if (applicationInfo == null) {
                            Logger2.logInfo(StringDecoder.decode(""), StringDecoder.decode("")+pkgName+StringDecoder.decode(""));
                            continue;
                        }

                        int launchCount = 0;
                        try {
                            // Both counts are read reflectively by field name; any failure, such
                            // as a missing field, leaves the count at 0.
                            Field field = UsageStats.class.getField(StringDecoder.decode(""));
                            launchCount = field.getInt(stats);
                        } catch (Exception e) { }

                        int appLaunchCount = 0;
                        try {
                            Field field = UsageStats.class.getField(StringDecoder.decode(""));
                            appLaunchCount = field.getInt(stats);
                        } catch (Exception e) { }


                        // These three timestamps feed only the debug log below.
                        long firstTime = stats.getFirstTimeStamp();
                        long lastTime = stats.getLastTimeStamp();
                        long foreTime = stats.getTotalTimeInForeground();

                        Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")+pkgName+
                                StringDecoder.decode("")+ appLaunchCount+StringDecoder.decode("")+launchCount+
                                StringDecoder.decode("")+firstTime+StringDecoder.decode("")+
                                lastTime+StringDecoder.decode("")+foreTime);


                        // The default activity for the intent built here is resolved and its
                        // package is added to the shared filter, so isProtected rejects it below;
                        // this repeats once for every usage entry.
                        PackageFilter filter =ProtectedPackageList.INSTANCE;

                        Intent launcherIntent = new Intent(StringDecoder.decode(""));
                        launcherIntent.addCategory(StringDecoder.decode(""));
                        ResolveInfo resloveInfo = packageManager.resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (resloveInfo != null && resloveInfo.activityInfo != null) {
                            filter.add(resloveInfo.activityInfo.packageName);
                        }

                        // A package is dropped if it matches a fixed name, is this app itself, has
                        // a given prefix, splits into fewer than two parts (split takes a regex),
                        // contains either substring, or is protected.
                        if (StringDecoder.decode("").equals(pkgName) || StringDecoder.decode("").equals(pkgName)||
                                StringDecoder.decode("").equals(pkgName) || StringDecoder.decode("").equals(pkgName)||
                                StringDecoder.decode("").equals(pkgName) || context.getPackageName().equals(pkgName) ||
                                pkgName.startsWith(StringDecoder.decode("")) || pkgName.split(StringDecoder.decode("")).length < 2 ||
                                pkgName.contains(StringDecoder.decode("")) || pkgName.contains(StringDecoder.decode("")) || filter.isProtected(pkgName)) {
                            continue;
                        }
                        // An entry is kept only when at least one reflected launch count is
                        // nonzero, so packages whose counts could not be read are skipped.
                        if (appLaunchCount > 0 || launchCount != 0) {
                            CharSequence appName = applicationInfo.loadLabel(packageManager);
                            String name = appName != null ? appName.toString() : pkgName;
                            Drawable appIcon = null;

                            int appMem = 0;

                            // appMem is the app byte size divided by 1000 and cast to int;
                            // 52,000,000 bytes gives 52,000. An exception, such as an empty stats
                            // list, leaves it at 0.
                            try {
                                List<StorageStats> list = StorageStatsHelper.getAppStorageStats(context,pkgName);
                                appBytes = list.get(0).getAppBytes();
                                Logger2.logDebug(StringDecoder.decode(""),StringDecoder.decode("")+appBytes);
                                appMem = (int)(appBytes/1000);
                            }catch (Exception e) {
                            }
                            // Packages whose size stayed 0 are dropped, either because the stats
                            // failed or because the app has no bytes.
                            if (appMem != 0) {
                                try{
                                    appIcon = packageManager.getApplicationIcon(applicationInfo);
                                    // new int[1] gives a single pid slot holding 0, because this
                                    // path has no process ids.
                                    RunningAppInfo info = new RunningAppInfo(new int[1], applicationInfo.uid, pkgName, name, appMem, appIcon, applicationInfo);
                                    Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")+info);
                                    // The listener is checked under the results lock, so an entry
                                    // is reported and stored together, or not at all if the
                                    // listener was cleared mid-scan.
                                    synchronized (results) {
                                        if (listener != null) {
                                            listener.onAppScanned(info);
                                            results.add(info);
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger2.logError(StringDecoder.decode(""), e.toString());
                                }
                            }
                        }
                    }
                }
                else
                {
                    // The fallback reports its own entries, then finishes and returns, so the
                    // onScanFinished block after this if/else runs only on the usage-stats path.
                    loadLauncherApps();
                    synchronized (this) {
                        if (listener != null) {
                            listener.onScanFinished();
                            Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                    return;
                }
                synchronized (this) {
                    if (listener != null) {
                        listener.onScanFinished();
                        Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // This branch covers SDK levels above M and below O, and builds the process list
                // from running services.
                List<IdLabel> idLabelList = new ArrayList<>();
                ActivityManager am = (ActivityManager)context.getSystemService(StringDecoder.decode(""));
                List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
                // The checked list holds process names, so only the first service seen in each
                // process supplies its pid, uid and package.
                List<Object> checked = new ArrayList<>();
                if (services != null && services.size() > 0) {
                    for (ActivityManager.RunningServiceInfo serviceInfo : services) {
                        if (!checked.contains(serviceInfo.process)) {
                            checked.add(serviceInfo.process);
                            idLabelList.add(new IdLabel(serviceInfo.pid, serviceInfo.uid, serviceInfo.service.getPackageName()));
                        }
                    }
                }

                PackageFilter filter =ProtectedPackageList.INSTANCE;

                Intent launcherIntent = new Intent(StringDecoder.decode(""));
                launcherIntent.addCategory(StringDecoder.decode(""));

                ResolveInfo resloveInfo = packageManager.resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);

                if (resloveInfo != null && resloveInfo.activityInfo != null) {
                    filter.add(resloveInfo.activityInfo.packageName);
                }

                // SparseArray.get returns null for a uid not seen yet, so a new list is made, and
                // put stores it whether it is new or existing.
                SparseArray<List<IdLabel>> pidMap = new SparseArray<>();

                if (idLabelList.size() > 0) {
                    for (int i = 0; i < idLabelList.size(); ++i) {
                        IdLabel idLabel = idLabelList.get(i);
                        List<IdLabel> proclist = pidMap.get(idLabel.uid);
                        if (proclist == null) {
                            proclist = new ArrayList<>();
                        }
                        proclist.add(idLabel);
                        pidMap.put(idLabel.uid, proclist);
                    }
                }
                if (pidMap.size() > 0) {
                    for (int si = 0; si < pidMap.size(); ++si) {
                        List<IdLabel> procList = pidMap.get(pidMap.keyAt(si));
                        if (procList == null || procList.isEmpty()) {
                            continue;
                        }
                        // Every process under this uid is attributed to the first entry's package.
                        IdLabel firstProcess = procList.get(0);
                        String pkg = firstProcess.getPackageName();
                        // uids below Process.FIRST_APPLICATION_UID belong to system components and
                        // are skipped along with the same name rules as above.
                        if (firstProcess.uid < Process.FIRST_APPLICATION_UID ||
                                StringDecoder.decode("").equals(pkg) || StringDecoder.decode("").equals(pkg)||
                                StringDecoder.decode("").equals(pkg) || StringDecoder.decode("").equals(pkg)||
                                StringDecoder.decode("").equals(pkg) || context.getPackageName().equals(pkg) ||
                                pkg.startsWith(StringDecoder.decode("")) || filter.isProtected(pkg))
                        {
                            continue;
                        }
                        ApplicationInfo appInfo = findApplicationInfo(pkg);
                        if (appInfo == null) {
                            Logger2.logError(StringDecoder.decode(""), StringDecoder.decode("")+pkg+StringDecoder.decode(""));
                            continue;
                        }
                        CharSequence sequence = appInfo.loadLabel(packageManager);
                        String label = sequence != null ? sequence.toString() : pkg;
                        int[] appPidArray = new int[procList.size()];
                        for (int pi = 0; pi < procList.size(); ++pi) {
                            appPidArray[pi] = procList.get(pi).pid;
                        }

                        int totalMem = 0;

                        if (am != null) {
                            // getProcessMemoryInfo returns one entry per pid, and getTotalPss
                            // reports kilobytes. For example, pids at 30,000 and 12,000 kB sum to
                            // 42,000.
                            Debug.MemoryInfo[] miArr = am.getProcessMemoryInfo(appPidArray);
                            if (miArr != null && miArr.length > 0) {
                                for (Debug.MemoryInfo mi : miArr) {
                                    if (mi != null) {
                                        totalMem += mi.getTotalPss();
                                    }
                                }
                            }
                        }
                        // Unlike the oldest-SDK branch below, apps whose summed PSS is 0 are not
                        // reported here.
                        if (totalMem != 0) {
                            try {
                                RunningAppInfo info = new RunningAppInfo(appPidArray, firstProcess.uid, pkg, label, totalMem, packageManager.getApplicationIcon(appInfo), appInfo);
                                synchronized (results) {
                                    if (listener != null) {
                                        listener.onAppScanned(info);
                                        results.add(info);
                                    }
                                }
                            } catch (Exception e) {
                                Logger2.logError(StringDecoder.decode(""), e.toString());
                            }
                        }
                    }
                }
                synchronized (this) {
                    if (listener != null) {
                        listener.onScanFinished();
                        Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            } else {
                // The time taken by AndroidProcessScanner.getProcesses is measured only for the
                // debug log.
                long startTime = System.currentTimeMillis();
                List<AndroidAppProcess> list = AndroidProcessScanner.getProcesses();
                Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")+
                        (System.currentTimeMillis()-startTime) +StringDecoder.decode(""));
                // A null process list ends the scan at once, with no entries but still with
                // onScanFinished.
                if (list == null) {
                    synchronized (this) {
                        if (listener != null) {
                            listener.onScanFinished();
                            Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                        }
                    }
                    return;
                }

                PackageFilter filter =ProtectedPackageList.INSTANCE;

                Intent launcherIntent = new Intent(StringDecoder.decode(""));
                launcherIntent.addCategory(StringDecoder.decode(""));

                ResolveInfo resloveInfo = packageManager.resolveActivity(launcherIntent, PackageManager.MATCH_DEFAULT_ONLY);

                if (resloveInfo != null && resloveInfo.activityInfo != null) {
                    filter.add(resloveInfo.activityInfo.packageName);
                }

                // Processes are grouped by uid exactly as in the service branch, but all of them
                // are taken from the scanner.
                SparseArray<List<AndroidAppProcess>> pidMap = new SparseArray<>();

                for (int i = 0; i < list.size(); ++i) {
                    AndroidAppProcess ap = list.get(i);
                    List<AndroidAppProcess> procList = pidMap.get(ap.uid);
                    if (procList == null) {
                        procList = new ArrayList<>();
                    }
                    procList.add(ap);
                    pidMap.put(ap.uid, procList);
                }
                for (int si = 0; si < pidMap.size(); ++si) {
                    List<AndroidAppProcess> procList = pidMap.get(pidMap.keyAt(si));
                    if (procList == null || procList.isEmpty()) {
                        continue;
                    }
                    AndroidAppProcess ap = procList.get(0);
                    String pkg = ap.getPackageName();
                    ApplicationInfo appInfo;
                    if (ap.uid < Process.FIRST_APPLICATION_UID || StringDecoder.decode("").equals(pkg)|| StringDecoder.decode("").equals(pkg)||
                            StringDecoder.decode("").equals(pkg) || StringDecoder.decode("").equals(pkg) || StringDecoder.decode("").equals(pkg) ||
                            context.getPackageName().equals(pkg) || pkg.startsWith(StringDecoder.decode("")) || filter.isProtected(pkg))
                    {
                        continue;
                    }
                    appInfo = findApplicationInfo(pkg);
                    if (appInfo == null) {
                        Logger2.logError(StringDecoder.decode(""), StringDecoder.decode("")+pkg+StringDecoder.decode(""));
                        continue;
                    }
                    CharSequence sequence = appInfo.loadLabel(packageManager);
                    String label = sequence != null ? sequence.toString() : pkg;
                    int[] appPidArray = new int[procList.size()];
                    for (int pi = 0; pi < procList.size(); ++pi) {
                        appPidArray[pi] = procList.get(pi).pid;
                    }

                    int totalMem = 0;

                    // This branch uses the field set in initialize rather than a freshly fetched
                    // ActivityManager.
                    if (activityManager != null) {
                        Debug.MemoryInfo[] miArr = activityManager.getProcessMemoryInfo(appPidArray);
                        if (miArr != null && miArr.length > 0) {
                            for (Debug.MemoryInfo mi : miArr) {
                                totalMem += mi.getTotalPss();
                            }
                        }
                    }
                    // No zero check guards this step, so apps whose PSS sum is 0 are still
                    // reported.
                    try {
                        RunningAppInfo info = new RunningAppInfo(appPidArray, ap.uid, pkg, label, totalMem, packageManager.getApplicationIcon(appInfo), appInfo);
                        synchronized (results) {
                            if (listener != null) {
                                listener.onAppScanned(info);
                                results.add(info);
                            }
                        }
                    } catch (Exception e) {
                        Logger2.logError(StringDecoder.decode(""), e.toString());
                    }
                }
                synchronized (this) {
                    if (listener != null) {
                        listener.onScanFinished();
                        Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                }
            }
        }
    }


    /**
     * One MemoryInfo object is made lazily and refilled on every call, so all callers share the
     * same instance. Before initialize, or when the query throws, it keeps zeros or the previous
     * values.
     */
    public ActivityManager.MemoryInfo getMemoryInfo() {
        if (memoryInfo == null) {
            memoryInfo = new ActivityManager.MemoryInfo();
        }

        if (activityManager != null) {
            try {
                activityManager.getMemoryInfo(memoryInfo);
            } catch (Exception e) {
                Logger2.logDebug(TAG, StringDecoder.decode("")+e.toString());
            }
        }
        return memoryInfo;
    }

    /**
     * Shared between the loader thread and callers; writers lock on this list itself.
     */
    private ArrayList<RunningAppInfo> results = new ArrayList<>();

    /**
     * This returns the live list rather than a copy, so anyone reading it during a scan should
     * synchronize on it, as the loader does when it writes.
     */
    public ArrayList<RunningAppInfo> getResults() {
        return results;
    }

    /**
     * Throws IllegalStateException if initialize has not supplied a context. The old loader is
     * only dropped from the field before a new one starts.
     */
    public void refresh() {
        if (context == null)
            throw new IllegalStateException(StringDecoder.decode(""));
        if (loaderThread != null) {
            loaderThread.stopLoading();
            loaderThread = null;
        }
        loaderThread = new RunningAppLoader();
        loaderThread.start();
    }


    /**
     * Only the application context is kept, so the manager does not hold on to the Activity or
     * Service that was passed in. The system services are fetched from the argument.
     */
    public void initialize(Context context) {
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        this.context = context.getApplicationContext();
        activityManager = (ActivityManager)context.getSystemService(StringDecoder.decode(""));
        packageManager = context.getPackageManager();
        Handler handler = new Handler(Looper.myLooper(), new MessageCallback());
    }

    /**
     * This can run directly or as the loader's fallback. It returns silently before initialize,
     * because packageManager is still null then.
     */
    public void loadLauncherApps() {
        if (packageManager == null) {
            return;
        }
        // runningApps is cleared under the results lock, but results itself is not cleared here;
        // when this runs as the fallback, the loader has already cleared it.
        if (runningApps != null) {
            synchronized (results) {
                runningApps.clear();
            }
        }

        Intent intent = new Intent(StringDecoder.decode(""), null);
        intent.addCategory(StringDecoder.decode(""));
        List<ResolveInfo> launcherApps = null;
        try {
            launcherApps = packageManager.queryIntentActivities(intent, 0);
        } catch(Exception e) {
            Logger2.logError(TAG, StringDecoder.decode("")+e.toString());
        }
        if (launcherApps != null && launcherApps.size() > 0) {
            for (ResolveInfo app : launcherApps) {
                boolean skip = false;
                // These are the same skip rules as the usage-stats path, except that
                // ProtectedPackageList is not consulted.
                if (app.activityInfo != null && app.activityInfo.packageName != null
                        && (StringDecoder.decode("").equals(app.activityInfo.packageName)
                        || StringDecoder.decode("").equals(app.activityInfo.packageName)
                        || StringDecoder.decode("").equals(app.activityInfo.packageName)
                        || StringDecoder.decode("").equals(app.activityInfo.packageName)
                        || StringDecoder.decode("").equals(app.activityInfo.packageName)
                        || context.getPackageName().equals(app.activityInfo.packageName)
                        || app.activityInfo.packageName.startsWith(StringDecoder.decode(""))
                        || app.activityInfo.packageName.split(StringDecoder.decode("")).length < 2
                        || app.activityInfo.packageName.contains(StringDecoder.decode(""))
                        || app.activityInfo.packageName.contains(StringDecoder.decode(""))))
                    skip = true;
                if (skip) {
                    continue;
                }
                // Below O the storage query is skipped, so appMem stays 0 and, unlike the usage
                // path, such entries are not filtered out.
                long appBytes = 0;
                int appMem = 0;
                try {
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        List<StorageStats> list = StorageStatsHelper.getAppStorageStats(context , app.activityInfo.packageName);
                        appBytes = list.get(0).getAppBytes();
                    }
                    appMem = (int)(appBytes/1000);

                    Logger2.logDebug( TAG, StringDecoder.decode("")+appMem);
                }catch (Exception e) {
                }

                int[] mPids = {app.activityInfo.applicationInfo.uid};
                // An entry is created and added only when DimenConverter.rollChance(80) returns
                // true.
                if (DimenConverter.rollChance(80)) {
                    if (runningApps != null) {
                        RunningAppInfo runningApp = new RunningAppInfo(mPids, app.activityInfo.applicationInfo.uid,
                                app.activityInfo.packageName, app.loadLabel(packageManager).toString(),
                                appMem, app.activityInfo.loadIcon(packageManager), app.activityInfo.applicationInfo);
                        // runningApps always receives the entry, but results and the callback get
                        // it only while a listener is set.
                        synchronized (results) {
                            runningApps.add(runningApp);
                            if (listener != null) {
                                listener.onAppScanned(runningApp);
                                results.add(runningApp);
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The field is written without a lock. Set it before refresh, since the loader returns at once
     * when it is null; clearing it mid-scan stops further entries from being stored.
     */
    public void setListener(MemoryScanCallback listener) {
        this.listener = listener;
    }
}
