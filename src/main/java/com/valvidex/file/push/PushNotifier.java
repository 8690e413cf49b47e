/*
 * Turns a push event from the OneSignal library into a custom notification built from RemoteViews
 * instead of the library's own display. processPayload parses the raw JSON payload into a
 * PushData, logs an event and hands the data to show. show makes sure the channel exists, picks a
 * new id and builds the notification. buildRemoteViews then dispatches on the layout type to one
 * of four view builders, each ending in bindClickIntent. The static lastNotificationId is shared
 * state: show must set it before the views are built, because the click intent's request code and
 * its extras both read it.
 */
package com.valvidex.file.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.valvidex.file.StringDecoder;
import com.valvidex.file.manage.explore.R;
import com.valvidex.file.push.activity.OSCleanActivity;
import com.valvidex.file.utils.DeviceUtils;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationReceivedEvent;

import java.util.HashMap;
import java.util.Random;

import org.json.JSONObject;

import unnamed.ButtonAction;
import unnamed.EventTracker2;
import unnamed.PushData;

/**
 * All members are static, so lastNotificationId is one value for the whole process, and every
 * notification overwrites it.
 */
public class PushNotifier {

    private static final String TAG = StringDecoder.decode("");
    /**
     * Extra keys for the intent sent to OSCleanActivity. They are public, so other classes can
     * read the extras by the same keys.
     */
    public static final String EXTRA_ID =
            StringDecoder.decode("");
    public static final String EXTRA_DATA =
            StringDecoder.decode("");
    public static final String EXTRA_TYPE =
            StringDecoder.decode("");
    /**
     * Starts at 9527 but is reassigned to 3000 to 5999 by show before any view is built. Its
     * current value becomes both the notify id and the click PendingIntent request code.
     */
    private static int lastNotificationId = 9527;

    /**
     * Accepts a null manager and fetches one from the context, so callers may pass either. The
     * channel is created on every call, which Android permits because recreating an existing
     * channel id does not reset the user's settings for it.
     */
    private static NotificationManager ensureChannel(Context context, NotificationManager nm) {
        if (nm == null) {
            nm = (NotificationManager) context.getSystemService(
                    StringDecoder.decode(""));
        }
        // Channels exist only from Android 8 (O); below that the manager is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    StringDecoder.decode(""), StringDecoder.decode(""),
                    NotificationManager.IMPORTANCE_HIGH);

            channel.enableLights(false);
            channel.setShowBadge(true);
            // A null sound makes the channel silent despite its high importance.
            channel.setSound(null, null);

            nm.createNotificationChannel(channel);
        }
        return nm;
    }

    /**
     * Each of types 1 to 5 has three layouts. When isLegacyDevice is false, the last one is used.
     * When it is true, the API level picks between the other two. For example, type 2 on Android
     * 12 gives isLegacyDevice true and SDK >= S, so R.layout.iq is returned.
     */
    private static int getLayoutId(Context context, PushData pushData) {
        boolean isLegacyDevice = isLegacyDevice(context);

        Log.e(TAG, StringDecoder.decode("") + pushData.getLayoutType());
        switch (pushData.getLayoutType()) {
            case 1:
                return isLegacyDevice
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.in
                        : R.layout.io)
                        : R.layout.im;
            case 2:
                return isLegacyDevice
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.iq
                        : R.layout.ir)
                        : R.layout.ip;
            case 3:
                return isLegacyDevice
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.it
                        : R.layout.iu)
                        : R.layout.is;
            case 4:
                return isLegacyDevice
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.iw
                        : R.layout.ix)
                        : R.layout.iv;
            case 5:
                return isLegacyDevice
                        ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? R.layout.iz
                        : R.layout.j0)
                        : R.layout.iy;
            // Any other type, including 0 from a payload without the field, always gets
            // R.layout.in, whatever the device.
            default:
                return R.layout.in;
        }
    }

    /**
     * Used for types 4 (isLarge true) and 5. Any exception stops filling the views, but the partly
     * filled RemoteViews is still returned. Because bindClickIntent runs last, a failure anywhere
     * earlier leaves the notification with no click action.
     */
    private static RemoteViews buildDefaultView(Context context, PushData pushData,
                                                boolean isLarge) {
        // The same layout id is also passed to PushBitmapLoader.loadBitmap.
        int layoutRes = getLayoutId(context, pushData);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        try {
            String title = pushData.getTitle();
            String content = pushData.getContent();
            Bitmap loadedBitmap1 =
                    PushBitmapLoader.loadBitmap(context, pushData.getImage1(), layoutRes);
            remoteViews.setImageViewBitmap(R.id.sg, loadedBitmap1);

            remoteViews.setTextViewText(butterknife.R.id.title, title);
            remoteViews.setTextViewText(com.bytedance.R.id.content, content);

            // The three tinted icons are drawn only for type 4; type 5 keeps the layout's own
            // content in those views.
            if (isLarge) {
                Bitmap icon1Bitmap =
                        PushBitmapLoader.tintBitmap(context, R.drawable.p0,
                                StringDecoder.decode(""));
                remoteViews.setImageViewBitmap(R.id.aff, icon1Bitmap);
                Bitmap icon2Bitmap =
                        PushBitmapLoader.tintBitmap(context, R.drawable.oz,
                                StringDecoder.decode(""));
                remoteViews.setImageViewBitmap(R.id.a1v, icon2Bitmap);
                Bitmap icon3Bitmap =
                        PushBitmapLoader.tintBitmap(context, R.drawable.oy,
                                StringDecoder.decode(""));
                remoteViews.setImageViewBitmap(R.id.qn, icon3Bitmap);
            }

            // Random counters shown in the three text slots
            Random random = new Random();
            // randomVal is in 4000..7999, and the other two slots show it minus 1234 and minus
            // 2345. For example, 5000 gives 5000, 3766 and 2655. The lowest draw, 4000, still
            // gives positive 2766 and 1655.
            int randomVal = random.nextInt(4000) + 4000;
            remoteViews.setTextViewText(R.id.afg, "" + randomVal);
            remoteViews.setTextViewText(R.id.a1w,
                    "" + (randomVal - 1234));
            remoteViews.setTextViewText(R.id.qo,
                    "" + (randomVal - 2345));

            bindClickIntent(context, pushData, remoteViews);

        } catch (Exception ignored) {}
        return remoteViews;
    }

    /**
     * Used for type 1 and for unknown types. It shows one image, title, body and a single button
     * whose background is drawable ps tinted with the button's color. As in the other builders, an
     * exception leaves the remaining views unset.
     */
    private static RemoteViews buildImageView(Context context, PushData pushData) {
        int layoutRes = getLayoutId(context, pushData);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        try {
            String btnColor = pushData.getButton1Data().getColor();
            String title = pushData.getTitle();
            String body = pushData.getContent();
            String btnText = pushData.getButton1Data().getLabel();

            Bitmap bgBitmap = PushBitmapLoader.loadBitmap(context, pushData.getImage1(), layoutRes);
            remoteViews.setImageViewBitmap(R.id.sg, bgBitmap);

            remoteViews.setTextViewText(butterknife.R.id.title, title);
            remoteViews.setTextViewText(com.bytedance.R.id.content, body);
            // The button label and its tinted background are separate views: the label is R.id.ic
            // and the background is R.id.i8.
            remoteViews.setTextViewText(R.id.ic, btnText);
            Bitmap btnBitmap = PushBitmapLoader.tintBitmap(context, R.drawable.ps, btnColor);
            remoteViews.setImageViewBitmap(R.id.i8, btnBitmap);

            bindClickIntent(context, pushData, remoteViews);

        } catch (Exception ignored) {}
        return remoteViews;
    }

    /**
     * Used for type 2: two images, a title and one button. Unlike the other builders, it sets no
     * body text.
     */
    private static RemoteViews buildDualImageView(Context context, PushData pushData) {
        int layoutRes = getLayoutId(context, pushData);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        try {
            String btnColor = pushData.getButton1Data().getColor();
            String title = pushData.getTitle();
            String btnText = pushData.getButton1Data().getLabel();

            Bitmap bg1 = PushBitmapLoader.loadBitmap(context, pushData.getImage1(), layoutRes);
            Bitmap bg2 = PushBitmapLoader.loadBitmap(context, pushData.getImage2(), layoutRes);

            remoteViews.setImageViewBitmap(R.id.sg, bg1);
            remoteViews.setImageViewBitmap(R.id.e6, bg2);

            remoteViews.setTextViewText(butterknife.R.id.title, title);
            remoteViews.setTextViewText(R.id.ic, btnText);

            Bitmap btnBitmap = PushBitmapLoader.tintBitmap(context, R.drawable.pq, btnColor);
            remoteViews.setImageViewBitmap(R.id.i8, btnBitmap);

            bindClickIntent(context, pushData, remoteViews);

        } catch (Exception ignored) {}
        return remoteViews;
    }

    /**
     * Used for type 3: two buttons, each drawn from the same drawable pr but tinted with its own
     * color. The second image is loaded last, so a failure while loading it happens after the text
     * and buttons are already set.
     */
    private static RemoteViews buildTripleImageView(Context context, PushData pushData) {
        int layoutRes = getLayoutId(context, pushData);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutRes);
        try {
            String color1 = pushData.getButton1Data().getColor();
            String color2 = pushData.getButton2Data().getColor();
            String title = pushData.getTitle();
            String btnText1 = pushData.getButton1Data().getLabel();
            String btnText2 = pushData.getButton2Data().getLabel();

            Bitmap bg1 = PushBitmapLoader.loadBitmap(context, pushData.getImage1(), layoutRes);
            remoteViews.setImageViewBitmap(R.id.sg, bg1);

            remoteViews.setTextViewText(butterknife.R.id.title, title);

            Bitmap tintBitmap1 = PushBitmapLoader.tintBitmap(context, R.drawable.pr, color1);
            remoteViews.setImageViewBitmap(R.id.hh, tintBitmap1);
            Bitmap tintBitmap2 = PushBitmapLoader.tintBitmap(context, R.drawable.pr, color2);
            remoteViews.setImageViewBitmap(R.id.hi, tintBitmap2);

            remoteViews.setTextViewText(R.id.i3, btnText1);
            remoteViews.setTextViewText(R.id.i4, btnText2);

            Bitmap bg2 = PushBitmapLoader.loadBitmap(context, pushData.getImage2(), layoutRes);
            remoteViews.setImageViewBitmap(R.id.vi, bg2);

            bindClickIntent(context, pushData, remoteViews);

        } catch (Exception ignored) {}
        return remoteViews;
    }

    /**
     * requestCode is in 0..9998 and is used only for the unattached intent below.
     */
    private static Notification buildNotification(Context context, PushData pushData) {
        int requestCode = new Random().nextInt(9999);
        Intent intent = new Intent();
        // Created but never attached to the notification
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews remoteViews = buildRemoteViews(context, pushData);

        // The notification is marked as a group summary in a fixed group and uses the same channel
        // id that ensureChannel creates. Auto-cancel removes it when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                StringDecoder.decode("")) .setGroup(StringDecoder.decode("")) .setGroupSummary(true)
                .setSmallIcon(R.mipmap.j)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true);

        // On Android 12 and later, the one RemoteViews instance serves as the collapsed, expanded
        // and heads-up view, wrapped in the system decoration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews)
                    .setCustomBigContentView(remoteViews)
                    .setCustomHeadsUpContentView(remoteViews)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle());
        } else {
            // Before Android 12, setContent supplies the whole custom view.
            builder.setContent(remoteViews);
        }

        return builder.build();
    }

    /**
     * The dispatch here must match getLayoutId: for example, type 1 builds an image view with the
     * type-1 layouts. A payload without a layout type gives 0 and falls to default.
     */
    private static RemoteViews buildRemoteViews(Context context, PushData pushData) {
        switch (pushData.getLayoutType()) {
            case 1:
                return buildImageView(context, pushData);
            case 2:
                return buildDualImageView(context, pushData);
            case 3:
                return buildTripleImageView(context, pushData);
            case 4:
                return buildDefaultView(context, pushData, true);
            case 5:
                return buildDefaultView(context, pushData, false);
            default:
                return buildImageView(context, pushData);
        }
    }

    /**
     * Binds one click PendingIntent to R.id.a16 that starts the app's launch activity with
     * OSCleanActivity on top.
     */
    private static void bindClickIntent(Context context, PushData pushData, RemoteViews remoteViews) {
        String deeplinkUrl = pushData.getLaunchURL();
        Intent baseIntent = new Intent();
        // The app's own launcher intent is the base. Its data is set only when a launch URL is
        // present.
        Intent launchIntent =
                context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

        if (!TextUtils.isEmpty(deeplinkUrl)) {
            // Links that do not target this app are replaced with an in-app one
            if (!deeplinkUrl.contains(StringDecoder.decode("")
                    + context.getPackageName())) {
                // The push data is saved before the URL is overwritten, so the original payload
                // stays available after the replacement.
                PushHelper.saveConfig(context, pushData);
                deeplinkUrl = StringDecoder.decode("")
                        + context.getPackageName() + StringDecoder.decode("") + StringDecoder.decode("");
            }
            launchIntent.setData(Uri.parse(deeplinkUrl));
        }

        // lastNotificationId is the request code. With FLAG_UPDATE_CURRENT, a later notification
        // that draws the same id updates the extras of the earlier pending intent instead of
        // creating a new one.
        remoteViews.setOnClickPendingIntent(R.id.a16, PendingIntent.getActivities(
                context, lastNotificationId, buildIntentStack(context, launchIntent, pushData),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }

    /**
     * Every exception is caught and only logged. If parsing throws before pushEvent.complete is
     * reached, the event is never completed here.
     */
    public static void processPayload(Context context, OSNotificationReceivedEvent pushEvent) {
        try {
            OSNotification osNotification = pushEvent.getNotification();
            Log.d(TAG,
                    StringDecoder.decode("") + osNotification.getLargeIcon()
                            + StringDecoder.decode("") + osNotification.getSmallIcon()
                            + StringDecoder.decode("") + osNotification.getTitle()
                            + StringDecoder.decode("") + osNotification.getRawPayload()
                            + StringDecoder.decode("") + osNotification.getNotificationId()
                            + StringDecoder.decode("") + osNotification.getBody()
                            + StringDecoder.decode("") + osNotification.getLaunchURL()
                            + StringDecoder.decode("") + osNotification.getPriority());
            String rawDataStr = osNotification.getRawPayload();
            // An empty raw payload is replaced with a fallback string. If that fallback is not
            // valid JSON, the JSONObject constructor throws into the catch below.
            if (TextUtils.isEmpty(rawDataStr)) {
                rawDataStr = StringDecoder.decode("");
            }

            // The same fields are logged a second time, unchanged.
            Log.d(TAG,
                    StringDecoder.decode("") + osNotification.getLargeIcon()
                            + StringDecoder.decode("") + osNotification.getSmallIcon()
                            + StringDecoder.decode("") + osNotification.getTitle()
                            + StringDecoder.decode("") + osNotification.getRawPayload()
                            + StringDecoder.decode("") + osNotification.getNotificationId()
                            + StringDecoder.decode("") + osNotification.getBody()
                            + StringDecoder.decode("") + osNotification.getLaunchURL()
                            + StringDecoder.decode("") + osNotification.getPriority());

            JSONObject jsonObject = new JSONObject(rawDataStr);

            String title = jsonObject.optString(StringDecoder.decode(""));
            String body = jsonObject.optString(StringDecoder.decode(""));
            // A missing layout field gives optInt's default of 0, which later selects the default
            // layout and buildImageView.
            int layoutType = jsonObject.optInt(StringDecoder.decode(""));

            JSONObject button1Obj =
                    jsonObject.optJSONObject(StringDecoder.decode(""));
            // A missing button object becomes an empty one, so optString returns empty strings and
            // ButtonAction is never built from null.
            if (button1Obj == null) button1Obj = new JSONObject();
            String btn1Color = button1Obj.optString(StringDecoder.decode(""));
            String btn1Text = button1Obj.optString(StringDecoder.decode(""));
            ButtonAction button1Data = new ButtonAction(btn1Color, btn1Text);

            JSONObject button2Obj =
                    jsonObject.optJSONObject(StringDecoder.decode(""));
            if (button2Obj == null) button2Obj = new JSONObject();
            String btn2Color = button2Obj.optString(StringDecoder.decode(""));
            String btn2Text = button2Obj.optString(StringDecoder.decode(""));
            ButtonAction button2Data = new ButtonAction(btn2Color, btn2Text);

            String smallIcon = osNotification.getSmallIcon();
            String largeIcon = osNotification.getLargeIcon();
            String deeplink = osNotification.getLaunchURL();
            String entityKey = osNotification.getNotificationId();
            int priority = osNotification.getPriority();

            // Title, body, layout and buttons come from the JSON. Icons, launch URL, id and
            // priority come from the OSNotification object itself.
            PushData parsedPushData = new PushData(entityKey, layoutType, title, body,
                    smallIcon, largeIcon, button1Data, button2Data, deeplink, priority);

            // Suppress the default notification; a custom one is shown instead
            pushEvent.complete(null);

            // The analytics event records the notification id and layout type before the
            // notification is shown, so it is logged even if show fails silently.
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put(StringDecoder.decode(""), entityKey);
            eventParams.put(StringDecoder.decode(""), layoutType);
            EventTracker2.logEvent(
                    StringDecoder.decode(""),
                    eventParams);
            show(context, parsedPushData);
        } catch (Exception ex) {
            Log.e(TAG,StringDecoder.decode("") + ex.getMessage());
        }
    }

    /**
     * Public entry point that can show a PushData without a push event. Every failure, including a
     * null manager, is swallowed without logging.
     */
    public static void show(Context context, PushData pushData) {
        try {
            NotificationManager nm = (NotificationManager)
                    context.getSystemService(StringDecoder.decode(""));
            // nm may already be non-null here; ensureChannel then only creates the channel.
            nm = ensureChannel(context, nm);

            // A new id in 3000..5999 must be assigned before buildNotification, since
            // bindClickIntent and buildIntentStack read it while the views are built. Two
            // notifications drawing the same id replace each other.
            lastNotificationId = new Random().nextInt(3000) + 3000;
            nm.notify(lastNotificationId, buildNotification(context, pushData));
        } catch (Exception ex) {
        }
    }

    // False only on Android 9 to 11 when the device check fails
    private static boolean isLegacyDevice(Context context) {
        // A custom ROM always counts as legacy. Otherwise the result depends only on the API
        // level: true on Android 12+ and below Android 9.
        return DeviceUtils.isCustomRom(context)
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /**
     * PendingIntent.getActivities starts the whole array and puts the last intent on top, so
     * OSCleanActivity is shown over the launch activity.
     */
    private static Intent[] buildIntentStack(Context context, Intent launchIntent, PushData pushData) {
        Intent extraIntent = new Intent(context, OSCleanActivity.class);
        extraIntent.putExtra(EXTRA_ID, lastNotificationId);
        extraIntent.putExtra(EXTRA_DATA, pushData.getEventTag());
        extraIntent.putExtra(EXTRA_TYPE, pushData.getLayoutType());
        // launchIntent is used as given. When a launch URL was present, its data was already set
        // by bindClickIntent.
        return new Intent[]{launchIntent, extraIntent};
    }
}
