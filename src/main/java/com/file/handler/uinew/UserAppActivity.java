/*
 * Lists installed apps as a list or a two-column grid, sorted by the options picked in a sort
 * dialog. It keeps the list in step with package broadcasts. onCreate wires the views, builds the
 * first layout, starts loadApps on a worker thread and registers the package receiver. appList is
 * one shared list: loadApps, removeUninstalled and sorting change it in place, and every adapter
 * is created over it, so sortAndNotify refreshes whatever adapter is current. finish unregisters
 * the receiver.
 */
package com.file.handler.uinew;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.file.handler.R;
import com.file.handler.uinew.bean.ListAppBean;
import com.file.handler.uinew.bean.ListAppInfo;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.utils.TaskRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.SortDialogFragment;

public class UserAppActivity extends AppCompatActivity {

    /**
     * Passed to every AppListAdapter and changed only in place, with clear and addAll; it is never
     * reassigned.
     */
    private List<ListAppBean> appList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProgressBar progressBar;

    private Toolbar toolbar;
    private ImageView chooseTypeImage;

    private ImageView sortImage;

    private int sortBy = R.id.zfile_sort_by_default;
    private int sortSequence = R.id.zfile_sequence_asc;
    /**
     * Enum values passed to ListAppInfo.sort; sortBy and sortSequence hold the matching dialog ids
     * so the dialog reopens on the last choice.
     */
    private ListAppInfo.SortType sortType = ListAppInfo.SortType.DEFAULT;
    private ListAppInfo.SortDirection sortDirection = ListAppInfo.SortDirection.DESC;

    protected LayoutManagerType layoutType;
    protected RecyclerView.LayoutManager layoutManager;

    private AppListAdapter appAdapter;
    private BroadcastReceiver packageReceiver;

    /**
     * Sorts appList in place, then tells the current adapter to redraw everything.
     */
    private void sortAndNotify() {
        ListAppInfo.sort(appList, sortType, sortDirection);
        appAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps only non-null entries whose package still has a launch intent, then sorts again. Apps
     * that have no launcher entry are dropped as well.
     */
    private void removeUninstalled() {
        if (appList == null) {
            return;
        }

        // Filters into a copy first and then copies it back, so appList is not changed while it is
        // being iterated.
        List<ListAppBean> remainList = new ArrayList<>();
        for (ListAppBean appBean : appList) {
            if (appBean != null && isAppLaunchable(this, appBean.getPackageName())) {
                remainList.add(appBean);
            }
        }

        appList.clear();
        appList.addAll(remainList);
        sortAndNotify();
    }

    /**
     * Unregisters any earlier receiver first, so at most one is registered at a time. The filter
     * holds three actions and a data scheme, and the receiver acts on two of them: one reloads the
     * whole list in the background, the other only prunes entries that can no longer be launched.
     */
    private void registerPackageReceiver() {
        if (packageReceiver != null) {
            unregisterPackageReceiver();
        }

        packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && TextUtils.equals(intent.getAction(),
                        StringDecoder.decode(""))) {
                    loadApps();
                }
                if (intent != null && TextUtils.equals(intent.getAction(),
                        StringDecoder.decode(""))) {
                    removeUninstalled();
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter(StringDecoder.decode(""));
        packageFilter.addAction(StringDecoder.decode(""));
        packageFilter.addAction(StringDecoder.decode(""));
        packageFilter.addDataScheme(StringDecoder.decode(""));
        registerReceiver(packageReceiver, packageFilter);
    }

    /**
     * Reads the first fully visible position before replacing the manager, then scrolls the new
     * layout to it. Example: with item 7 first fully visible in the list, the grid opens at item
     * 7. The cast covers both modes because GridLayoutManager extends LinearLayoutManager. Each
     * switch creates a new adapter over appList with the row or card layout, and the icon shows
     * the mode that a tap switches to.
     */
    private void switchLayout(LayoutManagerType type) {
        int firstVisibleIndex;
        if (recyclerView.getLayoutManager() != null) {
            firstVisibleIndex = ((LinearLayoutManager)recyclerView.getLayoutManager())
                    .findFirstCompletelyVisibleItemPosition();
        } else {
            firstVisibleIndex = 0;
        }

        switch (type) {
            case GRID_LAYOUT_MANAGER:
                layoutManager = new GridLayoutManager(this, 2);
                layoutType = LayoutManagerType.GRID_LAYOUT_MANAGER;
                chooseTypeImage.setImageResource(R.drawable.icon_app_list);
                appAdapter = new AppListAdapter(this, R.layout.app_grid_item, appList);
                recyclerView.setAdapter(appAdapter);
                break;
            case LINEAR_LAYOUT_MANAGER:
            default:
                chooseTypeImage.setImageResource(R.drawable.icon_app_grid);
                layoutManager = new LinearLayoutManager(this);
                layoutType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;
                appAdapter = new AppListAdapter(this, R.layout.app_list_item, appList);
                recyclerView.setAdapter(appAdapter);
                break;
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.scrollToPosition(firstVisibleIndex);
    }

    /**
     * Maps dialog ids to SortType and SortDirection. An unrecognised sort id keeps the previous
     * SortType, and an unrecognised sequence falls back to DESC. The list is sorted again in
     * memory without reloading the apps.
     */
    private void showSortDialog(){
        String tag = SortDialogFragment.class.getSimpleName();
        SortDialogFragment fragment = SortDialogFragment.newInstance(sortBy, sortSequence);
        fragment.show(getSupportFragmentManager(), tag);
        fragment.setOnSortChangeListener(new SortDialogFragment.OnSortChangeListener() {
            @Override
            public void onSortChanged(int by, int sequence) {
                sortBy = by;
                sortSequence = sequence;
                if (by==R.id.zfile_sort_by_default){
                    sortType = ListAppInfo.SortType.DEFAULT;
                }else if (by==R.id.zfile_sort_by_name){
                    sortType = ListAppInfo.SortType.NAME;
                }else if (by==R.id.zfile_sort_by_date){
                    sortType = ListAppInfo.SortType.DATE;
                }else if (by==R.id.zfile_sort_by_size){
                    sortType = ListAppInfo.SortType.SIZE;
                }
                if (sequence==R.id.zfile_sequence_asc){
                    sortDirection = ListAppInfo.SortDirection.ASC;
                }else if (sequence==R.id.zfile_sequence_desc){
                    sortDirection = ListAppInfo.SortDirection.DESC;
                }else {
                    sortDirection = ListAppInfo.SortDirection.DESC;
                }
                sortAndNotify();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Stops package broadcasts from reaching the screen once it is closing.
        unregisterPackageReceiver();
    }

    private void unregisterPackageReceiver() {
        if (packageReceiver != null) {
            unregisterReceiver(packageReceiver);
            packageReceiver = null;
        }
    }

    /**
     * Returns false for an empty name or a missing package manager; otherwise a package counts as
     * present only when it has a launch intent.
     */
    private static boolean isAppLaunchable(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }

        return packageManager.getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * switchLayout already sets a linear manager and adapter; the adapter created afterwards
     * replaces that one over the same appList, so the screen stays in linear mode. This also sets
     * layoutType, which the toggle handler compares.
     */
    private void initLayout(){

        layoutManager = new LinearLayoutManager(this);
        layoutType = LayoutManagerType.LINEAR_LAYOUT_MANAGER;

        switchLayout(layoutType);

        appAdapter = new AppListAdapter(this, R.layout.app_list_item, appList);
        recyclerView.setAdapter(appAdapter);
    }

    /**
     * Only finds views and sets click handlers; the layout toggle reads layoutType, so initLayout
     * must run before any tap.
     */
    private void initViews(){
        recyclerView = findViewById(R.id.recycle_app);
        progressBar = findViewById(R.id.loading_progresbae);
        toolbar = findViewById(R.id.app_list_toolbar);
        chooseTypeImage = findViewById(R.id.img_chose_type);
        sortImage = findViewById(R.id.img_sort);
        sortImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showSortDialog();
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                onBackPressed();
            }
        });
        chooseTypeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (layoutType.equals(LayoutManagerType.GRID_LAYOUT_MANAGER)) {
                    switchLayout(LayoutManagerType.LINEAR_LAYOUT_MANAGER);
                }else {
                    switchLayout(LayoutManagerType.GRID_LAYOUT_MANAGER);
                }
            }
        });
    }

    /**
     * Shows the spinner and fetches installed apps on a worker thread with no delay. Then, on the
     * UI thread, it replaces appList's contents and sorts them. Both steps check isFinishing, so a
     * closing screen skips the fetch or the update. If two loads overlap, the one that finishes
     * last sets the list.
     */
    private void loadApps(){
        progressBar.setVisibility(View.VISIBLE);
        TaskRunner.postToWorker(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                final List<ListAppBean> apps = ListAppInfo.getInstalledApps(UserAppActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }

                        progressBar.setVisibility(View.GONE);
                        appList.clear();
                        appList.addAll(apps);
                        sortAndNotify();
                    }
                });
            }
        }, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_app);
        initViews();
        initLayout();
        loadApps();
        // Stays registered until finish unregisters it.
        registerPackageReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
