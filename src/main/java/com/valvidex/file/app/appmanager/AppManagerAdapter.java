/*
 * Shows a list of AppItem entries from an AppDataSource as RecyclerView rows, each with a checkbox
 * whose state mirrors TagRegistry. The provider creates the data source in the constructor.
 * start() starts it or re-sorts it, pause() pauses it, and release() frees it and drops the tag
 * listener. Load results arrive through onLoadFinished and onLoadFailed, which pull a filtered,
 * sorted list through reloadApps. When sorting by usage time, usage values are also filled in from
 * system usage stats. Checking a row writes to TagRegistry, and onTagsChanged then refreshes all
 * rows and notifies the SelectionChangeListener.
 */
package com.valvidex.file.app.appmanager;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.appmanager.holder.AppInfoViewHolder;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.NotificationUtils;
import com.safedk.android.utils.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AppItem;
import unnamed.AppDataProvider;
import unnamed.TagRegistry;
import unnamed.AppComparators;
import unnamed.AppDataSource;
import unnamed.Logger2;
import unnamed.AppFilter;
import unnamed.TagListener;
import unnamed.AppClickListener;
import unnamed.LoadCallback;
import unnamed.SelectionChangeListener;
import unnamed.AppDataListener;

class AppManagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  implements AppDataListener, TagListener {




    private static final String TAG = StringDecoder.decode("");
    /**
     * True between start() and pause(), so the data source is not started or paused twice in a
     * row.
     */
    private boolean registered;
    /**
     * Current rows. This can become null after a forced reload that got no list, and getItemCount
     * then reports 0.
     */
    private ArrayList<AppItem> apps;
    private final AppDataSource dataSource;
    private final AppManagerActivity activity;
    private final AppDataProvider provider;

    /**
     * Sort key read by reloadApps: 0 is name, 1 is size, 3 is usage time, and any other value is
     * install date. It stays 1 until start() sets it.
     */
    private int sortMode = 1;
    private AppClickListener clickListener;
    private SelectionChangeListener listener;
    /**
     * Set once a load fails, so later reloadApps calls no longer stop early on an empty list.
     */
    private boolean failed;

    private LoadCallback callback;

    /**
     * Creates the data source through the provider with this adapter as its listener, and takes
     * the source's current list as the first rows.
     */
    public AppManagerAdapter(final AppDataProvider provider, AppManagerActivity activity, final int initialSortMode, final SelectionChangeListener listener) {
        this.provider = provider;
        dataSource = provider.createDataSource(this);
        this.activity = activity;
        apps = dataSource.getApps();
        this.listener = listener;
    }

    //reload app usage stats when sorting by usage time on Android 5.0 and newer
    private void loadUsageStats() {
        // Runs only for sort mode 3 on API 21 and newer, and queries yearly buckets from one year
        // ago until now.
        if (sortMode == 3 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Calendar date = Calendar.getInstance();
            date.add(Calendar.YEAR,-1);
            final UsageStatsManager mUsageStatsManager = (UsageStatsManager) activity.getSystemService(StringDecoder.decode(""));
            final List<UsageStats> stats = mUsageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_YEARLY,
                    date.getTimeInMillis(), System.currentTimeMillis());
            // When no stats come back, an activity is launched from the decoded intent action. On
            // API 29 and newer it carries this package's URI, which is removed again if nothing
            // can handle that form. The loop then sees an empty list, and sortApps still runs.
            if(stats.size() == 0){
                final Intent intent = new Intent(StringDecoder.decode(""));
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    intent.setData(Uri.parse(StringDecoder.decode("") + activity.getPackageName()));
                }
                if (!NotificationUtils.canHandleIntent(activity, intent)) {
                    intent.setData(null);
                }
                safedkStartActivity(activity, intent);
            }
            final PackageManager pm = activity.getPackageManager();
            for (final UsageStats stat : stats
            ) {
                // Starts as true so a package that cannot be found is skipped. An updated system
                // app, or any app without FLAG_SYSTEM, counts as not a system app.
                boolean isSystemApp = true;
                ApplicationInfo applicationInfo = null;
                try {
                    applicationInfo = pm.getApplicationInfo(stat.getPackageName(),PackageManager.GET_META_DATA);
                    if((applicationInfo.flags &ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)!=0 || (applicationInfo.flags &ApplicationInfo.FLAG_SYSTEM) ==0)
                        isSystemApp = false;
                } catch (final PackageManager.NameNotFoundException e) {
                    Logger2.logError(TAG,StringDecoder.decode("") + e.toString());
                }
                if (!isSystemApp) {
                    try {
                        // Copies an int field of the UsageStats object, read by reflection, into
                        // usageTime of each AppItem with the same package name. A missing or
                        // inaccessible field is logged and ends the scan for this stat.
                        for (final AppItem app : apps) {
                            if (app.info.packageName.equals(applicationInfo.packageName)) {
                                final Class<?> aClass = stat.getClass();
                                final Field field = aClass.getDeclaredField(StringDecoder.decode(""));
                                app.usageTime = field.getInt(stat);
                            }
                        }
                    } catch (final NoSuchFieldException e) {
                        Logger2.logError(TAG,StringDecoder.decode("") + e.toString());
                    } catch (final IllegalAccessException e) {
                        Logger2.logError(TAG,StringDecoder.decode("") + e.toString());
                    }
                }
            }
            // Re-sorts by usage time even when no usage value changed.
            sortApps();
        }
    }

    private void sortApps() {
        // Sorts the live list in place, and notifyDataSetChanged then rebinds the rows in their
        // new order.
        Collections.sort(apps, AppComparators.BY_USAGE_TIME);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return apps != null ? apps.size() : 0;
    }

    /**
     * Counts the index up to the row whose package matches, and notifies a change there with the
     * package name as payload, then calls the selection listener. If a null packageName, item or
     * item info is met first, it notifies a removal at the index reached and returns without the
     * listener call. For example, a null packageName removes position 0. A package not in the list
     * triggers only the listener.
     */
    private void notifyPackageChanged(final String packageName) {
        if (apps == null) {
            return;
        }
        int i = 0;
        for (final AppItem app : apps
        ) {
            if (packageName == null || app == null || app.info == null) {
                notifyItemRemoved(i);
                return;
            } else {
                if (app.info.packageName.equals(packageName)) {
                    notifyItemChanged(i, packageName);
                    break;
                }
                i++;
            }
        }
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    @Override
    public void onLoadFinished() {
        Logger2.logDebug(TAG,StringDecoder.decode(""));
        // Fetches the sorted list first, so loadUsageStats can write usage times into that list
        // and re-sort it. The callback fires only after the rows are refreshed.
        reloadApps(false);
        loadUsageStats();
        notifyDataSetChanged();
        if (callback != null) {
            callback.onLoaded();
        }
    }

    @Override
    public void onLoadFailed() {
        Logger2.logDebug(TAG,StringDecoder.decode(""));
        // Marks the failure before reloading, so reloadApps does not stop on an empty list.
        failed = true;
        reloadApps(false);
        if (callback != null) {
            callback.onFailed();
        }
    }

    @Override
    public void onPackageChanged(final String packageName) {
        // Changed, removed, replaced and added packages all go through the same lookup by package
        // name.
        notifyPackageChanged(packageName);
    }

    @Override
    public void onPackageRemoved(final String packageName) {
        notifyPackageChanged(packageName);
    }

    @Override
    public void onPackageReplaced(final String packageName) {
        notifyPackageChanged(packageName);
    }

    @Override
    public void onPackageAdded(final String packageName) {
        notifyPackageChanged(packageName);
    }

    @Override
    public void onAppsChanged(final ArrayList<AppItem> apps) {
        // Replaces the list reference as a whole and keeps the order the source supplied.
        this.apps = apps;
        notifyDataSetChanged();
    }

    @Override
    public AppInfoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Every row uses the same layout, so viewType plays no part.
        final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fq, parent, false);
        return new AppInfoViewHolder(v);
    }





    @Override
    public void onSizesLoaded() {

    }

    public void pause() {
        if (registered) {
            // Clearing the flag makes the next start() start the data source again instead of only
            // re-sorting.
            registered = false;

            provider.pauseDataSource(dataSource);
        }
    }


    public void setSortMode(final int newSortMode) {
        Logger2.logDebug(TAG,StringDecoder.decode("") + newSortMode);
        // Setting the same mode does nothing. A new mode causes a forced reload, so a null list
        // from the source clears the rows.
        if (newSortMode == sortMode) return;
        sortMode = newSortMode;
        reloadApps(true);
    }

    public void reloadApps(final boolean force) {
        Log.d(TAG,StringDecoder.decode(""));
        // Stops when no load has failed and the current list exists but is empty. A null list or
        // an earlier failure lets the reload go on.
        if (!failed && apps != null && apps.isEmpty()) {
            Logger2.logDebug(TAG,StringDecoder.decode(""));
            return;
        }
        Logger2.logDebug(TAG,StringDecoder.decode(""));




        final AppFilter appFilter = AppComparators.DEFAULT_FILTER;
        final Comparator<AppItem> appComparator;

        // For example, sortMode 2 falls through to default and sorts by install date.
        switch (sortMode) {
            case 0:
                appComparator = AppComparators.BY_NAME;
                break;
            case 1:
                appComparator = AppComparators.BY_SIZE;
                break;
            case 3:
                appComparator = AppComparators.BY_USAGE_TIME;
                break;
            default:
                appComparator = AppComparators.BY_INSTALL_DATE;
                break;
        }
        final ArrayList<AppItem> sortedApps = dataSource.getSortedApps(appFilter, appComparator);
        // Without force, a null result keeps the current rows. With force, apps becomes null and
        // the adapter shows nothing.
        if(sortedApps==null && !force){
            return;
        }
        apps = sortedApps;
        Log.d(TAG,StringDecoder.decode("") + (apps==null));

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Only AppInfoViewHolder rows are bound, which is the only kind onCreateViewHolder
        // creates.
        if (holder instanceof AppInfoViewHolder) {
            final AppInfoViewHolder viewHolder = (AppInfoViewHolder) holder;

            final AppItem app = apps.get(position);
            Logger2.logDebug(TAG,StringDecoder.decode("") + app);
            // Binds under the item's monitor, so label, icon, size data and date are read
            // together. The provider is asked to load details for the item on every bind.
            synchronized (app) {
                viewHolder.appInfo = app;
                if (app.label != null) {
                    viewHolder.mTitle.setText(app.label);
                }
                provider.loadDetails(app);
                if (app.icon != null) {
                    viewHolder.mAppIcon.setImageDrawable(app.icon);
                }

                //adding size of the apk to the view
                if (app.sizeStats != null) {
                    viewHolder.setSizeText(activity.getString(R.string.r7));
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                    viewHolder.mSize.setVisibility(View.VISIBLE);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || NotificationUtils.hasAppOpsPermission(activity)) {
                    viewHolder.mProgressBar.setVisibility(View.VISIBLE);
                    viewHolder.mSize.setVisibility(View.GONE);
                } else {
                    viewHolder.mProgressBar.setVisibility(View.GONE);
                    viewHolder.mSize.setVisibility(View.GONE);
                }
                viewHolder.mDate.setText(app.date);
                // Detaches the old listener first, so setting the checkbox on a recycled view does
                // not add or remove a tag for any item.
                viewHolder.checkBox.setOnCheckedChangeListener(null);
                // The checked state always comes from TagRegistry, and setChecked is called only
                // when the box differs from it.
                boolean haveTag = TagRegistry.getInstance(activity).containsTag(app.info.packageName);
                if (haveTag) {
                    if (!viewHolder.checkBox.isChecked()) {
                        viewHolder.checkBox.setChecked(true);
                    }
                } else if (viewHolder.checkBox.isChecked()) {
                    viewHolder.checkBox.setChecked(false);
                }

                // A user toggle adds or removes this package's tag, and the adapter hears of tag
                // changes through onTagsChanged.
                viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
                        Tracker.onCheckedChanged(compoundButton, isChecked);
                        final Context context = compoundButton.getContext();
                        if (context == null) {
                            return;
                        }
                        if (app != null && app.info != null) {
                            if (isChecked) {
                                TagRegistry.getInstance(context).addTag(app.info.packageName);
                            } else {
                                TagRegistry.getInstance(context).removeTag(app.info.packageName);
                            }
                        }
                    }
                });

                // A tap on the row only flips the checkbox, which reuses the tag path above, and
                // only once a click listener has been set. The listener itself is not called here.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    public void onClick(final View view) {
                        Tracker.onClick(view);
                        if (clickListener != null) {
                            Logger2.logDebug(StringDecoder.decode(""),StringDecoder.decode("") + app);
                            viewHolder.checkBox.setChecked(!viewHolder.checkBox.isChecked());
                        }
                    }
                });
            }
        }
    }

    /*registers the data source (or re-sorts if already registered) and listens to tag changes*/
    public void start(final int sortMode) {
        // Timing is measured only for the debug log.
        final long startTime = System.currentTimeMillis();
        Logger2.logDebug(TAG,StringDecoder.decode("") + registered);
        // The first call records the mode and starts the data source. Later calls only change the
        // sort through setSortMode.
        if (!registered) {
            registered = true;
            this.sortMode = sortMode;
            provider.startDataSource(dataSource);
        } else {
            setSortMode(sortMode);
        }
        Logger2.logDebug(TAG,StringDecoder.decode("") + (System.currentTimeMillis() - startTime));

        // Registers for tag changes on every call, including repeated starts.
        TagRegistry.getInstance(activity).addListener(this);
    }


    @Override
    public void onLoadingStateChanged(final boolean loading) {

    }

    @Override
    public void onTagsChanged() {
        // A tag change can alter any row's checkbox, so every row is rebound.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onSelectionChanged();
        }
    }

    public void setClickListener(final AppClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCallback(final LoadCallback callback) {
        this.callback = callback;
    }

    public void release() {
        Log.d(TAG,StringDecoder.decode(""));
        // Frees the data source and stops tag callbacks. The registered flag is left as it was.
        provider.releaseDataSource(dataSource);
        TagRegistry.getInstance(activity).removeListener(this);
    }

    public static void safedkStartActivity(final Activity activity, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped. Otherwise the activity is started directly.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

}
