/*
 * Binds stored app entries to rows with an icon, a label and a checkbox, and writes each checkbox
 * click back as the entry's white state. The activity fills it through setItems. Rows read their
 * label and icon from the ApplicationInfo attached to each entry, so every item must carry one.
 */
package com.valvidex.file.app.notificationcleaner.notificationcleansetting;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppInfo;
import com.valvidex.file.data.db.notificationcleaner.NotificationAppManager;
import com.valvidex.file.manage.explore.R;

import java.util.ArrayList;
import java.util.List;

public class NotificationCleanSettingAdapter extends RecyclerView.Adapter<NotificationCleanSettingViewHolder> {

    /**
     * The adapter owns this list and copies into it, so later changes to the list passed to
     * setItems do not affect it.
     */
    private List<NotificationAppInfo> items = new ArrayList<>();
    private NotificationAppManager appInfoDao;
    private PackageManager packageManager;

    public NotificationCleanSettingAdapter(Context context) {
        packageManager = context.getPackageManager();
        appInfoDao = new NotificationAppManager(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called from a click, after the checkbox has already flipped, so its checked state is the new
     * choice. It updates both the in-memory entry, so rebinding shows the same state, and the
     * stored row for that package.
     */
    public void toggleWhiteState(CheckBox switchCompat, NotificationAppInfo appInfo) {
        if (switchCompat.isChecked()) {
            appInfo.setIsWhite(true);
            appInfoDao.setWhite(appInfo.getPackageName(), true);
        } else {
            appInfo.setIsWhite(false);
            appInfoDao.setWhite(appInfo.getPackageName(), false);
        }
    }

    @Override
    public void onBindViewHolder(final NotificationCleanSettingViewHolder holder, int position) {
        NotificationAppInfo app = items.get(position);
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // below, made while binding a recycled row, does not write anything back.
        holder.mSwitchCompat.setOnClickListener(v -> {
            Tracker.onClick(v);
            toggleWhiteState(holder.mSwitchCompat, app);
        });
        holder.mAppName.setText(packageManager.getApplicationLabel(app.getAppInfo()));
        holder.mSwitchCompat.setChecked(app.isWhite());
        holder.mAppIcon.setImageDrawable(packageManager.getApplicationIcon(app.getAppInfo()));

    }

    @Override
    public NotificationCleanSettingViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.g0, viewGroup, false);

        return new NotificationCleanSettingViewHolder(itemView);
    }

    /**
     * Clears and refills the list in place, then redraws every row.
     */
    public void setItems(List<NotificationAppInfo> appInfoList) {
        items.clear();
        items.addAll(appInfoList);
        notifyDataSetChanged();
    }

}
