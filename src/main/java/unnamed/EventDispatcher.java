/*
 * Forwards one event to up to seven reporting libraries, each reached only through reflection, so
 * none of them has to be on the classpath at build time. Every sender asks canSend first, which
 * combines a stored on/off setting, an allow or block list of event names and a daily send cap
 * kept in PersistentStore. It then reshapes the caller's parameters into the form its target takes
 * (String map, Object map, Bundle, JSONObject or builder), merges the shared extras and invokes
 * the target. Only when that invoke returns does it bump the target's counter. The static configs
 * must be filled through putConfig before the two senders that need credentials run, or those
 * senders return early.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import com.android.support.content.StringDecryptor;

public class EventDispatcher {

    /**
     * Trace ids, one per sender. Each id builds that sender's switch key, allow and block keys,
     * cap key and counter key, and it is what the sent set stores.
     */
    public static final String reflectiveDeclaredId;
    public static final String bundleContextId;
    public static final String bundleId;
    public static final String reflectiveMapId;
    public static final String mapId;
    public static final String jsonId;
    public static final String reflectId;

    /**
     * Keys looked up in configs: the first two are read by sendJsonEvent and the third by
     * sendReportChecked.
     */
    public static final String configAppIdKey;
    public static final String configAppKeyKey;
    public static final String configTokenKey;

    /**
     * Used as String.format patterns with the trace id as the only argument, so each target gets
     * its own cap key and counter key.
     */
    private static final String maxCountKeyFormat;
    private static final String countKeyFormat;
    /**
     * resetDayKey holds the day on which counters were last cleared. keySetKey holds the set of
     * trace ids that have a counter to clear.
     */
    private static final String resetDayKey;
    private static final String keySetKey;

    /**
     * Shared by all calls and threads of the process; entries only ever get added or overwritten,
     * never removed.
     */
    private static final Map<String, String> configs = new HashMap<>();
    /**
     * Merged into every payload by mergeExtras after the caller's values, so an extra wins over a
     * parameter with the same key; when empty, merging is skipped entirely.
     */
    private static final Map<String, Object> extras = new HashMap<>();

    static {
        // Resolved once at class load, so every method and every stored key sees the same id
        // strings for the life of the process.
        reflectiveDeclaredId = StringDecryptor.decrypt("");
        bundleContextId = StringDecryptor.decrypt("");
        bundleId = StringDecryptor.decrypt("");
        reflectiveMapId = StringDecryptor.decrypt("");
        mapId = StringDecryptor.decrypt("");
        jsonId = StringDecryptor.decrypt("");
        reflectId = StringDecryptor.decrypt("");
        configAppIdKey = StringDecryptor.decrypt("");
        configAppKeyKey = StringDecryptor.decrypt("");
        configTokenKey = StringDecryptor.decrypt("");
        maxCountKeyFormat = StringDecryptor.decrypt("");
        countKeyFormat = StringDecryptor.decrypt("");
        resetDayKey = StringDecryptor.decrypt("");
        keySetKey = StringDecryptor.decrypt("");
    }

    /**
     * Empty keys or values are ignored, so an existing entry cannot be cleared through this
     * method; a second call with the same key replaces the earlier value.
     */
    public static void putConfig(String key, String value) {
        if (configs != null && !TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            configs.put(key, value);
        }
    }

    /**
     * Each target is decided on its own, and one target's failure does not stop the later ones,
     * since each sender catches its reflective call. The boolean passed on is only the default for
     * canSend; a stored switch setting overrides it either way.
     */
    public static void reportAll(
            Context context,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            List<String> eventIds
    ) {
        // With eventIds null, the targets for reflectiveDeclaredId, mapId and bundleId default to
        // on and the other four to off. With a list such as [mapId], only the mapId target
        // defaults to on and all seven others to off.
        boolean simpleSwitch = eventIds == null || eventIds.contains(reflectiveDeclaredId);
        sendMapEvent(context, eventName, simpleName, parameters, simpleSwitch);

        boolean androidEventSwitch = eventIds != null && eventIds.contains(reflectiveMapId);
        sendEvent(context, eventName, simpleName, parameters, androidEventSwitch);

        boolean androidFirebaseEventSwitch = eventIds != null && eventIds.contains(bundleContextId);
        sendBundleWithContext(context, eventName, simpleName, parameters, androidFirebaseEventSwitch);

        boolean auxLogEventSwitch = eventIds == null || eventIds.contains(mapId);
        sendMapEventChecked(context, eventName, simpleName, parameters, auxLogEventSwitch);

        boolean adjustSwitch = eventIds == null || eventIds.contains(bundleId);
        sendBundle(context, eventName, simpleName, parameters, adjustSwitch);

        boolean appsFlyerSwitch = eventIds != null && eventIds.contains(jsonId);
        sendJsonEvent(context, eventName, simpleName, parameters, appsFlyerSwitch);

        boolean yandexSwitch = eventIds != null && eventIds.contains(reflectId);
        sendReportChecked(context, eventName, simpleName, parameters, yandexSwitch);
    }

    /**
     * Passes null name and parameters, so the targets that fill a name slot fall back to
     * eventName.
     */
    public static void reportSimple(Context context, String eventName) {
        reportWithParams(context, eventName, null, null);
    }

    public static void reportWithName(Context context, String eventName, String simpleName) {
        reportWithParams(context, eventName, simpleName, null);
    }

    public static void reportWithParams(
            Context context,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        reportAll(context, eventName, simpleName, parameters, null);
    }

    /**
     * Reaches only the reflectiveDeclaredId target, with its default switch forced on; the stored
     * setting, the lists and the cap still apply.
     */
    public static void reportEvent(
            Context context,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendMapEvent(context, eventName, simpleName, parameters, true);
    }

    /**
     * Builds an all-string map because the target takes Map with string values, then calls a
     * static method taking (Context, String, Map). The counter moves only after that call returns.
     */
    public static void sendMapEvent(
            Context context,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = reflectiveDeclaredId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(context, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        // This target only accepts string values
        Map<String, String> finalParameters = new HashMap<>();
        // The name slot always gets a value here: simpleName when non-empty, otherwise eventName.
        if (!TextUtils.isEmpty(simpleName)) {
            finalParameters.put(StringDecryptor.decrypt(""), simpleName);
        } else {
            finalParameters.put(StringDecryptor.decrypt(""), eventName);
        }
        // Null entries, empty keys and null values are dropped. Other values become strings
        // through String.valueOf, so an Integer 5 is sent as "5" and a Boolean true as "true".
        if (parameters != null && !parameters.isEmpty()) {
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                if (value instanceof String) {
                    finalParameters.put(key, value.toString());
                } else {
                    finalParameters.put(key, String.valueOf(value));
                }
            }
        }

        // Runs after the caller's values and the name slot, so an extra with the same key replaces
        // either of them.
        mergeExtras(finalParameters, String.class);

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + finalParameters);

        try {
            // getDeclaredMethod sees only methods declared on that exact class, not inherited
            // ones. Passing null to invoke means the method must be static.
            Class<?> trackerClass = Class.forName(StringDecryptor.decrypt(""));
            Method trackMethod =
                    trackerClass.getDeclaredMethod(StringDecryptor.decrypt(""), Context.class, String.class, Map.class);
            trackMethod.invoke(null, context, eventName, finalParameters);
            recordSent(context, traceId);
        } catch (Exception exception) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        } catch (Error error) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendEventDefault(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendEvent(applicationContext, eventName, simpleName, parameters, true);
    }

    /**
     * Keeps values as objects rather than strings. Unlike sendMapEvent, it adds the name slot only
     * when simpleName is non-empty and never falls back to eventName.
     */
    public static void sendEvent(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = reflectiveMapId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(applicationContext, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        Map<String, Object> finalParameters = new HashMap<>();
        if (!TextUtils.isEmpty(simpleName)) {
            finalParameters.put(StringDecryptor.decrypt(""), simpleName);
        }
        if (parameters != null && !parameters.isEmpty()) {
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                finalParameters.put(key, value);
            }
        }

        mergeExtras(finalParameters, Object.class);

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + finalParameters);

        try {
            Class<?> clientClass = Class.forName(StringDecryptor.decrypt(""));
            // The target is used as an instance. A public static no-argument method returns it,
            // and the event method is then invoked on that instance.
            Object client = clientClass.getMethod(StringDecryptor.decrypt("")).invoke(null);

            Method eventMethod = clientClass.getMethod(StringDecryptor.decrypt(""), Context.class, String.class, Map.class);
            eventMethod.invoke(client, applicationContext, eventName, finalParameters);
            recordSent(applicationContext, traceId);
        } catch (Exception exception) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        } catch (Error error) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendBundleDefault(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendBundle(applicationContext, eventName, simpleName, parameters, true);
    }

    /**
     * Builds a Bundle and calls a static (String, Bundle) method. The context is used here only
     * for the gating and the counter, and is not handed to the target.
     */
    public static void sendBundle(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = bundleId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(applicationContext, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(simpleName)) {
            params.putString(StringDecryptor.decrypt(""), simpleName);
        } else {
            params.putString(StringDecryptor.decrypt(""), eventName);
        }

        // The caller's map goes through the same typed conversion as the extras, so an Integer
        // stays an int in the Bundle instead of becoming text.
        putExtrasInBundle(parameters, params);

        // A null value class is fine here, because the Bundle branch of mergeExtras does not look
        // at it.
        applyExtras(params);

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + params);

        try {
            Class<?> clientClass = Class.forName(StringDecryptor.decrypt(""));
            Method sendMethod =
                    clientClass.getMethod(StringDecryptor.decrypt(""), String.class, Bundle.class);
            sendMethod.invoke(null, eventName, params);
            recordSent(applicationContext, traceId);
        } catch (Exception exception) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        } catch (Error error) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendBundleWithContextDefault(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendBundleWithContext(applicationContext, eventName, simpleName, parameters, true);
    }

    /**
     * Same payload as sendBundle. The difference is that the target instance comes from a static
     * factory taking the context, and the event is logged on that instance.
     */
    public static void sendBundleWithContext(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = bundleContextId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(applicationContext, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        Bundle params = new Bundle();
        if (!TextUtils.isEmpty(simpleName)) {
            params.putString(StringDecryptor.decrypt(""), simpleName);
        } else {
            params.putString(StringDecryptor.decrypt(""), eventName);
        }

        putExtrasInBundle(parameters, params);

        applyExtras(params);

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + params);

        try {
            Class<?> analyticsClass = Class.forName(StringDecryptor.decrypt(""));
            Method getInstanceMethod =
                    analyticsClass.getMethod(StringDecryptor.decrypt(""), Context.class);
            Object analyticsInstance = getInstanceMethod.invoke(null, applicationContext);

            Method logEventMethod =
                    analyticsClass.getMethod(StringDecryptor.decrypt(""), String.class, Bundle.class);
            logEventMethod.invoke(analyticsInstance, eventName, params);
            recordSent(applicationContext, traceId);
        } catch (Exception exception) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        } catch (Error error) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendMapEventDefault(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendMapEventChecked(applicationContext, eventName, simpleName, parameters, true);
    }

    /**
     * Payload rules match sendEvent, with the name slot only for a non-empty simpleName. The
     * target is a static (String, Map) method found with getDeclaredMethod. Failures here are
     * logged at debug level, not error level.
     */
    public static void sendMapEventChecked(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = mapId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(applicationContext, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        Map<String, Object> finalParameters = new HashMap<>();
        if (!TextUtils.isEmpty(simpleName)) {
            finalParameters.put(StringDecryptor.decrypt(""), simpleName);
        }
        if (parameters != null && !parameters.isEmpty()) {
            for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                finalParameters.put(key, value);
            }
        }

        mergeExtras(finalParameters, Object.class);

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + finalParameters);

        try {
            Class<?> eventApiClass = Class.forName(StringDecryptor.decrypt(""));
            Method reportDynamicMethod =
                    eventApiClass.getDeclaredMethod(StringDecryptor.decrypt(""), String.class, Map.class);
            reportDynamicMethod.invoke(null, eventName, finalParameters);
            recordSent(applicationContext, traceId);
        } catch (Exception exception) {
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        } catch (Error error) {
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendJsonEventDefault(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendJsonEvent(applicationContext, eventName, simpleName, parameters, true);
    }

    /**
     * Needs both configured credentials. If either is missing the method returns after gating and
     * nothing is counted, so putConfig has to run first with configAppIdKey and configAppKeyKey.
     */
    public static void sendJsonEvent(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = jsonId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(applicationContext, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        String appKey = null;
        String appSecret = null;
        if (configs != null) {
            appKey = configs.get(configAppIdKey);
            appSecret = configs.get(configAppKeyKey);
        }

        if (TextUtils.isEmpty(appKey)) {
            Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt(""));
            return;
        }
        if (TextUtils.isEmpty(appSecret)) {
            Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt(""));
            return;
        }

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + appKey + StringDecryptor.decrypt("") + appSecret);

        // JSONObject.put can throw, for example on a null key or a NaN or infinite double. The
        // loop then stops at that entry and later entries are lost, but the event is still sent
        // with what was built so far.
        JSONObject params = new JSONObject();
        String error = null;

        try {
            if (!TextUtils.isEmpty(simpleName)) {
                params.put(StringDecryptor.decrypt(""), simpleName);
            } else {
                params.put(StringDecryptor.decrypt(""), eventName);
            }

            // Unlike the map and Bundle senders, this loop does not filter entries, and org.json
            // removes a key when it is put with a null value.
            if (parameters != null) {
                for (Map.Entry<String, Object> entry : parameters.entrySet()) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception e) {
            error = String.valueOf(e);
        }

        if (!TextUtils.isEmpty(error)) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }

        // Extras are put last, so they overwrite the name slot or any caller key they share.
        applyExtras(params);

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + params);

        try {
            // A static init method returns a client built from the context and the credentials;
            // the public send method is then called on that client.
            Class<?> facadeClass = Class.forName(StringDecryptor.decrypt(""));

            Object client;
            if (!TextUtils.isEmpty(appSecret)) {
                Method initMethod =
                        facadeClass.getMethod(StringDecryptor.decrypt(""), Context.class, String.class, String.class);
                client = initMethod.invoke(null, applicationContext, appKey, appSecret);
            } else {
                Method initMethod =
                        facadeClass.getMethod(StringDecryptor.decrypt(""), Context.class, String.class);
                client = initMethod.invoke(null, applicationContext, appKey);
            }

            Method sendMethod =
                    facadeClass.getMethod(StringDecryptor.decrypt(""), String.class, JSONObject.class);
            sendMethod.invoke(client, eventName, params);
            recordSent(applicationContext, traceId);
        } catch (Exception exception) {
            error = String.valueOf(exception);
        } catch (Error err) {
            error = String.valueOf(err);
        }

        if (!TextUtils.isEmpty(error)) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    public static void sendReport(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters
    ) {
        sendReportChecked(applicationContext, eventName, simpleName, parameters, true);
    }

    /**
     * Needs the configTokenKey entry in configs and returns early without counting if it is
     * absent. It copies the caller's map into a new HashMap, so the puts below never change the
     * caller's map.
     */
    public static void sendReportChecked(
            Context applicationContext,
            String eventName,
            String simpleName,
            Map<String, Object> parameters,
            boolean enableSwitch
    ) {
        String traceId = reflectId;
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + enableSwitch);

        boolean allow = canSend(applicationContext, eventName, traceId, enableSwitch);
        if (!allow) {
            return;
        }

        String apiKey = null;
        if (configs != null) {
            apiKey = configs.get(configTokenKey);
        }
        if (TextUtils.isEmpty(apiKey)) {
            Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt(""));
            return;
        }

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + apiKey);

        Map<String, Object> params;
        if (parameters == null) {
            params = new HashMap<>();
        } else {
            params = new HashMap<>(parameters);
        }

        applyExtras(params);

        // The name slot is set after the copy, so it replaces a caller entry with the same key.
        if (params != null) {
            if (!TextUtils.isEmpty(simpleName)) {
                params.put(StringDecryptor.decrypt(""), simpleName);
            } else {
                params.put(StringDecryptor.decrypt(""), eventName);
            }
        }

        Object builder = null;
        String error;

        try {
            // The builder's constructor takes the token, and each entry is passed through a
            // (String, String) method. A null value reaches it as the text "null".
            Class<?> builderClass = Class.forName(StringDecryptor.decrypt(""));
            Constructor<?> constructor = builderClass.getConstructor(String.class);
            builder = constructor.newInstance(apiKey);

            Method putMethod =
                    builderClass.getDeclaredMethod(StringDecryptor.decrypt(""), String.class, String.class);

            for (Map.Entry<String, Object> entry : params.entrySet()) {
                putMethod.invoke(builder, entry.getKey(), String.valueOf(entry.getValue()));
            }

            // This put comes after the loop, so eventName under this key replaces any entry with
            // the same key added above.
            putMethod.invoke(builder, StringDecryptor.decrypt(""), eventName);
            error = null;
        } catch (Exception exception) {
            error = String.valueOf(exception);
        }

        if (!TextUtils.isEmpty(error)) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }

        Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + params);

        // builder stays null only if the class lookup or the constructor failed. If the loop
        // failed afterwards, the partly filled builder is still activated.
        if (builder == null) {
            return;
        }

        try {
            // The activation method is looked up by the configuration class as its parameter type.
            // invoke rejects the builder with an IllegalArgumentException, which is then logged,
            // unless the builder is an instance of that class.
            Class<?> reporterClass = Class.forName(StringDecryptor.decrypt(""));
            Class<?> configurationClass = Class.forName(StringDecryptor.decrypt(""));
            Method activateMethod =
                    reporterClass.getMethod(StringDecryptor.decrypt(""), configurationClass);
            activateMethod.invoke(null, builder);
            recordSent(applicationContext, traceId);
        } catch (Exception exception) {
            error = String.valueOf(exception);
        } catch (Error err) {
            error = String.valueOf(err);
        }

        if (!TextUtils.isEmpty(error)) {
            Logger4.error(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + error);
        }
    }

    /**
     * Called only after a target call returns, so failed or skipped sends never use up the daily
     * cap. For example, a stored count of 4 becomes 5.
     */
    private static void recordSent(Context applicationContext, String traceId) {
        try {
            String countKey = String.format(Locale.ENGLISH, countKeyFormat, traceId);
            long count = PersistentStore.getLong(applicationContext, countKey, 0L);
            PersistentStore.putLong(applicationContext, countKey, count + 1);
            // Registers the id so resetDailyCountIfNeeded knows this counter exists and clears it
            // on the next day change.
            addToSentSet(applicationContext, traceId);
        } catch (Exception exception) {
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        }
    }

    // Clears the counters of all known targets once the stored day changes
    private static void resetDailyCountIfNeeded(Context applicationContext) {
        // lastDay defaults to 0, so the very first check after install always takes the reset
        // branch and stores today.
        long nowDay = PersistentStore.currentDay();
        long lastDay = PersistentStore.getLong(applicationContext, resetDayKey, 0L);
        if (nowDay != lastDay) {
            Set<String> sentSet = PersistentStore.getStringSet(applicationContext, keySetKey);
            if (sentSet != null && !sentSet.isEmpty()) {
                // Only ids that have been sent at least once are in the set; a target that never
                // sent has no counter to clear.
                for (String traceId : sentSet) {
                    String countKey = String.format(Locale.ENGLISH, countKeyFormat, traceId);
                    PersistentStore.putLong(applicationContext, countKey, 0L);
                }
            }
            // Stored even when the set is empty, so the reset runs at most once per day change.
            PersistentStore.putLong(applicationContext, resetDayKey, nowDay);
        }
    }

    private static void addToSentSet(Context applicationContext, String traceId) {
        // Adds into a new HashSet rather than the returned one, then writes the whole set back;
        // adding an id already present leaves the set unchanged.
        Set<String> sentSet = PersistentStore.getStringSet(applicationContext, keySetKey);
        Set<String> newSet;
        if (sentSet == null || sentSet.isEmpty()) {
            newSet = new HashSet<>();
        } else {
            newSet = new HashSet<>(sentSet);
        }
        newSet.add(traceId);
        Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + newSet);
        PersistentStore.putStringSet(applicationContext, keySetKey, newSet);
    }

    /**
     * Clears stale counters first, so a new day starts from zero before the comparison. Any
     * exception gives false, which blocks the target.
     */
    private static boolean isWithinLimit(Context applicationContext, String traceId) {
        boolean withinLimit = false;
        try {
            resetDailyCountIfNeeded(applicationContext);

            String countKey = String.format(Locale.ENGLISH, countKeyFormat, traceId);
            long count = PersistentStore.readLong(applicationContext, countKey);

            long maxCount = readMaxCount(applicationContext, traceId);

            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + count + StringDecryptor.decrypt("") + maxCount);

            // With the default cap of 1000, a count of 999 allows one more send and a count of
            // 1000 blocks until the day changes.
            withinLimit = count < maxCount;
        } catch (Exception e) {
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + e);
        }
        return withinLimit;
    }

    /**
     * Falls back to 1000 when the setting is missing or does not parse. For example "abc" gives
     * 1000, while "0" or a negative number blocks every send.
     */
    private static long readMaxCount(Context applicationContext, String traceId) {
        String key = String.format(Locale.ENGLISH, maxCountKeyFormat, traceId);
        String value = AdSettings.getInstance(applicationContext).getString(key);
        long maxCount = 1000L;
        if (!TextUtils.isEmpty(value)) {
            try {
                maxCount = Long.parseLong(value);
            } catch (Exception ignored) {
            }
        }
        return maxCount;
    }

    // The first configured list only lets listed events through, the second one drops listed events
    private static boolean isNotBlocked(Context applicationContext, String eventName, String traceId) {
        try {
            // The key is a prefix, the trace id and a suffix, so each target has its own list.
            String allowKey = StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("");
            String allowValue = AdSettings.getInstance(applicationContext).getString(allowKey);

            // A non-empty allow list decides alone: the block list is not read at all, and an
            // event not named in the allow list is refused.
            if (!TextUtils.isEmpty(allowValue)) {
                // String.split takes a regular expression and needs an exact match of eventName,
                // so names with extra spaces around them in the stored value do not match.
                String[] array = allowValue.split(StringDecryptor.decrypt(""));
                List<String> list = Arrays.asList(array);
                Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + list);
                if (list != null) {
                    return list.contains(eventName);
                }
            }

            String blockKey = StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("");
            String blockValue = AdSettings.getInstance(applicationContext).getString(blockKey);

            if (!TextUtils.isEmpty(blockValue)) {
                String[] array = blockValue.split(StringDecryptor.decrypt(""));
                List<String> list = Arrays.asList(array);
                Logger4.debug(StringDecryptor.decrypt(""), traceId + StringDecryptor.decrypt("") + list);
                if (list != null) {
                    return !list.contains(eventName);
                }
            }
        } catch (Exception ignored) {
        }
        // No lists, or any exception while reading them, means the event is not blocked.
        return true;
    }

    private static boolean getBooleanSetting(Context applicationContext, String key, boolean defaultValue) {
        String value = AdSettings.getInstance(applicationContext).getString(key);
        return parseBooleanOr(value, defaultValue);
    }

    /**
     * Only an empty value yields the default. Boolean.parseBoolean is true only for "true" in any
     * letter case, so a stored "1" or "yes" gives false, not the default.
     */
    private static boolean parseBooleanOr(String value, boolean defaultValue) {
        boolean parsed = defaultValue;
        try {
            if (!TextUtils.isEmpty(value)) {
                parsed = Boolean.parseBoolean(value);
            }
        } catch (Exception ignored) {
        }
        return parsed;
    }

    /**
     * The stored switch, read from a prefix plus the trace id, overrides defaultSwitch whenever it
     * is set. The list check and the cap check run only when enabled, so a disabled target never
     * triggers the daily reset.
     */
    private static boolean canSend(Context applicationContext, String eventName, String traceId, boolean defaultSwitch) {
        boolean allow = false;
        try {
            String switchKey = StringDecryptor.decrypt("") + traceId;
            boolean enabled = getBooleanSetting(applicationContext, switchKey, defaultSwitch);

            boolean notBlocked = false;
            boolean withinLimit = false;
            if (enabled) {
                notBlocked = isNotBlocked(applicationContext, eventName, traceId);
                withinLimit = isWithinLimit(applicationContext, traceId);
            }

            // All three checks must pass. Any exception leaves allow at false, so the target is
            // skipped.
            allow = enabled && notBlocked && withinLimit;

            Logger4.debug(
                    StringDecryptor.decrypt(""),
                    StringDecryptor.decrypt("") + eventName + StringDecryptor.decrypt("") + traceId + StringDecryptor.decrypt("") + allow
                            + StringDecryptor.decrypt("") + allow + StringDecryptor.decrypt("") + notBlocked + StringDecryptor.decrypt("") + withinLimit
            );
        } catch (Exception ignored) {
        }
        return allow;
    }

    /**
     * Passes no value class, which only the Bundle and JSONObject branches of mergeExtras do
     * without.
     */
    private static void applyExtras(Object target) {
        mergeExtras(target, null);
    }

    /**
     * Chooses by the runtime type of target. A Bundle gets typed puts, and a Map gets raw objects
     * for Object.class or String.valueOf text for String.class. A Map with any other class,
     * including null, gets nothing, and so does a JSONObject-unrelated type such as a List.
     */
    private static void mergeExtras(Object target, Class<?> valueClass) {
        if (extras == null || extras.isEmpty()) {
            return;
        }

        try {
            if (target instanceof Bundle) {
                // Reuses the typed Bundle conversion, so the shared extras follow the same type
                // rules as a caller's parameters.
                putExtrasInBundle(extras, (Bundle) target);
            } else if (target instanceof Map) {
                if (valueClass == Object.class) {
                    Map<String, Object> map = (Map<String, Object>) target;
                    for (Map.Entry<String, Object> entry : extras.entrySet()) {
                        map.put(entry.getKey(), entry.getValue());
                    }
                } else if (valueClass == String.class) {
                    Map<String, String> map = (Map<String, String>) target;
                    for (Map.Entry<String, Object> entry : extras.entrySet()) {
                        map.put(entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
            } else if (target instanceof JSONObject) {
                JSONObject json = (JSONObject) target;
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    // A failing put, for example with a NaN value, ends the loop at that entry;
                    // the catch below leaves the extras merged so far in place.
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (Exception exception) {
            Logger4.debug(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + exception);
        }
    }

    /**
     * The parameter shadows the static field, so the caller chooses the source map: the caller's
     * parameters from the Bundle senders, or the shared extras from mergeExtras.
     */
    private static void putExtrasInBundle(Map<String, Object> extras, Bundle bundle) {
        if (extras == null || bundle == null || extras == null || extras.isEmpty()) {
            return;
        }

        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            if (entry == null) {
                continue;
            }

            String key = entry.getKey();
            Object value = entry.getValue();
            if (TextUtils.isEmpty(key) || value == null) {
                continue;
            }

            // Each boxed primitive goes to its typed Bundle putter, for example Integer 3 to
            // putInt. Any other type, such as a Character or a List, is stored as text, so a List
            // of 1 and 2 becomes "[1, 2]".
            if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof String) {
                bundle.putString(key, value.toString());
            } else {
                bundle.putString(key, String.valueOf(value));
            }
        }
    }
}
