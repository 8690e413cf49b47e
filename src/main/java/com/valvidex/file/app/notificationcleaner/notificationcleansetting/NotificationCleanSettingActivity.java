/*
 * Shows a settings screen with a master switch for the notification cleaning feature and a list of
 * apps whose entries can be marked white. onCreate reads the feature flag from PrefsManager to set
 * the switch and the list visibility, and wires the switch to store the flag. It then attaches the
 * adapter and starts LoadAppsTask on the thread pool. The task reads the stored app entries
 * through NotificationAppManager, keeps only packages the PackageManager can resolve with an icon,
 * and hands the result to the adapter on the main thread.
 */
package com.valvidex.file.app.notificationcleaner.notificationcleansetting;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.base.ToolBarActivity;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppInfo;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppManager;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.ActivityUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.NotificationRepository;
import unnamed.PrefsManager;

public class NotificationCleanSettingActivity extends ToolBarActivity {
    private PackageManager packageManager;

    private RecyclerView recyclerView;
    private NotificationCleanSettingAdapter adapter;
    private NotificationAppManager appInfoDao;
    private LoadAppsTask loadTask;
    private TextView emptyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.af);
        Toolbar toolbar = findViewById(R.id.ab2);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.s_);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The package manager is kept in a field because LoadAppsTask uses it off the main thread
        // to resolve each stored package.
        packageManager = getPackageManager();
        appInfoDao = new NotificationAppManager(this);
        recyclerView = findViewById(androidx.legacy.preference.R.id.recycler_view);
        emptyText = findViewById(R.id.a0g);
        SwitchCompat mainSwitch = findViewById(R.id.a0s);
        // The switch and the list visibility both follow the stored flag, so the screen opens in
        // the state last saved. The checked state is set before the listener is attached, so this
        // does not write the flag back or trigger a reload.
        if (PrefsManager.getInstance().isFeatureEnabled()){
            mainSwitch.setChecked(true);
            updateEmptyView(true);
        }else {
            mainSwitch.setChecked(false);
            updateEmptyView(false);
        }


        mainSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                Tracker.onCheckedChanged(compoundButton, isChecked);
                // Turning on stores the flag, shows the list and asks NotificationRepository to
                // load all of its data. Turning off stores the flag, hides the list and cancels
                // the app's notification with id 4040.
                if (isChecked) {
                    PrefsManager.getInstance().setFeatureEnabled(true);
                    updateEmptyView(true);
                    NotificationRepository.getInstance(NotificationCleanSettingActivity.this).loadAll();

                } else {
                    PrefsManager.getInstance().setFeatureEnabled(false);
                    updateEmptyView(false);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
                    notificationManager.cancel(4040);
                }
            }
        });
        // setupRecyclerView must run before startLoadingApps, since onPostExecute calls
        // adapter.setItems and needs the adapter to exist.
        setupRecyclerView();
        startLoadingApps();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the home (up) button on an activity that is not dead is handled here, as a back
        // press. Every other item, and any item while the activity is dead, falls through to the
        // superclass.
        if (itemId != android.R.id.home || ActivityUtils.isActivityDead(this)) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created once and reused if this is called again, so the items it already
        // holds are kept.
        if (adapter == null) {
            adapter = new NotificationCleanSettingAdapter(this);
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * With true the list is shown and the text gets one string; with false the list is removed
     * from layout with GONE and the text gets the other string. The text view itself stays visible
     * in both cases.
     */
    private void updateEmptyView(boolean showEmpty) {
        if (showEmpty) {
            emptyText.setText(getResources().getString(R.string.f_));
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyText.setText(getResources().getString(R.string.f9));
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * The task runs on the shared thread pool executor rather than AsyncTask's default serial
     * executor, so it does not queue behind other AsyncTasks in the process.
     */
    private void startLoadingApps() {
        loadTask = new LoadAppsTask();
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    private class LoadAppsTask extends AsyncTask<Void, String, List<NotificationAppInfo>> {

        @Override
        protected void onPostExecute(List<NotificationAppInfo> list) {
            super.onPostExecute(list);
            adapter.setItems(list);
        }

        @Override
        protected List<NotificationAppInfo> doInBackground(Void... voids) {
            // Some entries are removed through the iterator, which avoids the
            // ConcurrentModificationException that removing from the list directly would cause.
            // These are entries whose package cannot be found, even among uninstalled packages
            // that keep their data, or whose ApplicationInfo or icon is null.
            List<NotificationAppInfo> appInfoList = appInfoDao.loadAppInfos();

            Iterator<NotificationAppInfo> iterator = appInfoList.iterator();
            while (iterator.hasNext()) {
                NotificationAppInfo appInfo = iterator.next();
                try {
                    ApplicationInfo packageInfo = packageManager.getApplicationInfo(appInfo.getPackageName(), PackageManager.GET_UNINSTALLED_PACKAGES);
                    if (packageInfo == null || packageManager.getApplicationIcon(packageInfo) == null) {
                        iterator.remove();
                    } else {
                        // Each surviving entry gets its ApplicationInfo, which the adapter later
                        // uses for the label and icon. It also gets a system flag taken from the
                        // FLAG_SYSTEM bit; for example, flags with that bit set give true and any
                        // other flags give false.
                        appInfo.setAppInfo(packageInfo);

                        if ((packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                            appInfo.setSysApp(true);
                        } else {
                            appInfo.setSysApp(false);
                        }

                        appInfo.isWhite();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    iterator.remove();
                }
            }

            return appInfoList;
        }
    }
}
