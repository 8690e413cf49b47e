/*
 * Shows a list of result cards in a RecyclerView, where each item's view type chooses an ad card
 * (0) or a feature card (any other value). For a feature card, the item's action type sets the
 * button label and the event logged when the card is bound. The action type is also stored in the
 * button's tag, so the click listener reads it back to choose what to open. A click logs an event,
 * then either hands a key to ActionRouter or builds an Intent. When an Intent is built, the
 * adapter starts it, applies a transition and backs out of the host activity.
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

import unnamed.EventTracker2;
import unnamed.ActionRouter;
import unnamed.LocaleStrings;
import unnamed.ResourceTextFormatter;

public class CleanResultAdapter extends RecyclerView.Adapter {
    /**
     * Host screen, used for resources, labels, event logging and starting other screens.
     */
    private Activity activity;


    /**
     * The items field's initializer runs before this body, so the list exists here. Its contents
     * are replaced by a copy of the caller's references, so later changes to the caller's list do
     * not reach the adapter.
     */
    public CleanResultAdapter(Activity activity, List<CleanResultItem> items) {
        this.activity = activity;
        this.items.clear();
        this.items.addAll(items);
    }

    private List<CleanResultItem> items=new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its own layout, and onCreateViewHolder uses the same value. A 0 gives
        // the ad holder; anything else gives the feature holder.
        return items.get(position).getViewType();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This test must match the one in onCreateViewHolder, because each bind method casts the
        // holder to the type created for that view type.
        if (getItemViewType(position) == 0) {
            bindAdViewHolder(holder,position);
        } else {
            bindFeatureViewHolder(holder,position);
        }

    }

    private void bindAdViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        // The cast throws ClassCastException if the holder is not an ad holder; no item data is
        // applied to it here.
        FeatureAdViewHolder adViewHolder=(FeatureAdViewHolder) holder;
    }



    /**
     * 绑定特性卡片数据
     */
    private void bindFeatureViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fills in the text and icon, then picks the button label and a bind-time event from the
        // action type. Because this runs on every bind, the event is logged again each time a card
        // is rebound during scrolling.
        final FeatureViewHolder featureViewHolder = (FeatureViewHolder) holder;
        CleanResultItem item = items.get(position);
        featureViewHolder.tvTitle.setText(item.getTitle());
        featureViewHolder.tvContent.setText(item.getContent());
        // getIconRes must be a real drawable id. A 0 from the short constructors makes the
        // resource lookup throw.
        featureViewHolder.mAppIcon.setImageDrawable(activity.getResources().getDrawable(item.getIconRes()));
        // Types 0 and 4 share one label. Types 3 and 5 share r2, 8 and 9 share r5, 12 uses r0, and
        // 1, 6 and 7 build formatted labels. For any other type the label is not set, so a
        // recycled view keeps the text it had before.
        if (item.getActionType() == 0 || item.getActionType() == 4) {
            featureViewHolder.tvAction.setText(LocaleStrings.getString(activity,StringDecoder.decode("")));
            // The label is the same for both types; only the logged event differs.
            switch (item.getActionType()){
                case 0:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    break;
                case 4:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    break;
            }
        } else if (item.getActionType() == 3 || item.getActionType() == 5) {
            switch (item.getActionType()){
                case 3:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    break;
                case 5:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    break;
            }
            featureViewHolder.tvAction.setText(R.string.r2);

        } else  if(item.getActionType()==6){
            featureViewHolder.tvAction.setText(ResourceTextFormatter.format(activity,StringDecoder.decode("")));
            EventTracker2.logEvent(activity,StringDecoder.decode(""));
        }else  if(item.getActionType()==7){
            featureViewHolder.tvAction.setText(ResourceTextFormatter.format(activity,StringDecoder.decode("")));
            EventTracker2.logEvent(activity,StringDecoder.decode(""));
        }else if(item.getActionType()==8 || item.getActionType()==9){
            switch (item.getActionType()){
                case 8:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    break;
                case 9:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    break;
            }
            featureViewHolder.tvAction.setText(R.string.r5);
        }else if(item.getActionType()==12){
            EventTracker2.logEvent(activity,StringDecoder.decode(""));
            featureViewHolder.tvAction.setText(R.string.r0);
        }  else if (item.getActionType() == 1) {
            EventTracker2.logEvent(activity,StringDecoder.decode(""));
            featureViewHolder.tvAction.setText(ResourceTextFormatter.format(activity,StringDecoder.decode("")));

        }

        // 设置操作按钮点击事件
        featureViewHolder.tvAction.setTag(item.getActionType());

        // The tag is reset on every bind, so a recycled button's listener reads the type of the
        // item now shown, not the one it was first bound to.
        featureViewHolder.tvAction.setOnClickListener(v -> {
            Tracker.onClick(v);
            Intent intent = null;
            // The tag holds an autoboxed Integer from setTag, which the cast unboxes.
            int tagType = ((int) v.getTag());
            // Types 1, 6 and 7 route through ActionRouter and leave intent null, so the host stays
            // open. Type 3 and types with no case do nothing beyond the click tracking.
            switch (tagType) {
                case 1:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    ActionRouter.getInstance().open(activity, StringDecoder.decode(""));
                    break;
                case 5:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    boolean hasNotifyPermission = NotificationUtils.isNotificationListenerEnabled(activity);
                    // Without notification-listener access, the guide screen opens for result with
                    // request code 0. The early return skips the back-out below, so the host stays
                    // open to receive that result.
                    if (!hasNotifyPermission) {
                        //跳引导界面
                        intent = new Intent(activity, NotificationGuideActivity.class);
                        startActivityForResultSafely(activity, intent, 0);
                        return;
                    }
                    intent = new Intent(activity, NotificationCleanerActivity.class);
                    break;
                case 8:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    intent = new Intent(activity, PrivacyPhotoHomeActivity.class);
                    break;
                case 12:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    intent = new Intent(activity, AppManagerActivity.class);
                    break;
                case 0:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    intent = new Intent(activity, JMActivity.class);
                    intent.putExtra(StringDecoder.decode(""),StringDecoder.decode(""));
                    break;
                case 4:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    intent = new Intent(activity,ClipboardManagerActivity.class);
                    break;
                case 9:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    intent = new Intent(activity, SFMLargeFileAct.class);
                    break;
                case 6:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    ActionRouter.getInstance().open(activity,StringDecoder.decode(""));
                    break;
                case 7:
                    EventTracker2.logEvent(activity,StringDecoder.decode(""));
                    ActionRouter.getInstance().open(activity, StringDecoder.decode(""));
                    break;
            }
            // Only the Intent cases reach here. The new screen starts, overridePendingTransition
            // then sets the animation for that switch (it must follow startActivity), and
            // onBackPressed closes the host.
            if (intent != null) {
                startActivitySafely(activity, intent);
                activity.overridePendingTransition(R.anim.al,android.R.anim.fade_out);
                activity.onBackPressed();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Layout f4 backs the ad holder and f5 the feature holder. Passing false for attachToRoot
        // leaves adding the view to RecyclerView.
        if (viewType == 0) {
            viewHolder = new FeatureAdViewHolder(inflater.inflate(R.layout.f4, parent, false));
        } else {
            viewHolder = new FeatureViewHolder(inflater.inflate(R.layout.f5, parent, false));
        }
        return viewHolder;
    }

    /**
     * Writes a fixed debug line, then starts the Intent for a result. A null Intent is silently
     * ignored.
     */
    public static void startActivityForResultSafely(android.app.Activity callerActivity, Intent intent, int requestCode){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent != null) {
            callerActivity.startActivityForResult(intent, requestCode);
            return;
        }
        return;
    }
    /**
     * Same as the method above but without a result: it logs, then starts the Intent unless it is
     * null.
     */
    public static void startActivitySafely(android.app.Activity callerActivity, Intent intent){
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        callerActivity.startActivity(intent);



    }
}
