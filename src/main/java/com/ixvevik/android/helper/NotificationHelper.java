/*
 * Builds custom RemoteViews notifications for a set of remind types and posts them, picking the
 * layout, texts, icons, colours and notification id from the type string. show is the entry point:
 * it checks the type with PathFilter and may defer to the StateHolder from AndroidNotifyRemindSdk.
 * postNotification then cancels the four known ids, creates the channel on API 26+, builds views
 * through buildViewsForType, notifies under getNotifyId, and recordShown updates SessionTimer.
 * Each per-type lookup is a string switch that compares hashCode first and confirms with equals,
 * so an unknown type gets that method's default. getInstance shares one lazily created instance,
 * and notifyStates is its only non-final field.
 */
package com.ixvevik.android.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.valvidex.file.StringDecoder;
import com.ixvevik.android.R;
import com.ixvevik.android.activity.AndroidNotifyHandleActivity;

import java.util.HashMap;

import org.json.JSONObject;

import unnamed.AppUsageTracker;
import unnamed.DurationFormatter;
import unnamed.LogUtils;
import unnamed.PathFilter;
import unnamed.RemindSettingsCheck;
import unnamed.RemindTextProvider;
import unnamed.RomUtils;

/**
 * Builds and shows remind notifications.
 */
public class NotificationHelper {
    /**
     * Holds every id this helper posts under. getNotifyId picks one per type, while cancelAll and
     * resetNotifyStates loop over the whole array, so a new id must be added here for those loops
     * to cover it.
     */
    public final static int[] notificationIds = new int[]{100, 101, 102, 103};
    /**
     * Per-id flags keyed by the values in notificationIds. resetNotifyStates writes false for each
     * id at the start of every postNotification.
     */
    public HashMap<Integer, Boolean> notifyStates = new HashMap<>();
    /**
     * Intent extra key under which buildHandleIntent stores a boolean: true for PendingIntents
     * bound to close or later controls, false for the main go action.
     */
    public final static String extraFlagKey = StringDecoder.decode("");

    // The big layout is only used on API 28-30 when the ROM check does not match.
    private boolean shouldUseSmallLayout(Context context) {
        // Any true branch selects the small layout. Worked example: API 27 on a ROM that fails the
        // check reaches the last return, and 27 < 28 gives true; API 29 on such a ROM gives false
        // and gets the big layout.
        if (RomUtils.isSupportedRom(context)) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return true;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    /**
     * Cancels every id through NotificationManagerCompat. Cancelling an id with nothing posted has
     * no effect, so postNotification can call this before each post.
     */
    public static void cancelAll(Context context) {
        for (int i = 0; i < notificationIds.length; i++) {
            NotificationManagerCompat.from(context).cancel(notificationIds[i]);
        }
    }

    /**
     * Rasterises a Drawable at its intrinsic size. A drawable with no intrinsic size reports -1,
     * and Bitmap.createBitmap then throws; fillSmallViews catches that and falls back to a
     * resource icon.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // A non-opaque drawable gets ARGB_8888 so its transparency survives; an opaque one uses
        // the smaller RGB_565 format, which has no alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // Drawable.draw paints only inside the drawable's bounds, so without setBounds the bitmap
        // could stay blank or be drawn at the wrong size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds the views for every type that buildViewsForType does not route elsewhere. The small
     * branch picks a version-specific layout and delegates to fillSmallViews. The big branch sets
     * the title, the close and go intents, the big icon, the button text and a button background
     * tinted with getButtonColor.
     */
    private RemoteViews buildDefaultViews(Context context, String type) {
        RemoteViews remoteViews;
        PendingIntent goPendingIntent;
        // Both layout variants share the ids used below, which is why the trailing bindings can
        // run after either branch.
        if (shouldUseSmallLayout(context)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_small_layout_s);
            }else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_small_layout_xm);
            }
            // Request code 0 is used for go intents across all builders. Both go and close intents
            // target the same activity and differ only in extras, which PendingIntent matching
            // ignores. With FLAG_UPDATE_CURRENT, a newer notification therefore replaces the
            // extras of an older one with the same code.
            goPendingIntent = PendingIntent.getActivity(context, 0, buildHandleIntent(context, type, false), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            fillSmallViews(context, type, remoteViews, goPendingIntent);
        }else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_big_layout);
            remoteViews.setTextViewText(R.id.titleTv, getTitleText(context, type));
            // Request code 1 keeps the close intent apart from the go intent (code 0); sharing a
            // code would make one overwrite the other's extras.
            PendingIntent closePendingIntent = PendingIntent.getActivity(context, 1, buildHandleIntent(context, type, true), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.closeBtn, closePendingIntent);
            goPendingIntent = PendingIntent.getActivity(context, 0, buildHandleIntent(context, type, false), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setImageViewBitmap(R.id.iconBg, getBigIcon(context, type));
            remoteViews.setTextViewText(R.id.goBtn, getButtonText(context, type));
            // The button background comes from a bitmap resource recoloured to the type's colour,
            // so one drawable serves every type.
            remoteViews.setImageViewBitmap(R.id.buttonBg, tintDrawableBitmap(context, R.drawable.ic_notification_remind_big_button, getButtonColor(context, type)));
        }
        // Runs for both branches: the whole layout and goBtn open the go intent, and content and
        // title are rendered from the HTML that getContentText and getTitleText return.
        remoteViews.setOnClickPendingIntent(R.id.notification_remind_layout, goPendingIntent);
        remoteViews.setTextViewText(R.id.content, Html.fromHtml(getContentText(context, type)));
        remoteViews.setTextViewText(R.id.title, Html.fromHtml(getTitleText(context, type)));
        remoteViews.setOnClickPendingIntent(R.id.goBtn, goPendingIntent);
        return remoteViews;
    }

    /**
     * Builds views for the two types buildViewsForType routes here. The big branch shows the host
     * app's label and icon, binds the exit control to the close intent, and picks button and
     * content text with a single type comparison.
     */
    private RemoteViews buildAppRemoveViews(Context context, String type) {
        RemoteViews remoteViews;
        PendingIntent goPendingIntent;
        if (shouldUseSmallLayout(context)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_small_layout_s);
            }else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_small_layout_xm);
            }
            goPendingIntent = PendingIntent.getActivity(context, 0, buildHandleIntent(context, type, false), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            fillSmallViews(context, type, remoteViews, goPendingIntent);
        }else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_app_remove);
            PendingIntent closePendingIntent = PendingIntent.getActivity(context, 1, buildHandleIntent(context, type, true), PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.exit, closePendingIntent);
            goPendingIntent = PendingIntent.getActivity(context, 0, buildHandleIntent(context, type, false), PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setTextViewText(R.id.app_name, RemindSettingsCheck.getAppLabel(context.getPackageName(), context.getPackageManager()));
            // The null check keeps a null bitmap out of setImageViewBitmap; when the icon is null,
            // a bundled resource is shown instead.
            if (RemindSettingsCheck.getAppIcon(context) != null) {
                remoteViews.setImageViewBitmap(R.id.app_icon, RemindSettingsCheck.getAppIcon(context));
            } else {
                remoteViews.setImageViewResource(R.id.app_icon, R.drawable.ic_app_remove);
            }
            remoteViews.setTextViewText(R.id.exit, RemindTextProvider.getText(context, StringDecoder.decode("")));
            // One type fills its content template with the usage days from AppUsageTracker; every
            // other type routed here uses the app name held by
            // AndroidNotifyRemindUninstallManager.appInfo.
            if (TextUtils.equals(type, StringDecoder.decode(""))) {
                remoteViews.setTextViewText(R.id.goBtn, RemindTextProvider.getText(context, StringDecoder.decode("")));
                String text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                // String.format fills the template's placeholder. For example, a template with one
                // %s and a duration string from DurationFormatter yields one sentence, which
                // Html.fromHtml then renders with any markup it contains.
                text = String.format(text, DurationFormatter.format(AppUsageTracker.INSTANCE.getDays(context)));
                remoteViews.setTextViewText(R.id.content, Html.fromHtml(text));
            } else {
                remoteViews.setTextViewText(R.id.goBtn, RemindTextProvider.getText(context, StringDecoder.decode("")));
                String text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                text = String.format(text, AndroidNotifyRemindUninstallManager.appInfo.getAppName());
                remoteViews.setTextViewText(R.id.content, Html.fromHtml(text));
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.notification_remind_layout, goPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.goBtn, goPendingIntent);
        return remoteViews;
    }

    /**
     * Recolours a bitmap resource to one solid colour while keeping its shape. extractAlpha yields
     * an alpha-only bitmap, and drawing an alpha-only bitmap paints the Paint's colour wherever
     * alpha is non-zero. For example, a rounded button shape drawn with green becomes a green
     * rounded button on a transparent background. The resource must be a BitmapDrawable, or the
     * cast throws ClassCastException.
     */
    public static Bitmap tintDrawableBitmap(Context context, int drawableRes, int color) {
        Resources r = context.getResources();
        Bitmap source = ((BitmapDrawable) r.getDrawable(drawableRes)).getBitmap();
        // ARGB_8888 keeps the area around the shape transparent in the result.
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        Bitmap alphaCopy = source.extractAlpha();
        canvas.drawBitmap(alphaCopy, 0, 0, paint);
        return bitmap;
    }

    /**
     * Maps a type to a colour resource, defaulting to ots_color_button. type must be non-null
     * because hashCode is called on it directly. A type whose hash matches a case but fails equals
     * keeps the default.
     */
    public static int getButtonColor(Context context, String type) {
        int color = R.color.ots_color_button;
        switch (type.hashCode()) {
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_button;
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_button;
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_blue;
                }
                break;
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_orange;
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_green;
                }
                break;
        }
        // Resolves the resource id to a packed ARGB int, which is what tintDrawableBitmap expects,
        // not a resource id.
        return context.getResources().getColor(color);
    }

    /**
     * Uses the same hash-then-equals lookup for the large icon, with ic_ots_bst_big as the
     * default; two different cases both map to the security icon.
     */
    public static Bitmap getBigIcon(Context context, String type) {
        int drawableResId = R.drawable.ic_ots_bst_big;
        switch (type.hashCode()) {
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_bst_big;
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_jc_big;
                }
                break;
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_cc_big;
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_bs_big;
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_security_big;
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_security_big;
                }
                break;
        }
        // Returns the drawable's backing bitmap, so each chosen resource must decode to a
        // BitmapDrawable.
        return ((BitmapDrawable) context.getResources().getDrawable(drawableResId)).getBitmap();
    }

    /**
     * Starts from a default text fetched by key from RemindTextProvider and replaces it when the
     * type matches one of six cases. It is used only on the big layout; the small layouts take
     * their button text from getNotifyTextOverride.
     */
    public static String getButtonText(Context context, String type) {
        String text = RemindTextProvider.getText(context, StringDecoder.decode(""));
        switch (type.hashCode()) {
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    text = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
        }
        return text;
    }

    /**
     * Builds views for the one type buildViewsForType routes here. The big branch uses the
     * charging layout and binds its later control to the close intent. Both branches then set the
     * charging_improver_improver text and bind it to the go intent.
     */
    private RemoteViews buildChargingImproverViews(Context context, String type) {
        RemoteViews remoteViews;
        PendingIntent goPendingIntent;
        if (shouldUseSmallLayout(context)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_small_layout_s);
            }else {
                remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_remind_small_layout_xm);
            }
            goPendingIntent = PendingIntent.getActivity(context, 0, buildHandleIntent(context, type, false), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            fillSmallViews(context, type, remoteViews, goPendingIntent);
        }else {
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_charging_improver);
            PendingIntent closePendingIntent = PendingIntent.getActivity(context, 1, buildHandleIntent(context, type, true), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setOnClickPendingIntent(R.id.charging_improver_later, closePendingIntent);
            goPendingIntent = PendingIntent.getActivity(context, 0, buildHandleIntent(context, type, false), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            remoteViews.setTextViewText(R.id.charging_improver_text, RemindTextProvider.getText(context, StringDecoder.decode("")));
        }
        remoteViews.setOnClickPendingIntent(R.id.notification_remind_layout, goPendingIntent);
        remoteViews.setTextViewText(R.id.charging_improver_improver, RemindTextProvider.getText(context, StringDecoder.decode("")));
        remoteViews.setOnClickPendingIntent(R.id.charging_improver_improver, goPendingIntent);
        return remoteViews;
    }

    /**
     * Returns the body text, which callers pass through Html.fromHtml. A null context returns an
     * empty string before the switch, but type must still be non-null. Types that match no case
     * get a default text.
     */
    public static String getContentText(Context context, String type) {
        if (context == null) {
            return "";
        }
        switch (type.hashCode()) {
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    // When ConfigStore.isEnabled() is true, this case formats its template with
                    // the clean interval from AndroidNotifyRemindClManager, rendered by
                    // DurationFormatter; otherwise it returns a text that takes no argument.
                    if (ConfigStore.isEnabled()) {
                        return String.format(RemindTextProvider.getText(context, StringDecoder.decode("")), DurationFormatter.format(AndroidNotifyRemindClManager.cleanInterval.getIntervalMillis()));
                    }
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1361632588:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    // Same pattern as the other formatted case, but the placeholder is filled with
                    // the days from AppUsageTracker.
                    if (ConfigStore.isEnabled()) {
                        return String.format(RemindTextProvider.getText(context, StringDecoder.decode("")), DurationFormatter.format(AppUsageTracker.INSTANCE.getDays(context)));
                    }
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
        }
        return RemindTextProvider.getText(context, StringDecoder.decode(""));
    }

    /**
     * The holder idiom means the JVM initialises InstanceHolder on the first getInstance call, so
     * this instance is created lazily and once without explicit locking.
     */
    public static NotificationHelper getInstance() {
        return InstanceHolder.instance;
    }

    private static class InstanceHolder {
        private static NotificationHelper instance = new NotificationHelper();
    }

    /**
     * Creates an explicit intent to AndroidNotifyHandleActivity carrying the type and the close
     * flag under extraFlagKey. Go and close PendingIntents both come from here and differ only in
     * that flag.
     */
    private Intent buildHandleIntent(Context context, String type, boolean isCloseLauncher) {
        Intent intent = new Intent(context, AndroidNotifyHandleActivity.class);
        intent.putExtra(StringDecoder.decode(""), type);
        intent.putExtra(extraFlagKey, isCloseLauncher);
        return intent;
    }

    /**
     * Supplies button text for the small layouts through fillSmallViews. It covers eight types,
     * while getButtonText covers six, and every other type gets its default.
     */
    private String getNotifyTextOverride(Context context, String type) {
        String defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
        switch (type.hashCode()) {
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1361632588:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    defaultText = RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
        }
        return defaultText;
    }

    /**
     * Sends one type to the charging builder and two types to the app-remove builder. Every other
     * type, including unknown ones and hash collisions that fail equals, gets buildDefaultViews.
     */
    private RemoteViews buildViewsForType(Context context, String type) {
        switch (type.hashCode()) {
            case -1361632588:
                if (type.equals(StringDecoder.decode(""))) {
                    return buildChargingImproverViews(context, type);
                }
                break;
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    return buildAppRemoveViews(context, type);
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    return buildAppRemoveViews(context, type);
                }
                break;
        }
        return buildDefaultViews(context, type);
    }

    /**
     * Decides setOngoing. The result is true only when compact mode, a boolean read from the
     * stored JSON config and the elapsed-time check all hold. Any exception, such as config text
     * that does not parse, leaves the result false.
     */
    private boolean checkOngoingConfig(Context context, boolean isCompat) {
        boolean isDefault = false;
        try {
            JSONObject jsonObject = new JSONObject(ConfigStore.getConfig());
            long clearTime = jsonObject.optLong(StringDecoder.decode(""));
            // optLong returns 0 for a missing key, and 0 passes for any past show time. Worked
            // example: with an interval of 3600000 ms and the last show two hours ago, 7200000 >=
            // 3600000 makes the check true.
            boolean isClear = System.currentTimeMillis() - SessionTimer.getInstance().getLastShownTime() >= clearTime;
            boolean isNotClearClear = jsonObject.optBoolean(StringDecoder.decode(""));
            String ongoingLog = jsonObject.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(ongoingLog)) {
                // The SessionTimer flag makes the config's log string go to RemindLogger once, not
                // on every post.
                if (!SessionTimer.getInstance().getFlag(StringDecoder.decode(""), false)) {
                    RemindLogger.log(context, ongoingLog);
                    SessionTimer.getInstance().putFlag(StringDecoder.decode(""), true);
                }
            }
            isDefault = isNotClearClear && isClear && isCompat;
        } catch (Exception e) {
        }
        return isDefault;
    }

    /**
     * Returns the title text, rendered as HTML by callers; a null context returns an empty string.
     * Two cases format their template with the app name from
     * AndroidNotifyRemindUninstallManager.appInfo, so appInfo must be set before those types are
     * shown.
     */
    public static String getTitleText(Context context, String type) {
        if (context == null) {
            return "";
        }
        switch (type.hashCode()) {
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case -1361632588:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    return String.format(RemindTextProvider.getText(context, StringDecoder.decode("")), AndroidNotifyRemindUninstallManager.appInfo.getAppName());
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    return String.format(RemindTextProvider.getText(context, StringDecoder.decode("")), AndroidNotifyRemindUninstallManager.appInfo.getAppName());
                }
                break;
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    return RemindTextProvider.getText(context, StringDecoder.decode(""));
                }
                break;
        }
        return RemindTextProvider.getText(context, StringDecoder.decode(""));
    }

    /**
     * Writes false for every id in notificationIds; postNotification calls this first.
     */
    private void resetNotifyStates() {
        for (int i = 0; i < notificationIds.length; i++) {
            notifyStates.put(notificationIds[i], false);
        }
    }

    /**
     * Posts one notification for type. It puts the type into the caller's intent, cancels every
     * known id so this one is the only one left, creates or updates the channel, builds the views,
     * notifies, and reports to the SDK config. In compact mode with auto-launch enabled, the same
     * intent is dispatched afterwards, so the type extra must be added before that point.
     */
    private void postNotification(Context context, String type, Intent intent) {
        resetNotifyStates();
        boolean isCompat = ConfigStore.isCompact(context);
        intent.putExtra(StringDecoder.decode(""), type);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(""));
        cancelAll(context);
        if (isCompat) {
            PendingIntent.getActivities(context, 100, new Intent[]{intent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            PendingIntent.getActivity(context, 100, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        // Channels exist only from API 26. Once a channel exists, its importance and sound can no
        // longer be changed by the app, so edits to these values reach only fresh installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(""), StringDecoder.decode(""), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(StringDecoder.decode(""));
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        RemoteViews remoteViews = buildViewsForType(context, type);

        // Priority matters only below API 26, where channel importance does not apply.
        // setGroupSummary(true) makes this notification the summary of its group.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, StringDecoder.decode(""))
                .setSmallIcon(R.drawable.ic_alert_tip)
                .setPriority(isCompat ? 4 : NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setGroup(StringDecoder.decode(""))
                .setGroupSummary(true)
                .setOngoing(checkOngoingConfig(context, isCompat))

                .setCustomContentView(remoteViews);
        // The heads-up view is set only outside compact mode, so compact devices get just the
        // custom content view.
        if (!isCompat) {
            notificationBuilder.setCustomHeadsUpContentView(remoteViews);
        }

        // getNotifyId gives each type a fixed id, so posting the same id again replaces the
        // earlier notification.
        notificationManager.notify(getNotifyId(type), notificationBuilder.build());
        // The StateHolder is optional; without one, the show is not reported.
        StateHolder config = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if(config!=null) {
            config.onShown(type);
        }
        if (isCompat) {
            if (ConfigStore.isAutoLaunchEnabled()) {
                // Posting through a main-looper Handler runs dispatchIntent on the UI thread after
                // postNotification returns, whatever thread called it. The Runnable holds on to
                // the context and the intent until it runs.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        ConfigStore.dispatchIntent(context, intent);
                    }
                });
            }
        }
    }


    /**
     * Fills a small layout with the HTML title and content, button text from
     * getNotifyTextOverride, a button background tinted by getSmallButtonColor, and an icon. It
     * returns the go intent it was given, unchanged.
     */
    private PendingIntent fillSmallViews(Context context, String type, RemoteViews remoteViews, PendingIntent goPendingIntent) {
        remoteViews.setTextViewText(R.id.titleTv, Html.fromHtml(getTitleText(context, type)));
        remoteViews.setTextViewText(R.id.content, Html.fromHtml(getContentText(context, type)));
        remoteViews.setTextViewText(R.id.goBtn, getNotifyTextOverride(context, type));
        remoteViews.setImageViewBitmap(R.id.buttonBg, tintDrawableBitmap(context, R.drawable.ic_notification_remind_small_button, getSmallButtonColor(context, type)));
        // The two types tested here show the tracked app's own icon from appInfo rather than a
        // bundled one.
        boolean isUninstall = TextUtils.equals(type, StringDecoder.decode("")) || TextUtils.equals(type, StringDecoder.decode(""));
        if (isUninstall) {
            Drawable drawable = AndroidNotifyRemindUninstallManager.appInfo.getIcon();
            if (drawable == null) {
                drawable = context.getResources().getDrawable(R.drawable.ic_ots_uninstall_small);
            }
            // drawableToBitmap throws for drawables without an intrinsic size; the catch falls
            // back to the bundled uninstall icon.
            try {
                remoteViews.setImageViewBitmap(R.id.iconBg, drawableToBitmap(drawable));
            } catch (Exception e) {
                remoteViews.setImageViewResource(R.id.iconBg, R.drawable.ic_ots_uninstall_small);
            }
        } else {
            remoteViews.setImageViewBitmap(R.id.iconBg, getSmallIcon(context, type));
        }
        return goPendingIntent;
    }

    /**
     * Returns green for three types and the default button colour for all others, resolved to a
     * colour int for tintDrawableBitmap.
     */
    public int getSmallButtonColor(Context context, String type) {
        int color = R.color.ots_color_button;
        switch (type.hashCode()) {
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_green;
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_green;
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    color = R.color.ots_color_green;
                }
                break;
        }
        return context.getResources().getColor(color);
    }

    /**
     * Uses the same hash-then-equals lookup for small icons across eight cases, with
     * ic_ots_bst_small as the default; the backing bitmap must come from a BitmapDrawable.
     */
    public Bitmap getSmallIcon(Context context, String type) {
        int drawableResId = R.drawable.ic_ots_bst_small;
        switch (type.hashCode()) {
            case 93922211:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_bst_small;
                }
                break;
            case 94746185:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_jc_small;
                }
                break;
            case -1354756682:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_cc_small;
                }
                break;
            case 109211285:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_bs_small;
                }
                break;
            case 1957569947:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_install_small;
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_install_small;
                }
                break;
            case -1361632588:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_charge_small;
                }
                break;
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    drawableResId = R.drawable.ic_ots_uninstall_small;
                }
                break;
        }
        return ((BitmapDrawable) context.getResources().getDrawable(drawableResId)).getBitmap();
    }

    /**
     * The type routed to the charging builder gets 100, the two app-remove types get 101 and 103,
     * and every other type gets 102. Since all default types share 102, showing one replaces
     * another of them.
     */
    public int getNotifyId(String type) {
        switch (type.hashCode()) {
            case -1361632588:
                if (type.equals(StringDecoder.decode(""))) {
                    return notificationIds[0];
                }
                break;
            case -625596190:
                if (type.equals(StringDecoder.decode(""))) {
                    return notificationIds[1];
                }
                break;
            case 949122880:
                if (type.equals(StringDecoder.decode(""))) {
                    return notificationIds[3];
                }
                break;
        }
        return notificationIds[2];
    }

    public void show(final Context context, String type, final Intent intent) {
        LogUtils.log(StringDecoder.decode("") + type);
        // A type that PathFilter rejects is logged and dropped before any notification work.
        if (!PathFilter.isValidPath(type)) {
            LogUtils.log(StringDecoder.decode("") + type);
            return;
        }
        StateHolder config = AndroidNotifyRemindSdk.INSTANCE.getConfig();
        if(config!=null) {
            // With a config present, posting is deferred to requestShow's Runnable, and it only
            // happens if isAllowed() is true when the Runnable runs.
            config.requestShow(context, StringDecoder.decode(""),type, new Runnable() {
                @Override
                public void run() {
                    if (config.isAllowed()) {
                        postNotification(context, type, intent);
                        recordShown(type);
                    }
                }
            });
        }else {
            // Without a config, the notification is posted at once; both paths run
            // postNotification before recordShown.
            postNotification(context, type, intent);
            recordShown(type);
        }
    }

    /**
     * Sends one of two event names to RemindLogger, chosen by skipLaunch, with the type as the
     * event value.
     */
    public void trackEvent(Context context, String type, boolean skipLaunch) {
        if (skipLaunch) {
            RemindLogger.logEvent(context, StringDecoder.decode(""), type);
        } else {
            RemindLogger.logEvent(context, StringDecoder.decode(""), type);
        }
    }

    /**
     * For every type not matched by the four comparisons, updates SessionTimer. It calls
     * setFlagF(false), stamps the last-shown time that checkOngoingConfig measures against, and
     * raises the count by one; for example, a count of 3 becomes 4.
     */
    public void recordShown(String type) {
        if (!TextUtils.equals(StringDecoder.decode(""), type) && !TextUtils.equals(StringDecoder.decode(""), type) && !TextUtils.equals(StringDecoder.decode(""), type) && !TextUtils.equals(StringDecoder.decode(""), type)) {
            int shownCount = SessionTimer.getInstance().getCount();
            SessionTimer.getInstance().setFlagF(false);
            SessionTimer.getInstance().setLastShownTime();
            SessionTimer.getInstance().setCount(shownCount + 1);

        }
    }

}
