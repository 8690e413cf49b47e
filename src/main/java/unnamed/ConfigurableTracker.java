/*
 * Singleton tracker that receives analytics and ad callbacks through AdEventListener and fans them
 * out to up to six EventDispatcher channels and an optional delegate from InstanceManager. Each
 * track method checks its inputs, builds a key string, logs it, and passes a copy of the caller's
 * properties to whichever channels are switched on, then forwards the untouched call to the
 * delegate if one is set. Value and session events can also build a larger data map that goes to
 * all six channels whatever the per-channel switches say. The switches are set only through
 * applyConfig, which loadConfigFromPrefs feeds from AdSettings strings, and refreshConfigIfStale
 * reloads them at most once per reportIntervalMillis. The ad result callbacks store the result in
 * LocalStore and then pass it to the delegate twice.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.android.support.content.l1ili1l1il1il1il1i;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Until applyConfig runs, every channel flag and enableLocalLog keep Java's default of false, so
 * dispatchToChannels sends nothing and trackNetworkEvent stops before dispatching; only
 * enableEventMap starts true.
 */
public class ConfigurableTracker implements AdEventListener {
    
    private static final String generalTag = l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
    private static final String sessionTag = l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
    /**
     * Created lazily by getInstance; the constructor is private, so this is the only instance.
     */
    private static ConfigurableTracker instance;
    /**
     * The six channel flags gate only dispatchToChannels; the event-map sends in trackValueEvent
     * and trackSessionEvent call every channel regardless of them.
     */
    private boolean enableChannelB;
    private boolean enableChannelR;
    private boolean enableChannelV;
    private boolean enableChannelX;
    private boolean enableChannelT;
    private boolean enableChannelZ;
    /**
     * Controls whether trackValueEvent and trackSessionEvent build and send their extra data map.
     */
    private boolean enableEventMap;
    /**
     * Checked only by trackNetworkEvent, after its delegate call, so turning it off suppresses
     * channel output but not delegate forwarding.
     */
    private boolean enableLocalLog; 
    /**
     * Minimum gap in milliseconds between config reloads in refreshConfigIfStale.
     */
    private long reportIntervalMillis;

    private ConfigurableTracker() {
        enableEventMap = true; 
        // Long.parseLong throws NumberFormatException on a non-numeric string, which would escape
        // the constructor and therefore getInstance.
        reportIntervalMillis = Long.parseLong(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));
    }

    
    
    @Override
    public void trackEvent(Context ctx, String level, String category, String name, Map<String, String> props) {
        // Rejected calls log an error and return before any dispatch or delegate forwarding.
        if (!validateParams(ctx, level, category, name)) return;

        // The key's first part is a constant here, not the event's level; the level travels
        // separately to dispatchToChannels.
        String key = buildEventKey(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), category, name);

        Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + key + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + level);

        dispatchToChannels(ctx, level, key, props);

        // The delegate is looked up again for the call itself, so this relies on it not being
        // cleared between the null check and the call.
        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().trackEvent(ctx, level, category, name, props);
        }
    }

    @Override
    public void onBannerResult(Context ctx, String orderId, BannerResult result) {
        // The result is recorded locally before, and regardless of, any delegate forwarding.
        LocalStore.getInstance(ctx).record(result);

        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().onBannerResult(ctx, orderId, result);
            // The delegate gets the same result twice, first as onBannerResult and then as
            // forwardBannerResult, in that order.
            InstanceManager.getInstance(ctx).getDelegate().forwardBannerResult(ctx, orderId, result);
        }
    }

    @Override
    public void trackValueEvent(Context ctx, String level, String category, String name, String transactionId, String transactionAffiliation,
            double price, Map<String, String> props, String currencyCode) {
        if (!validateParams(ctx, level, category, name)) return;

        String key = buildEventKey(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), category, name);

        Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + key + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + level);

        dispatchToChannels(ctx, level, key, props);

        // Runs after the normal dispatch, so when both paths are on each channel can receive this
        // event twice.
        if (enableEventMap) {
            // raw map: holds the price as a Double next to the string values
            Map eventData = new HashMap<>();
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), level);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), category);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), name);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), transactionAffiliation);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), price);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), currencyCode);

            // The date helpers catch their own exceptions, so a failure here most likely comes
            // from PersistentStore.isFlagged; entries put before the throw stay in the map and
            // later ones are skipped.
            try {
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), getDaysSinceFirstOpenText(ctx));
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), getFirstOpenDateTime(ctx));
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), getFirstOpenDate(ctx));
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), getInstallDateTime(ctx));
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), getInstallDate(ctx));
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), 
                             l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(PersistentStore.isFlagged(ctx) ? "" : ""));
            } catch (Exception ignored) {}

            Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + eventData);

            // Unlike dispatchToChannels, these six sends ignore the channel flags and use the
            // constant tag with a null level; R and Z go through their option variants with false.
            EventDispatcher.sendToChannelB(ctx, generalTag, null, eventData);
            EventDispatcher.sendToChannelRWithOption(ctx, generalTag, null, eventData, false);
            EventDispatcher.sendToChannelV(ctx, generalTag, null, eventData);
            EventDispatcher.sendToChannelX(ctx, generalTag, null, eventData);
            EventDispatcher.sendToChannelT(ctx, generalTag, null, eventData);
            EventDispatcher.sendToChannelZWithOption(ctx, generalTag, null, eventData, false);
        }

        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            // The delegate receives neither the price nor the currency code of this event.
            InstanceManager.getInstance(ctx).getDelegate().trackValueEvent(ctx, level, category, name, transactionId, transactionAffiliation, props);
        }

        // Queued last, after every send and the delegate call.
        EventQueue.getInstance(ctx).add(level);
    }

    @Override
    public void trackNetworkEvent(Context ctx, String logType, String tag, String action, String label,
            Map<String, String> props) {
        // Only the context is checked; a null tag or action is still concatenated into the key as
        // the text "null".
        if (ctx == null) return;

        // The delegate is called before the key is built and before the enableLocalLog check, so
        // it sees every network event.
        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().trackNetworkEvent(ctx, logType, tag, action, label, props);
        }

        String key = buildEventKey(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), tag, action);

        Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + key + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + logType + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + label);

        if (!enableLocalLog) return;

        // The label takes the level position here, and addNetworkInfo adds its entry to the
        // caller's own map when one was passed.
        dispatchToChannels(ctx, label, key, addNetworkInfo(ctx, props));
    }

    @Override
    public void trackSessionEvent(Context ctx, String level, String category, String name, String transactionId, String orderType,
            Map<String, String> props, String currencyCode) {
        if (!validateParams(ctx, level, category, name)) return;

        boolean hasSession = false;
        // If the store lookup throws, the event is treated as having no earlier session.
        try {
            hasSession = EventStore.getInstance(ctx).hasEvent(currencyCode);
        } catch (Exception ignored) {}
        // The currency code is recorded only after the lookup above, whatever that lookup
        // returned.
        LocalStore.getInstance(ctx).recordId(currencyCode);

        String key = buildEventKey(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), category, name);

        Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + key + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + level + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + currencyCode);

        dispatchToChannels(ctx, level, key, props);

        if (enableEventMap) {
            // All values here are strings, unlike the raw map in trackValueEvent that holds a
            // Double.
            Map<String, String> eventData = new HashMap<>();
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), level);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), category);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), name);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), transactionId);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), orderType);
            eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), hasSession ? 
                         l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") : l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));

            try {
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), 
                             PersistentStore.isFlagged(ctx) ? 
                             l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") : l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));
            } catch (Exception ignored) {}

            // The stored value is looked up by transaction id and added only when present and
            // non-empty.
            String orderStatus = LocalStore.getInstance(ctx).findValue(transactionId);
            if (!TextUtils.isEmpty(orderStatus)) {
                eventData.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), orderStatus);
            }

            Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + eventData);

            EventDispatcher.sendToChannelB(ctx, sessionTag, null, eventData);
            EventDispatcher.sendToChannelRWithOption(ctx, sessionTag, null, eventData, false);
            EventDispatcher.sendToChannelV(ctx, sessionTag, null, eventData);
            EventDispatcher.sendToChannelX(ctx, sessionTag, null, eventData);
            EventDispatcher.sendToChannelT(ctx, sessionTag, null, eventData);
            EventDispatcher.sendToChannelZWithOption(ctx, sessionTag, null, eventData, false);

            // The session tracker gets the same map instance that was just sent to the channels.
            SessionTracker.getInstance(ctx).startTracking(eventData);
        }

        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().trackSessionEvent(ctx, level, category, name, transactionId, orderType, props, currencyCode);
        }
    }

    @Override
    public void trackGroupEvent(Context ctx, String level, String group, String name, Map<String, String> props) {
        if (!validateParams(ctx, level, group, name)) return;

        String key = buildEventKey(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), group, name);
        Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + key + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + level);

        dispatchToChannels(ctx, level, key, props);

        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().trackGroupEvent(ctx, level, group, name, props);
        }
    }

    @Override
    public void trackEventAfterConfigRefresh(Context ctx, String level, String group, String name, Map<String, String> props) {
        if (!validateParams(ctx, level, group, name)) return;

        // The refresh runs before dispatching so that flags newly read from settings already apply
        // to this event.
        refreshConfigIfStale(ctx);

        String key = buildEventKey(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), group, name);

        Logger4.debug(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + key + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + level);

        dispatchToChannels(ctx, level, key, props);

        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().trackEventAfterConfigRefresh(ctx, level, group, name, props);
        }
    }

    @Override
    public void onInterstitialResult(Context ctx, String sessionId, InterstitialResult result) {
        LocalStore.getInstance(ctx).record(result);
        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().onInterstitialResult(ctx, sessionId, result);
            InstanceManager.getInstance(ctx).getDelegate().forwardInterstitialResult(ctx, sessionId, result);
        }
    }

    @Override
    public void onBannerAdEvent(Context ctx, String adType, BannerAdEvent event) {
        LocalStore.getInstance(ctx).record(event);
        if (InstanceManager.getInstance(ctx).getDelegate() != null) {
            InstanceManager.getInstance(ctx).getDelegate().onBannerAdEvent(ctx, adType, event);
            InstanceManager.getInstance(ctx).getDelegate().forwardBannerAdEvent(ctx, adType, event);
        }
    }
    
    // Adds a description of the active network connection to the given parameters
    private Map<String, String> addNetworkInfo(Context ctx, Map<String, String> params) {
        try {
            // A failed cast or a null manager is caught below, and the caller's params come back
            // unchanged.
            ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));
            NetworkInfo network = cm.getActiveNetworkInfo();

            StringBuilder builder = new StringBuilder();

            String networkName = null;
            String apName = null;
            boolean hasNet = false;

            // With no active network, availability stays false and both names stay null, so only
            // the availability text is appended.
            if (network != null) {
                hasNet = network.isAvailable();
                networkName = network.getTypeName();
                apName = network.getSubtypeName();
            }

            builder.append(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(hasNet ? "" : ""));

            // The type and subtype part is appended only when a type name exists; a subtype alone
            // is never written.
            if (!TextUtils.isEmpty(networkName)) {
                builder.append(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""))
                       .append(networkName);

                if (!TextUtils.isEmpty(apName)) {
                    builder.append(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""))
                           .append(apName);
                }

                builder.append(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));
            }

            // A null map is replaced by a new one; a non-null map is modified in place and
            // returned.
            if (params == null) params = new HashMap<>();
            params.put(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), builder.toString());
            return params;

        } catch (Exception | Error ignored) {
            // Errors as well as exceptions end here; params is returned as received, which may be
            // null.
            return params;
        }
    }
    

    private boolean validateParams(Context ctx, String level, String category, String name) {
        // Any null or empty level, category or name, or a null context, fails the check.
        if (ctx == null || TextUtils.isEmpty(level) || TextUtils.isEmpty(category) || TextUtils.isEmpty(name)) {
            Logger4.error(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));
            return false;
        }
        return true;
    }

    private static void createInstance() {
        // Takes the same class lock as getInstance; the lock is reentrant, so calling from there
        // does not block.
        synchronized (ConfigurableTracker.class) {
            if (instance == null) {
                instance = new ConfigurableTracker();
            }
        }
    }

    private String buildEventKey(Context ctx, String level, String category, String name) {
        // The context argument is not used; the key is level, a constant, name, a second constant,
        // then category, with name placed before category.
        String secret = l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
        return level + secret + name + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + category;
    }

    public static ConfigurableTracker getInstance() {
        // Creation happens under the class lock, so concurrent first calls still build only one
        // instance.
        synchronized (ConfigurableTracker.class) {
            if (instance == null) createInstance();
        }
        return instance;
    }

    public static String getFirstOpenDateTime(Context ctx) {
        try {
            // The stored first-open time in epoch milliseconds is formatted with the shared
            // timestamp format; any exception gives the constant fallback text.
            long firstOpen = AdSettings.getInstance(ctx).getFirstOpenTime();
            return DateFormats.timestampFormat.format(new Date(firstOpen));
        } catch (Exception e) {
            return l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
        }
    }

    public static String getDaysSinceFirstOpenText(Context ctx) {
        int days = getDaysSinceFirstOpen(ctx);
        // Counts above 720 are replaced by a single constant text, while 720 or fewer become the
        // number followed by a suffix; for example 3 becomes "3" plus that suffix.
        if (days > 720) return l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
        return days + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
    }

    /**
     * Both times are cut back to local midnight before subtracting, so only calendar days count;
     * first open on the 10th at 23:50 read on the 12th at 00:10 gives 2 days.
     */
    public static int getDaysSinceFirstOpen(Context ctx) {
        try {
            long firstOpen = AdSettings.getInstance(ctx).getFirstOpenTime();
            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(firstOpen);
            cal1.set(Calendar.HOUR_OF_DAY, 0);
            cal1.set(Calendar.MINUTE, 0);
            cal1.set(Calendar.SECOND, 0);
            cal1.set(Calendar.MILLISECOND, 0);
            long startOfDay = cal1.getTimeInMillis();

            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            long todayStart = today.getTimeInMillis();

            // 86400000 is the number of milliseconds in 24 hours.
            long diffDays = (todayStart - startOfDay) / 86400000L;
            int result = Long.valueOf(diffDays).intValue();
            // A first-open time later than today would give a negative count, which is clamped to
            // 0, as is any exception.
            return result >= 0 ? result : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getFirstOpenDate(Context ctx) {
        try {
            long firstOpen = AdSettings.getInstance(ctx).getFirstOpenTime();
            // Same source as getFirstOpenDateTime, but formatted with the date-only format.
            return DateFormats.dateFormat.format(new Date(firstOpen));
        } catch (Exception e) {
            return l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
        }
    }

    public static String getInstallDateTime(Context ctx) {
        try {
            // firstInstallTime comes from the package's own PackageInfo; a lookup failure returns
            // the constant fallback text.
            PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return DateFormats.timestampFormat.format(new Date(pkgInfo.firstInstallTime));
        } catch (Exception e) {
            return l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
        }
    }

    public static String getInstallDate(Context ctx) {
        try {
            PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // Same install time as getInstallDateTime, formatted with the date-only format.
            return DateFormats.dateFormat.format(new Date(pkgInfo.firstInstallTime));
        } catch (Exception e) {
            return l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("");
        }
    }

    private boolean parseBooleanOr(String value, boolean defaultVal) {
        try {
            if (!TextUtils.isEmpty(value)) {
                // Boolean.parseBoolean returns true only for "true" in any letter case, so any
                // other non-empty text yields false rather than the default.
                return Boolean.parseBoolean(value);
            }
        } catch (Exception ignored) {}
        // Only a null or empty value keeps the default.
        return defaultVal;
    }

    private void dispatchToChannels(Context ctx, String level, String key, Map<String, String> props) {
        Map<String, String> filtered = null;
        // Properties are copied into a new map so the channels never share the caller's map; null
        // or empty properties are sent as null.
        if (props != null && !props.isEmpty()) {
            filtered = new HashMap<>();
            for (Map.Entry<String, String> e : props.entrySet()) {
                filtered.put(e.getKey(), e.getValue());
            }
        }

        // Channels are called in the order V, B, R, X, T, Z, each only if its flag is set.
        if (enableChannelV) EventDispatcher.sendToChannelV(ctx, key, level, filtered);
        if (enableChannelB) EventDispatcher.sendToChannelB(ctx, key, level, filtered);
        if (enableChannelR) EventDispatcher.sendToChannelR(ctx, key, level, filtered);
        if (enableChannelX) EventDispatcher.sendToChannelX(ctx, key, level, filtered);
        if (enableChannelT) EventDispatcher.sendToChannelT(ctx, key, level, filtered);
        if (enableChannelZ) EventDispatcher.sendToChannelZ(ctx, key, level, filtered);
    }

    private void loadConfigFromPrefs(Context ctx) {
        try {
            // Each setting falls back to the current field value, so a missing or empty entry
            // leaves that flag as it is.
            boolean channelB = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableChannelB);
            boolean channelR = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableChannelR);
            boolean channelV = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableChannelV);
            boolean channelX = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableChannelX);
            boolean channelT = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableChannelT);
            boolean channelZ = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableChannelZ);
            boolean eventMap = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableEventMap);
            boolean localLog = parseBooleanOr(AdSettings.getInstance(ctx).getString(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("")), enableLocalLog);

            // If any settings read throws, nothing is applied and all flags keep their previous
            // values.
            applyConfig(channelB, channelR, channelV, channelX, channelT, channelZ, eventMap, localLog);
        } catch (Exception ignored) {}
    }

    // Reloads the configuration once the stored timestamp is older than the report interval
    private void refreshConfigIfStale(Context ctx) {
        try {
            // The timestamp of the last reload is kept in PersistentStore, so it survives beyond
            // this instance.
            long lastUpdate = PersistentStore.getLong(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""));
            long now = System.currentTimeMillis();
            // A reload happens only when strictly more than reportIntervalMillis has passed; with
            // an interval of 60000 and a last update 60001 ms ago, it reloads.
            if (now - lastUpdate > reportIntervalMillis) {
                loadConfigFromPrefs(ctx);
                // loadConfigFromPrefs swallows its own failures, so the timestamp advances even
                // when nothing could be applied.
                PersistentStore.putLong(ctx, l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), now);
            }
        } catch (Exception e) {
            Logger4.info(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""), l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + e);
        }
    }

    /**
     * Reloads unconditionally and leaves the timestamp used by refreshConfigIfStale unchanged.
     */
    public void reloadConfig(Context ctx) {
        loadConfigFromPrefs(ctx);
    }

    /**
     * Overwrites all eight flags together; these are read on every later track call.
     */
    public void applyConfig(boolean channelB, boolean channelR, boolean channelV, boolean channelX,
            boolean channelT, boolean channelZ, boolean enableEventMap, boolean enableLocalLog) {
        this.enableChannelB = channelB;
        this.enableChannelR = channelR;
        this.enableChannelV = channelV;
        this.enableChannelX = channelX;
        this.enableChannelT = channelT;
        this.enableChannelZ = channelZ;
        this.enableLocalLog = enableLocalLog;
        this.enableEventMap = enableEventMap;

        // Logs the applied values, with enableLocalLog written before enableEventMap.
        Logger4.info(l1ili1l1il1il1il1i.l1ili1l1il1il1il1i(""),
                l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") +
                channelB + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + channelR + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + channelV + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") +
                channelX + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + channelT + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + channelZ + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") +
                enableLocalLog + l1ili1l1il1il1il1i.l1ili1l1il1il1il1i("") + enableEventMap);
    }
}
