/*
 * Shows stored notification records in a list, one row per record with the app's icon, a title,
 * optional content text and a post time. Rows come in through setItems and leave through removeAt
 * or remove, each of which notifies the list of the single removed position. Tapping a row fires
 * the record's pending intent, or opens the app's launcher activity if there is none or it was
 * cancelled, and then deletes the record from the repository. The row shows only a time for posts
 * from the current day bucket and uses a second pattern otherwise.
 */
package com.valvidex.file.app.notificationcleaner.notificationclean;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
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

import unnamed.Logger2;
import unnamed.NotificationRepository;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "";
    /**
     * The adapter's own list, filled by copying in setItems, so removals here leave the caller's
     * list untouched.
     */
    private List<NotificationInfo> items;
    private Context context;

    public NotificationAdapter(Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Measures one calendar unit starting now by adding 1 to a calendar and taking the difference.
     * For DAY_OF_YEAR this is usually 86,400,000 ms, but it comes out as 23 or 25 hours on a
     * daylight-saving change day.
     */
    private final long getUnitMillis(int unit) {
        Calendar now = Calendar.getInstance();
        long nowMillis = now.getTimeInMillis();
        now.add(unit, 1);
        return now.getTimeInMillis() - nowMillis;
    }

    /**
     * Puts both instants into buckets of epoch milliseconds divided by the unit length and returns
     * the difference. With a day of 86,400,000 ms, now at 172,800,001 (bucket 2) and a post at
     * 90,000,000 (bucket 1) give -1, and two instants in the same bucket give 0. Earlier posts
     * therefore give negative values.
     */
    public long unitsSince(long dateMillis, int unit) {
        long unitMillis = getUnitMillis(unit);
        long nowMillis = Calendar.getInstance().getTimeInMillis();
        long today = nowMillis / unitMillis;
        long date = dateMillis / unitMillis;
        return date - today;
    }

    public void setAppIcon(ImageView imageView, ApplicationInfo applicationInfo) {
        if (imageView == null || applicationInfo == null) return;

        PackageManager packageManager = imageView.getContext().getPackageManager();
        try {
            Drawable icon = packageManager.getApplicationIcon(applicationInfo);
            // The icon is set as the view's background, not its image, and any lookup failure
            // leaves the view as it was.
            imageView.setBackground(icon);
        } catch (Exception e) {
        }
    }

    /**
     * 移除列表中指定位置的item
     *
     * @param position 列表中的位置
     * @return 返回被移除的item
     */
    public NotificationInfo removeAt(int position) {
        // List.get throws for an out-of-range position before the lock is taken. An in-range
        // position returns that item even when the removal below is skipped.
        NotificationInfo junkNotification = items.get(position);
        synchronized (this) {
            if (items.contains(junkNotification)) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }

        return junkNotification;
    }

    public void remove(NotificationInfo notificationInfo) {
        boolean found = false;
        int index = 0;

        synchronized (this) {
            for (NotificationInfo item : items) {
                // Matches on the record's id rather than object identity, so a copy of a record
                // removes the row. Only the first match is removed, and no match changes nothing.
                if (item.getId() == notificationInfo.getId()) {
                    found = true;
                    break;
                }
                index++;
            }
            if (found) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        JunkNotificationViewHolder holder = (JunkNotificationViewHolder) viewHolder;
        NotificationInfo notificationInfo = items.get(position);

        // A null content text hides the line so the row collapses, while an empty string still
        // shows an empty line.
        if (notificationInfo.getContentText() != null) {
            holder.mContentView.setText(notificationInfo.getContentText());
            holder.mContentView.setVisibility(View.VISIBLE);
        } else {
            holder.mContentView.setVisibility(View.GONE);
        }
        try {
            // If the target package is not installed, NameNotFoundException skips both the icon
            // and the title, so this binding sets neither.
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    notificationInfo.getTargetPackage(), 0);
            setAppIcon(holder.mNotificationIcon, applicationInfo);
            if (notificationInfo.getNotificationTitle() != null
                    && !notificationInfo.getNotificationTitle().isEmpty()) {
                holder.mTitleView.setText(notificationInfo.getNotificationTitle());
            } else {
                // With no usable title, the app's label stands in, so a row always has a heading
                // when the package exists.
                holder.mTitleView.setText(context.getPackageManager().getApplicationLabel(applicationInfo));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        holder.rootView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    // With no pending intent, the app's launcher intent is started, and
                    // safeStartActivity skips it when the package has no launcher activity.
                    if (notificationInfo.pendingIntent == null) {
                        Logger2.logError(TAG, StringDecoder.decode(""));
                        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(notificationInfo.getTargetPackage());
                        try {
                            safeStartActivity(context, launchIntent);
                        } catch (Exception e) {
                            Logger2.logError(TAG, StringDecoder.decode(""));
                            e.printStackTrace();
                        }
                    } else {
                        Logger2.logError(TAG, StringDecoder.decode("") +notificationInfo.pendingIntent.toString()) ;
                        try {
                            notificationInfo.pendingIntent.send();
                        } catch (PendingIntent.CanceledException e) {
                            Logger2.logError(TAG, StringDecoder.decode(""));
                            e.printStackTrace();
                            // A cancelled pending intent falls back to the same launcher intent as
                            // the no-intent branch.
                            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(notificationInfo.getTargetPackage());
                            try {
                                safeStartActivity(context, launchIntent);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    // Runs after whichever branch above, so a tapped record is deleted from the
                    // repository even if nothing could be launched. Only the repository record is
                    // deleted here, and the adapter's list is left as it is.
                    NotificationRepository.getInstance(context).delete(notificationInfo);
                }
        );

        long postTimeUnit = unitsSince(notificationInfo.getPostTime(), Calendar.DAY_OF_YEAR);
        SimpleDateFormat format;
        // 0 means the post falls in the current day bucket from unitsSince, so it gets the
        // same-day pattern. Any other value, including earlier days, gets the other pattern.
        if (postTimeUnit == 0) {
            format = new SimpleDateFormat(StringDecoder.decode(""));
        } else {
            format =new SimpleDateFormat(StringDecoder.decode(""));
        }
        holder.mNotificationTime.setText(format.format(new Date(notificationInfo.getPostTime())));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater listInflater = LayoutInflater.from(parent.getContext());
        return new JunkNotificationViewHolder(listInflater.inflate(R.layout.fx, parent, false));
    }

    public void setItems(List<NotificationInfo> items) {
        // Clears first and then copies, then tells the list that everything changed, because no
        // per-item change information is kept.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    // Logs the call and skips a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent, as from getLaunchIntentForPackage for an app with no launcher activity,
        // is skipped silently after the log line.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
