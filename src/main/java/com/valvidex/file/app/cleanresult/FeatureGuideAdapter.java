/*
 * Lists CleanResultItem entries as cards with a title, text, icon and action button, or as ad
 * cards when an item's view type is DATA_AD. Binding a card sets the button label and reports an
 * event chosen by the item's action type. A tap reports an event and either hands a route to
 * ActionRouter, leaving the screen in place, or starts an activity picked by action type and then
 * backs out of the host activity. The host must be an Activity because taps start activities and
 * call overridePendingTransition and onBackPressed on it.
 */
package com.valvidex.file.app.cleanresult;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.optimize.go.activity.JMActivity;
import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.appmanager.AppManagerActivity;
import com.valvidex.file.app.clipboardmanager.ClipboardManagerActivity;
import com.valvidex.file.app.largefile.SFMLargeFileAct;
import com.valvidex.file.app.notificationcleaner.notificationclean.NotificationCleanerActivity;
import com.valvidex.file.app.permissionguide.NotificationGuideActivity;
import com.valvidex.file.app.safePhoto.ui.PrivacyPhotoHomeActivity;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.utils.NotificationUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRouter;
import unnamed.EventReporter;
import unnamed.LocaleStrings;

public class FeatureGuideAdapter extends RecyclerView.Adapter {

    private Activity mContext;


    /**
     * Filled by copying the constructor's list, so the caller's later edits to its own list don't
     * reach this adapter.
     */
    private List<CleanResultItem> scanInfoList = new ArrayList<>();

    private static final String TAG = "";
    /**
     * 广告
     */
    public static final int DATA_AD = 0;
    /**
     * 普通内容
     */
    public static final int DATA_FEATURE = 1;


    public FeatureGuideAdapter(Activity context, List<CleanResultItem> itemList) {
        mContext = context;
        scanInfoList.clear();
        scanInfoList.addAll(itemList);
    }

    private void onBindAdViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeatureAdViewHolder adViewHolder = (FeatureAdViewHolder) holder;
    }

    private void onBindNormalViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FeatureViewHolder viewHolder = (FeatureViewHolder) holder;
        CleanResultItem itemBean = scanInfoList.get(position);
        viewHolder.tvTitle.setText(itemBean.getTitle());
        viewHolder.tvContent.setText(itemBean.getContent());
        // The icon id is resolved through the activity's resources, so it must name an existing
        // drawable.
        viewHolder.mAppIcon.setImageDrawable(mContext.getResources().getDrawable(itemBean.getIconRes()));
        // Action types are grouped for labels: 0 and 4 share one LocaleStrings lookup, 3 and 5
        // share R.string.qu, 8 and 9 share R.string.qx; each type in a pair reports its event from
        // its own case.
        if (itemBean.getActionType() == 0 || itemBean.getActionType() == 4) {
            viewHolder.tvAction.setText(LocaleStrings.getString(mContext, StringDecoder.decode("")));
            switch (itemBean.getActionType()) {
                case 0:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    break;
                case 4:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    break;
            }
        } else if (itemBean.getActionType() == 3 || itemBean.getActionType() == 5) {
            switch (itemBean.getActionType()) {
                case 3:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    break;
                case 5:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    break;
            }
            viewHolder.tvAction.setText(R.string.qu);
        } else if (itemBean.getActionType() == 8 || itemBean.getActionType() == 9) {
            switch (itemBean.getActionType()) {
                case 8:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    break;
                case 9:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    break;
            }
            viewHolder.tvAction.setText(R.string.qx);
        } else if (itemBean.getActionType() == 12) {
            // Type 12 stands alone, reporting an event and setting R.string.qs.
            EventReporter.report(mContext, StringDecoder.decode(""));
            viewHolder.tvAction.setText(R.string.qs);
        } else if (itemBean.getActionType() == 6) {
            // Types 6, 7 and 1 each set a label looked up through LocaleStrings and report an
            // event.
            viewHolder.tvAction.setText(LocaleStrings.getString(mContext, StringDecoder.decode("")));
            EventReporter.report(mContext, StringDecoder.decode(""));
        } else if (itemBean.getActionType() == 7) {
            viewHolder.tvAction.setText(LocaleStrings.getString(mContext, StringDecoder.decode("")));
            EventReporter.report(mContext, StringDecoder.decode(""));
        } else if (itemBean.getActionType() == 1) {
            EventReporter.report(mContext, StringDecoder.decode(""));
            viewHolder.tvAction.setText(LocaleStrings.getString(mContext, StringDecoder.decode("")));
        }
        // Keeping the type on the button's tag lets the shared listener read the type of whatever
        // item the recycled holder was last bound to.
        viewHolder.tvAction.setTag(itemBean.getActionType());
        viewHolder.tvAction.setOnClickListener(v -> {
            Tracker.onClick(v);

            int actionType = (int) v.getTag();

            // i stays null for types 1, 6 and 7, which open through ActionRouter, so the block
            // after the switch is skipped and this screen stays.
            Intent i = null;
            switch (actionType) {
                case 0:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    i = new Intent(mContext, JMActivity.class);
                    i.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                    break;
                case 1:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    ActionRouter.getInstance().open(mContext, StringDecoder.decode(""));
                    break;
                case 12:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    i = new Intent(mContext, AppManagerActivity.class);
                    break;
                case 4:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    i = new Intent(mContext, ClipboardManagerActivity.class);
                    break;
                case 5:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    // Without notification access the guide is started for a result with request
                    // code 0 and the listener returns early, skipping the transition and
                    // onBackPressed so this activity stays to receive that result.
                    if (!NotificationUtils.isNotificationAccessGranted(mContext)) {
                        i = new Intent(mContext, NotificationGuideActivity.class);
                        startActivityForResultSafely(mContext, i, 0);
                        return;
                    } else {
                        // With access granted the cleaner opens directly and then follows the
                        // common path below.
                        i = new Intent(mContext, NotificationCleanerActivity.class);
                    }
                    break;
                case 6:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    ActionRouter.getInstance().open(mContext, StringDecoder.decode(""));
                    break;
                case 7:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    ActionRouter.getInstance().open(mContext, StringDecoder.decode(""));
                    break;
                case 8:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    i = new Intent(mContext, PrivacyPhotoHomeActivity.class);
                    break;
                case 9:
                    EventReporter.report(mContext, StringDecoder.decode(""));
                    i = new Intent(mContext, SFMLargeFileAct.class);
                    break;
            }
            if (i != null) {
                startActivitySafely(mContext, i);
                // overridePendingTransition applies to the activity just started, so it has to
                // come right after startActivity.
                mContext.overridePendingTransition(R.anim.al, android.R.anim.fade_out);
                // onBackPressed then backs out of the host, as if Back were pressed.
                mContext.onBackPressed();
            }
        });

    }


    @Override
    public int getItemCount() {
        return scanInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each item decides its own view type; DATA_AD selects the ad layout.
        return scanInfoList.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is read again through getItemViewType, so ad items never reach the feature
        // binder's casts.
        if (getItemViewType(position) == DATA_AD) {
            onBindAdViewHolder(holder, position);
        } else {
            onBindNormalViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局文件
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any view type other than DATA_AD, not only DATA_FEATURE, gets the feature layout.
        if (viewType == DATA_AD) {
            return new FeatureAdViewHolder(inflater.inflate(R.layout.es, parent, false));
        } else {
            return new FeatureViewHolder(inflater.inflate(R.layout.et, parent, false));
        }
    }

    // Logs the launch and ignores a null intent
    public static void startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        // The result comes back to this activity's onActivityResult with the given requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    // Logs the launch and ignores a null intent
    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
