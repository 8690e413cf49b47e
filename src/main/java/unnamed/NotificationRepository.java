/*
 * Keeps one shared, in-memory list of notification records that mirrors rows stored through
 * LitePal, plus three listener lists told about loads, additions or updates, and deletions.
 * getInstance saves the application context statically before the holder class builds the single
 * instance. loadAll fills the list asynchronously, merges, sorts newest first and calls load
 * listeners; add, update and delete change the list, persist the record and notify. syncWithSystem
 * separately reconciles the stored app list with activities reported by the package manager.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppInfo;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppManager;
import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.litepal.crud.DataSupport;
import org.litepal.crud.callback.FindMultiCallback;

public class NotificationRepository {
    public static final String TAG = "";
    private static Context appContext;
    private PackageManager packageManager;
    /**
     * Copied when the holder class creates the instance, so it keeps the context from the first
     * getInstance call; later calls change only the static field.
     */
    private Context context = appContext;
    private List<NotificationInfo> notifications;
    private ArrayList<LoadListener> loadListeners;
    private ArrayList<AddListener> addListeners;
    private ArrayList<RemoveListener> removeListeners;
    private Comparator<NotificationInfo> comparator;

    public static NotificationRepository getInstance(Context context) {
        // Must run before InstanceHolder is touched: the holder's class initialization creates the
        // instance, and its field initializer reads appContext.
        appContext = context.getApplicationContext();
        return NotificationRepository.InstanceHolder.INSTANCE;
    }

    private void initFields() {
        notifications = new LinkedList<>();
        addListeners = new ArrayList<>();
        loadListeners = new ArrayList<>();
        removeListeners = new ArrayList<>();
        // Orders by post time, largest first: records posted at 5 and 9 end up as 9 then 5; equal
        // times keep their relative order because Collections.sort is stable.
        comparator = (lhs, rhs) -> {
            if (lhs.getPostTime() > rhs.getPostTime()) return -1;
            else if (lhs.getPostTime() < rhs.getPostTime()) return 1;
            return 0;
        };
    }

    /**
     * For each held record, the first loaded record with the same id and target package receives
     * its pendingIntent, then the loaded records replace the list. Held records with no loaded
     * match are dropped: held {1,2} and loaded {2,3} leaves {2,3}, with 2's intent kept.
     */
    private void mergePendingIntents(List<NotificationInfo> tmpNotifications) {
        for (NotificationInfo current : notifications) {
            for (NotificationInfo information : tmpNotifications) {
                if (current.getId() == information.getId() && current.getTargetPackage().equals(information.getTargetPackage())) {
                    information.pendingIntent = current.pendingIntent;
                    break;
                }
            }
        }
        notifications.clear();
        notifications.addAll(tmpNotifications);
    }

    private void notifyAdded(NotificationInfo info) {
        synchronized (addListeners) {
            for (AddListener listener : addListeners) {
                if (listener != null)
                    listener.onAdded(info);
            }
        }
    }

    private void notifyLoaded() {
        synchronized (loadListeners) {
            for (LoadListener next : loadListeners) {
                next.onLoaded();
            }

        }
    }

    private void notifyRemoved(NotificationInfo info) {
        synchronized (removeListeners) {
            for (RemoveListener next : removeListeners) {
                if (next != null)
                    next.onRemoved(info);
            }
        }
    }

    public void addLoadListener(LoadListener loadListener) {
        synchronized (loadListeners) {
            loadListeners.add(loadListener);
        }
    }

    /**
     * Appends without a duplicate check or re-sort, so the new record sits at the end until the
     * next sort; it is then saved and add listeners run outside the list lock.
     */
    public void add(final NotificationInfo notificationInfo) {
        Logger2.logError(TAG, StringDecoder.decode(""));
        synchronized (notifications) {
            notifications.add(notificationInfo);
        }
        notificationInfo.saveOrUpdate();
        notifyAdded(notificationInfo);
    }

    public void addAddListener(AddListener addListener) {
        synchronized (addListeners) {
            addListeners.add(addListener);
        }
    }

    public void addRemoveListener(RemoveListener removeListener) {
        synchronized (removeListeners) {
            removeListeners.add(removeListener);
        }
    }

    /**
     * Returns the live list itself, so callers see later adds, removals and sorts; iterating it
     * during a change from another thread can throw ConcurrentModificationException.
     */
    public List<NotificationInfo> getNotifications() {
        return notifications;
    }

    /**
     * Every exception, including failures from the database helpers, is caught and only logged, so
     * callers get no signal that the sync failed.
     */
    public void syncWithSystem() {
        try {
            packageManager = context.getPackageManager();
            NotificationAppManager appManager = new NotificationAppManager(context);
            boolean appListSaved = PrefsManager.getInstance().isAppListSaved();
            if (packageManager != null) {
                List<ResolveInfo> resolveInfoList;
                Intent mainIntent = new Intent(StringDecoder.decode(""), null);
                mainIntent.addCategory(StringDecoder.decode(""));
                try {
                    resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);
                } catch (Exception e) {
                    resolveInfoList = null;
                    Logger2.logError(TAG, StringDecoder.decode("") + e.toString());
                }
                if (appListSaved) {
                    // Store newly found apps and drop stored apps that are no longer present
                    List<ResolveInfo> systemInfoList = new ArrayList<>();
                    List<ResolveInfo> tmpPackageInfo;
                    List<NotificationAppInfo> savedInfoList = appManager.loadAppInfos();
                    if (resolveInfoList != null && resolveInfoList.size() > 0) {
                        for (ResolveInfo info : resolveInfoList) {
                            systemInfoList.add(info);
                        }
                    }
                    // Only the size difference picks the branch: with saved {a, b} and found {a,
                    // c} the sizes are equal and nothing is saved or removed. A null saved list
                    // also skips both branches.
                    if (savedInfoList != null && systemInfoList.size() > savedInfoList.size()) {
                        tmpPackageInfo = new ArrayList<>();
                        HashMap<String, NotificationAppInfo> tmpList = new HashMap<String, NotificationAppInfo>();
                        if (savedInfoList.size() > 0) {
                            for (NotificationAppInfo notificationAppInfo : savedInfoList) {
                                tmpList.put(notificationAppInfo.getPackageName(), notificationAppInfo);
                            }
                        }
                        if (systemInfoList.size() > 0) {
                            for (ResolveInfo installedPackage : systemInfoList) {
                                if (!tmpList.containsKey(installedPackage.activityInfo.packageName)) {
                                    tmpPackageInfo.add(installedPackage);
                                }
                            }
                        }
                        try {
                            if (tmpPackageInfo.size() > 0) appManager.saveInstalledApps(tmpPackageInfo);
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger2.logError(TAG,StringDecoder.decode("") + e.toString());
                        }
                    } else if (savedInfoList != null && systemInfoList.size() < savedInfoList.size()) {
                        List<NotificationAppInfo> infoList = new ArrayList<>();
                        HashMap<String, ResolveInfo> tmpList = new HashMap<String, ResolveInfo>();
                        for (ResolveInfo resolveInfo : systemInfoList) {
                            tmpList.put(resolveInfo.activityInfo.packageName, resolveInfo);
                        }
                        if (savedInfoList != null && savedInfoList.size() > 0) {
                            for (NotificationAppInfo notificationAppInfo : savedInfoList) {
                                // Stored apps whose package no longer appears among the found
                                // activities are collected for removal.
                                if (!tmpList.containsKey(notificationAppInfo.getPackageName())) {
                                    infoList.add(notificationAppInfo);
                                }
                            }
                        }
                        if (infoList.size() != 0) {
                            appManager.removeNotifications(infoList);
                        }
                    }
                } else {
                    // The flag is set before saving, so it stays set even if saving throws or the
                    // query returned nothing; later syncs then take the comparison path.
                    PrefsManager.getInstance().setAppListSaved(true);
                    if (resolveInfoList != null && resolveInfoList.size() > 0)
                        try {
                            appManager.saveInstalledApps(resolveInfoList);
                        } catch (PackageManager.NameNotFoundException e) {
                            Logger2.logError(TAG,StringDecoder.decode("") + e.toString());
                        }
                }
            }
        } catch (Exception e) {
            Logger2.logDebug(TAG, e.getMessage());
        }
    }

    public void loadAll() {
        // The query runs asynchronously; onFinish receives the rows later, and a null result
        // returns without notifying load listeners.
        DataSupport.findAllAsync(NotificationInfo.class)
                .listen(new FindMultiCallback() {
                    @Override
                    public <T> void onFinish(List<T> list) {
                        if (list == null) {
                            return;
                        }
                        synchronized (this) {
                            // An empty list takes the rows as they are; otherwise
                            // mergePendingIntents replaces the contents so in-memory pendingIntent
                            // values survive the reload.
                            if (notifications.isEmpty()) {
                                notifications.addAll((List<NotificationInfo>) list);
                            } else {
                                mergePendingIntents((List<NotificationInfo>) list);
                            }
                            Collections.sort(notifications, comparator);
                        }
                        notifyLoaded();
                    }
                });
    }

    /**
     * ArrayList.remove drops only the first occurrence, so a listener registered twice must be
     * removed twice.
     */
    public void removeLoadListener(LoadListener loadListener) {
        synchronized (loadListeners) {
            if (loadListeners.contains(loadListener))
                loadListeners.remove(loadListener);
        }
    }

    /**
     * Records are matched by id plus target package, the same key used by update and
     * mergePendingIntents. The match is deleted from storage, removed from the list and announced
     * to remove listeners; with no match nothing happens.
     */
    public void delete(final NotificationInfo notificationInfo) {
        synchronized (this) {
            NotificationInfo info = null;
            for (NotificationInfo notification : notifications) {
                if (notification.getId() == notificationInfo.getId() && notification.getTargetPackage().equals(notificationInfo.getTargetPackage())) {
                    info = notification;
                    break;
                }
            }
            if (info != null) {
                info.delete();
                notifications.remove(info);
                notifyRemoved(info);
            }
        }
    }

    public void removeAddListener(AddListener addListener) {
        synchronized (addListeners) {
            if (addListeners.contains(addListener))
                addListeners.remove(addListener);
        }
    }

    public void removeRemoveListener(RemoveListener removeListener) {
        synchronized (removeListeners) {
            if (removeListeners.contains(removeListener))
                removeListeners.remove(removeListener);
        }
    }

    /**
     * The passed object replaces the matching held record and is appended before the list is
     * re-sorted. With no match the list is unchanged, yet the stored row is still updated by id
     * and add listeners are still called.
     */
    public void update(final NotificationInfo notificationInfo) {
        Logger2.logError(TAG, StringDecoder.decode(""));
        synchronized (notifications) {
            NotificationInfo info = null;
            for (NotificationInfo notification : notifications) {
                if (notification.getId() == notificationInfo.getId() && notification.getTargetPackage().equals(notificationInfo.getTargetPackage())) {
                    info = notification;
                    break;
                }
            }
            if (info != null) {
                notifications.remove(info);
                notifications.add(notificationInfo);
            }

        }
        notificationInfo.update(notificationInfo.getId());
        Collections.sort(notifications, comparator);
        notifyAdded(notificationInfo);
    }

    public interface RemoveListener {
        void onRemoved(NotificationInfo notificationInfo);
    }

    /**
     * Called from both add and update, so implementations see updated records as well as new ones.
     */
    public interface AddListener {
        void onAdded(NotificationInfo notificationInfo);
    }

    public interface LoadListener {
        void onLoaded();
    }

    /**
     * Private, so the holder's static field is the only instance; all collections are created
     * here.
     */
    private NotificationRepository() {
        initFields();
    }

    private static class InstanceHolder {
        public static NotificationRepository INSTANCE = new NotificationRepository();
    }
}
