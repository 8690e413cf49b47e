/*
 * Lists captured notifications in a RecyclerView and lets the user open each one. Rows show the
 * content text, the posting app's icon, a title that falls back to the app's label, and a time
 * whose format depends on whether it was posted today. Tapping a row fires the stored
 * PendingIntent or launches the app, then deletes the record from the repository.
 * resetNotifications replaces the list wholesale, while remove and removeNotif shrink it under a
 * lock on the adapter.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.valvidex.file.StringDecoder;
import com.valvidex.file.data.db.notificationcleaner.NotificationInfo;
import com.valvidex.file.manage.explore.R;
import com.safedk.android.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.LogUtils;
import unnamed.NotificationRepository;

public class NotifCleanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "NotifCleanAdapter";
    /**
     * Created empty in the constructor and never reassigned, so the list returned by getData also
     * changes with later resets and removals.
     */
    private List<NotificationInfo> mJunkNotifications;
    private Context mContext;

    public NotifCleanAdapter(Context context) {
        this.mContext = context;
        mJunkNotifications = new ArrayList<>();
    }

    /**
     * Returns how many milliseconds one unit of the calendar field spans, measured forward from
     * now in the default time zone; for DAY_OF_YEAR this is usually 86,400,000.
     */
    private final long getFieldInMillis(int field) {
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();
        calendar.add(field, 1);
        return calendar.getTimeInMillis() - now;
    }

    public long diff(long startTime, int field) {
        long inMillis = getFieldInMillis(field);
        long end = Calendar.getInstance().getTimeInMillis();
        // Counts whole units since the epoch for each time and subtracts. With inMillis
        // 86,400,000, a start of 172,800,005 and an end of 259,200,010 give 2 - 3 = -1; two times
        // in the same unit give 0.
        return startTime / inMillis - end / inMillis;
    }

    public void initData(){

    }

    public List<NotificationInfo> getData(){
        return mJunkNotifications;
    }

    @Override
    public int getItemCount() {
        return mJunkNotifications.size();
    }

    public void loadIconInto(ImageView view, ApplicationInfo app){
        // With a null view or app nothing happens; if loading the icon throws, the view keeps its
        // old background.
        if(view != null && app != null) {
            Context context = view.getContext();
            PackageManager pm = context.getPackageManager();
            try {
                Drawable icon = pm.getApplicationIcon(app);
                view.setBackground(icon);
            }catch(Exception e){
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        JunkNotificationViewHolder clickViewHolder = (JunkNotificationViewHolder) holder;
        final NotificationInfo notif = mJunkNotifications.get(position);
        // Rows are recycled, so the content view is hidden explicitly when there is no text;
        // otherwise it would show the previous row's text.
        if ((notif.getContentText()) != null) {
        clickViewHolder.mContentView.setText(notif.getContentText());
        clickViewHolder.mContentView.setVisibility(View.VISIBLE);
        } else {
            clickViewHolder.mContentView.setVisibility(View.GONE);
        }
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(notif.getTargetPackage(), 0);
            loadIconInto(clickViewHolder.mNotificationIcon, appInfo);
            // A missing or empty title falls back to the app's label, so the row still has a
            // heading.
            if((notif.getNotificationTitle()) == null || (notif.getNotificationTitle().isEmpty())){
                clickViewHolder.mTitleView.setText(mContext.getPackageManager().getApplicationLabel(appInfo));
            }else {
                clickViewHolder.mTitleView.setText(notif.getNotificationTitle());
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // the app is gone: its own title and the default icon, not the recycled row's
            clickViewHolder.mNotificationIcon.setBackground(mContext.getPackageManager().getDefaultActivityIcon());
            clickViewHolder.mTitleView.setText(TextUtils.isEmpty(notif.getNotificationTitle()) ? notif.getTargetPackage() : notif.getNotificationTitle());
        }
        clickViewHolder.rootView.setOnClickListener(v -> {
              Tracker.onClick(v);
              // Without a stored intent the app is opened through its launch intent, which is null
              // for a package with no launch activity.
              if(notif.pendingIntent == null){
                  LogUtils.log( TAG,(StringDecoder.decode("")));
                  Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(notif.getTargetPackage());
                  try {
                      startActivitySafely(mContext,intent);
                  }catch(Exception exception){
                      LogUtils.log( TAG,(StringDecoder.decode("")));
                      exception.printStackTrace();
                  }
              }else {
                  LogUtils.log( TAG,(StringDecoder.decode("") + notif.pendingIntent.toString()));

                  try {
                      notif.pendingIntent.send();
                  } catch (PendingIntent.CanceledException e) {
                      LogUtils.log( TAG,(StringDecoder.decode("")));
                      e.printStackTrace();

                      // fall back to launching the target app
                      Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(notif.getTargetPackage());
                      try {
                          startActivitySafely(mContext,intent);
                      } catch (Exception exception) {
                          exception.printStackTrace();
                      }
                  }
              }
                    // Runs after either branch, even when nothing was opened, so a tap removes the
                    // record from the repository, although the row stays in this adapter's list.
                    NotificationRepository.getInstance(mContext).delete(notif);

        });

        // This default pattern is swapped for the second one when diff puts the post time in the
        // same day unit as now.
        SimpleDateFormat notificationTimeFormat = new SimpleDateFormat(StringDecoder.decode(""));
        if(diff(notif.getPostTime(),Calendar.DAY_OF_YEAR) == 0)
            notificationTimeFormat = new SimpleDateFormat(StringDecoder.decode(""));
        clickViewHolder.mNotificationTime.setText(notificationTimeFormat.format(new Date(notif.getPostTime())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new JunkNotificationViewHolder(inflater.inflate(R.layout.fl, parent, false));
    }

    /**
     * The item is read before locking, so an out-of-range position throws before anything is
     * removed; the item is returned to the caller.
     */
    public NotificationInfo remove(int position) {
        final NotificationInfo notification = mJunkNotifications.get(position);
        synchronized (this) {
            if (mJunkNotifications.contains(notification)) {
                mJunkNotifications.remove(position);
                notifyItemRemoved(position);
            }
        }
        return notification;
    }

    public void removeNotif(NotificationInfo notificationInfo){
        synchronized (this){
            boolean found = false;
            int pos = 0;
            for(NotificationInfo notif: mJunkNotifications){
                // Matches by id, not by object identity, so a different instance that carries the
                // same id is removed too; only the first match is removed.
                if(notif.getId() == notificationInfo.getId()) {
                 found = true;
                 break;
                }
                ++pos;
            }
            if(found){
                // pos counts the entries passed before the match, so it is that entry's index.
                mJunkNotifications.remove(pos);
                notifyItemRemoved(pos);
            }
        }
    }

    /**
     * The owned list is refilled in place, so the list from getData stays current and later edits
     * to the caller's list don't reach the adapter.
     */
    public void resetNotifications(List<NotificationInfo> notifInfo) {
        mJunkNotifications.clear();
        mJunkNotifications.addAll(notifInfo);
        notifyDataSetChanged();
    }

    /**
     * A null intent, as for a package with no launch activity, is skipped instead of started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
