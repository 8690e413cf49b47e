/*
 * Builds and posts an ongoing custom notification that shows a score ring and several tap targets,
 * each opening SplashActivity with its own extras. buildNotification draws the score into an
 * inflated layout and turns it into a bitmap for the RemoteViews. It then sets target visibility
 * and texts from InstallTracker.isConfigAllowed. The same notification id 4130 is either attached
 * to a service through startForeground or posted through NotificationManager after
 * ensureNotificationChannel has run. showNotification posts only while PrefsManager reports first
 * launch.
 */
package com.valvidex.file.utils;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.app.notification.CircleProgressbar;
import com.valvidex.file.app.splash.SplashActivity;
import com.valvidex.file.app.widget.StorageUtils;
import com.valvidex.file.manage.explore.R;

import unnamed.PrefsManager;
import unnamed.ResourceTextFormatter;

public class CleanNotifications {

    /**
     * Prepends a fixed decoded prefix to the value, used for the last extra of several tap
     * intents.
     */
    private static String withPrefix(String value) {
        return StringDecoder.decode("") + value;
    }

    /**
     * The expanded and collapsed RemoteViews get the same bitmap, click targets and texts, so both
     * sizes carry the same actions.
     */
    private static Notification buildNotification(Context context) {

        // RemoteViews can't host a custom view such as the ring. It is laid out as an ordinary
        // view here and rendered to a bitmap further down.
        View pLayout = LayoutInflater.from(context).inflate(R.layout.i3, null, false);
        CircleProgressbar progress = pLayout.findViewById(R.id.a0t);
        TextView tvProgress = pLayout.findViewById(R.id.a0u);
        int score = ScoreCalculator.getScore();
        // The max is set to 100 before the progress, so the score is read as a value out of 100.
        progress.setMaxNum(100f);
        tvProgress.setText(score + StringDecoder.decode(""));
        progress.setTextView(tvProgress);
        progress.setProgress(score, 0);
        // Scores of 70 and above colour the ring and text with one colour, lower scores with the
        // other. For example, 69 takes the second.
        if (score >= 70) {
            progress.setProgressColor(context.getResources().getColor(R.color.j1));
            tvProgress.setTextColor(context.getResources().getColor(R.color.j1));
        } else {
            progress.setProgressColor(context.getResources().getColor(R.color.iz));
            tvProgress.setTextColor(context.getResources().getColor(R.color.iz));
        }


        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.k6);
        RemoteViews collapseView = new RemoteViews(context.getPackageName(), R.layout.k7);
        // From Android 12 the first view switches to another layout. The second view uses the same
        // layout on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.k8);
        }
        // If the capture returns null, the image views keep their layout default instead of
        // failing.
        Bitmap bitmap = StorageUtils.captureViewBitmap(pLayout);
        if (bitmap != null) {
            remoteViews.setImageViewBitmap(R.id.vh, bitmap);
            collapseView.setImageViewBitmap(R.id.vh, bitmap);
        }
        Intent topIntent = new Intent(context, SplashActivity.class);
        topIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        topIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        topIntent.putExtra(StringDecoder.decode(""), withPrefix(StringDecoder.decode("")));
        topIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Each tap target has its own request code, 5 to 9, so the system keeps separate
        // PendingIntents. With a shared code, FLAG_UPDATE_CURRENT would overwrite the other
        // targets' extras, because extras don't make intents distinct.
        PendingIntent topPendingIntent = PendingIntent.getActivity(context, 5, topIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.x5, topPendingIntent);
        collapseView.setOnClickPendingIntent(R.id.x5, topPendingIntent);


        // Read once so that every visibility and text choice below uses the same value.
        boolean config = InstallTracker.isConfigAllowed();
        // Visible only when the config allows it and at least 30 minutes have passed since the
        // stored last check time.
        remoteViews.setViewVisibility(R.id.ja, shouldRemind(config) ? View.VISIBLE : View.GONE);
        collapseView.setViewVisibility(R.id.ja, shouldRemind(config) ? View.VISIBLE : View.GONE);

        // Two targets show only when the config allows them and a third only when it doesn't, so
        // exactly one group is visible.
        remoteViews.setViewVisibility(R.id.x5, config ? View.VISIBLE : View.GONE);
        collapseView.setViewVisibility(R.id.x5, config ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.x4, config ? View.VISIBLE : View.GONE);
        collapseView.setViewVisibility(R.id.x4, config ? View.VISIBLE : View.GONE);
        remoteViews.setViewVisibility(R.id.x3, config ? View.GONE : View.VISIBLE);
        collapseView.setViewVisibility(R.id.x3, config ? View.GONE : View.VISIBLE);
        // The first text is formatted when the config allows it and is a fixed string resource
        // otherwise. The next two texts are always formatted.
        remoteViews.setTextViewText(R.id.acz, config ? ResourceTextFormatter.format(context, StringDecoder.decode("")) : context.getString(R.string.is));
        collapseView.setTextViewText(R.id.acz, config ? ResourceTextFormatter.format(context, StringDecoder.decode("")) : context.getString(R.string.is));
        remoteViews.setTextViewText(R.id.acx, ResourceTextFormatter.format(context, StringDecoder.decode("")));
        collapseView.setTextViewText(R.id.acx, ResourceTextFormatter.format(context, StringDecoder.decode("")));
        remoteViews.setTextViewText(R.id.acy, ResourceTextFormatter.format(context, StringDecoder.decode("")));
        collapseView.setTextViewText(R.id.acy, ResourceTextFormatter.format(context, StringDecoder.decode("")));

        Intent topRAMIntent = new Intent(context, SplashActivity.class);
        topRAMIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        topRAMIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        topRAMIntent.putExtra(StringDecoder.decode(""), withPrefix(StringDecoder.decode("")));
        topRAMIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent topRAMPendingIntent = PendingIntent.getActivity(context, 6, topRAMIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.x7, topRAMPendingIntent);
        collapseView.setOnClickPendingIntent(R.id.x7, topRAMPendingIntent);

        Intent topPhoneIntent = new Intent(context, SplashActivity.class);
        topPhoneIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // This target always carries the first extra, but the other two only when the config
        // allows them.
        if (config) {
            topPhoneIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            topPhoneIntent.putExtra(StringDecoder.decode(""), withPrefix(StringDecoder.decode("")));
        }
        topPhoneIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent topPhonePendingIntent = PendingIntent.getActivity(context, 7, topPhoneIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.x6, topPhonePendingIntent);
        collapseView.setOnClickPendingIntent(R.id.x6, topPhonePendingIntent);


        Intent topNotifyIntent = new Intent(context, SplashActivity.class);
        topNotifyIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        topNotifyIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        topNotifyIntent.putExtra(StringDecoder.decode(""), withPrefix(StringDecoder.decode("")));
        topNotifyIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent topNotifyPendingIntent = PendingIntent.getActivity(context, 8, topNotifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.x4, topNotifyPendingIntent);
        collapseView.setOnClickPendingIntent(R.id.x4, topNotifyPendingIntent);

        Intent otherIntent = new Intent(context, SplashActivity.class);
        otherIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        otherIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        otherIntent.putExtra(StringDecoder.decode(""), withPrefix(StringDecoder.decode("")));
        otherIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent otherPendingIntent = PendingIntent.getActivity(context, 9, otherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.x3, otherPendingIntent);
        collapseView.setOnClickPendingIntent(R.id.x3, otherPendingIntent);

        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping the notification body uses request code 34567, apart from the five target codes.
        // The notification is ongoing, so the user can't swipe it away. Secret visibility hides it
        // on the lock screen.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, StringDecoder.decode(""))
                .setSmallIcon(R.mipmap.i)
                .setContentIntent(PendingIntent.getActivity(context, 34567, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setOngoing(true)
                .setVisibility(Notification.VISIBILITY_SECRET)
                .setPriority(NotificationCompat.PRIORITY_MAX);
        // On Android 12 and later the custom views sit inside the system decoration, with
        // remoteViews as the normal view and collapseView as the big view. Older versions set only
        // remoteViews as the whole content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews).setCustomBigContentView(collapseView).setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        } else {
            builder.setContent(remoteViews);
        }
        return builder.build();
    }

    /**
     * Returns false without reading prefs when the config is off. For example, with the config on
     * and a last check 31 minutes ago, 31 min ≥ 30 × 60 × 1000 ms, so it returns true.
     */
    private static boolean shouldRemind(boolean config) {
        if (!config) {
            return false;
        }
        return System.currentTimeMillis() - PrefsManager.getInstance().getLastCheckTime() >= 30 * 60 * 1000;
    }

    @SuppressLint("WrongConstant")
    public static void startForegroundNotification(Service service) {
        // Does nothing when the service is null or setup is not allowed, and the service is then
        // not moved to the foreground.
        if (service != null && InstallTracker.isSetupAllowed()) {
            service.startForeground(4130, buildNotification(service));
        }
    }

    public static void show(Context context) {
        // Passes null so that showNotification looks up the NotificationManager itself.
        showNotification(context, null);
    }

    @SuppressLint("WrongConstant")
    public static void showNotification(Context context, NotificationManager nm) {
        // Posts only while PrefsManager reports first launch; after that every call returns here.
        if (!PrefsManager.getInstance().isFirstLaunch()) {
            return;
        }
        if (context != null) {
            // A null manager is first looked up from the context. Either way the channel is
            // created before notify, because on Android 8 and later a notification needs an
            // existing channel.
            nm = ensureNotificationChannel(context, nm == null ? (NotificationManager) context.getSystemService(StringDecoder.decode("")) : nm);
            // Uses the same id as startForeground, so posting replaces an earlier notification
            // instead of adding a second one.
            nm.notify(4130, buildNotification(context));
        }
    }

    /**
     * Creating a channel that already exists is allowed, so this can run before every post. Low
     * importance, no lights and a null sound keep the channel quiet.
     */
    private static NotificationManager ensureNotificationChannel(Context context, NotificationManager nm) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = StringDecoder.decode("");
            NotificationChannel notificationChannel = new NotificationChannel(
                    channelId,
                    StringDecoder.decode(""), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.setShowBadge(true);
            notificationChannel.setSound(null, null);
            nm.createNotificationChannel(notificationChannel);

        }
        return nm;
    }
}
