/*
 * Collects ad lifecycle callbacks, turns banner and interstitial results into ReportInfo records
 * and forwards them as analytics events through EventDispatcher, with each send method gated by a
 * stored boolean flag. init must run first, because it initializes ReportPrefs and installs the
 * listener that drives everything else. Revenue for one ad type arrives separately through
 * sendImpData as JSON and is parked in pendingImpressions by impression id until
 * fillRevenueAndSend matches it to a result. Records sent with the success status are kept in
 * impressions by slot id and feed the accumulated-revenue and daily-threshold counters persisted
 * in ReportPrefs.
 */
package com.ad.report

import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.Log
import androidx.annotation.Keep
import com.ad.report.common.AdNetworkNames
import com.ad.report.common.AdRevenueInfo
import com.ad.report.common.ReportMapper
import com.valvidex.file.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Locale
import unnamed.AccountInfo
import unnamed.AdErrorEvent
import unnamed.AdEventListener2
import unnamed.AdReportHelper
import unnamed.BannerAdEvent
import unnamed.BannerResult
import unnamed.InstanceManager
import unnamed.InterstitialResult
import unnamed.Logger4
import unnamed.ReportParser
import unnamed.EventDispatcher

/**
 * A singleton, so both maps and the listener and callback fields are shared by every caller,
 * including the coroutine launched in fillRevenueAndSend.
 */
object TCUtil {
    /**
     * Notified from onAdShown and onAdClicked; while null those callbacks only log.
     */
    var listener: ReportListener? = null
        private set
    /**
     * Receives the mapped record after each send whose status is KEY_SUCCESS.
     */
    private var callback: AccountInfo? = null

    @JvmStatic
    fun setCallback(accountInfo: AccountInfo) {
        callback = accountInfo
    }

    fun getCallback(): AccountInfo? = callback

    /**
     * Status compared in send; only a send carrying exactly this status stores the record and
     * triggers revenue reporting.
     */
    @JvmField
    val KEY_SUCCESS = StringDecoder.decode("")

    init {
        StringDecoder.decode("")
    }

    /**
     * These channel keys name stored flags read through isFlagOn with a default of true, so a
     * channel stays on until its stored value is non-empty and not "true"; each key gates one
     * EventDispatcher method.
     */
    @JvmField
    val KEY_ENABLE_V_CHANNEL = StringDecoder.decode("")

    init {
        StringDecoder.decode("")
    }

    @JvmField
    val KEY_ENABLE_R_CHANNEL = StringDecoder.decode("")
    @JvmField
    val KEY_ENABLE_P_CHANNEL = StringDecoder.decode("")
    @JvmField
    val KEY_ENABLE_T_CHANNEL = StringDecoder.decode("")
    @JvmField
    val KEY_ENABLE_Y_CHANNEL = StringDecoder.decode("")
    @JvmField
    val KEY_ENABLE_Z_CHANNEL = StringDecoder.decode("")
    @JvmField
    val TAG = StringDecoder.decode("")
    /**
     * Master switch read by isSwitchOn; the ad callbacks read it with default false, while
     * sendImpData reads it with default true.
     */
    @JvmField
    val KEY_ENABLED = StringDecoder.decode("")
    /**
     * Stored list of daily revenue thresholds parsed by readThresholds.
     */
    @JvmField
    val KEY_THRESHOLDS = StringDecoder.decode("")
    /**
     * Stored JSON read by readConfig for accumulateRevenue.
     */
    @JvmField
    val KEY_CONFIG = StringDecoder.decode("")
    /**
     * Combined with the formatted current date in todayKey, so each calendar day gets its own
     * running total.
     */
    @JvmField
    val KEY_DAILY_PREFIX = StringDecoder.decode("")
    /**
     * Running total kept by accumulateRevenue, reset to 0 after each report.
     */
    @JvmField
    val KEY_ACCUMULATED = StringDecoder.decode("")

    init {
        StringDecoder.decode("")
    }

    /**
     * Event name reportAmount uses after every successful send.
     */
    @JvmField
    val EVENT_ACTION = StringDecoder.decode("")
    @JvmField
    val EVENT_FINISH = StringDecoder.decode("")
    /**
     * Only reached through todayKey; the pattern comes from a decoded string and the default
     * locale.
     */
    private val dateFormat: DateFormat =
        SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault())
    /**
     * Keyed by ReportInfo.slotId, which buildInfo fills from the callback's adUnit;
     * onAdRevenuePaid looks records up here by its slotId argument.
     */
    var impressions: MutableMap<String?, ReportInfo?> = Collections.synchronizedMap(HashMap())
        private set
    /**
     * Filled by sendImpData by impression id and consumed by fillRevenueAndSend, which writes null
     * instead of removing, and lookups treat a null value like a missing key.
     */
    var pendingImpressions: MutableMap<String?, ReportInfo?> = Collections.synchronizedMap(HashMap())
        private set

    val todayKey: String
        get() = KEY_DAILY_PREFIX + dateFormat.format(Date())

    /**
     * Must be called with the application context before any other method, since ReportPrefs is
     * initialized here and later threshold and first-launch code reads it. The listener captures
     * appContext, yet onAdShown and onBannerResult pass on the callback's own context instead.
     */
    @JvmStatic
    fun init(appContext: Context) {
        ReportPrefs.getInstance().initialize(appContext)
        InstanceManager.getInstance(appContext).registerReporter(TCUtil.javaClass.name, StringDecoder.decode(""))
        InstanceManager.getInstance(appContext).setAdListener(object : AdEventListener2 {
            // Results of the one ad type matched by the normalized key, when the master switch is
            // on, wait for revenue from sendImpData; the return stops the direct send below from
            // reporting the same result twice.
            override fun onBannerAdEvent(context: Context?, adUnit: String?, event: BannerAdEvent?) {
                val info = buildInfo(appContext, adUnit, event)
                if (isSwitchOn(appContext, false) &&
                    TextUtils.equals(info?.adType, AdNetworkNames.normalizeKey(StringDecoder.decode("")))
                ) {
                    fillRevenueAndSend(appContext, info)
                    return
                }
                // Every other banner event is sent straight away with its decoded status and no
                // revenue lookup.
                send(appContext, info, StringDecoder.decode(""))
            }

            override fun onAdRequested(
                context: Context?,
                adUnit: String?,
                network: String?,
                placement: String,
                params: Map<String, String>?
            ) {
                Logger4.log(StringDecoder.decode("") + adUnit)
            }

            override fun onAdShown(
                context: Context?,
                adUnit: String?,
                network: String?,
                placement: String?,
                params: Map<String, String>?
            ) {
                Logger4.log(StringDecoder.decode("") + adUnit)
                listener?.onAdShown(context, adUnit)
            }

            // Unlike the two result callbacks around it, this one never waits for pending revenue.
            override fun onBannerResult(context: Context?, adUnit: String?, result: BannerResult?) {
                Logger4.log(StringDecoder.decode("") + adUnit)
                val info = buildInfo(context, adUnit, result)
                send(context, info, StringDecoder.decode(""))
            }

            override fun onAdClicked(
                context: Context?,
                adUnit: String?,
                network: String?,
                placement: String?,
                adId: String?,
                sessionId: String?,
                params: Map<String, String>?
            ) {
                Logger4.log(StringDecoder.decode("") + adUnit)
                listener?.onAdClicked(appContext, adUnit)
            }

            override fun onAdFailed(
                context: Context?,
                adUnit: String?,
                network: String?,
                placement: String?,
                error: String?,
                params: Map<String, String>?
            ) {
                Logger4.log(StringDecoder.decode("") + adUnit + StringDecoder.decode("") + error)
            }

            // Same routing as onBannerAdEvent: the matched ad type waits for pending revenue and
            // everything else is sent directly.
            override fun onInterstitialResult(context: Context?, adUnit: String?, result: InterstitialResult?) {
                Logger4.log(StringDecoder.decode("") + adUnit)
                val info = buildInfo(appContext, adUnit, result)
                if (isSwitchOn(appContext, false) &&
                    TextUtils.equals(info?.adType, AdNetworkNames.normalizeKey(StringDecoder.decode("")))
                ) {
                    fillRevenueAndSend(appContext, info)
                    return
                }
                send(appContext, info, StringDecoder.decode(""))
            }

            override fun onAdLoaded(
                context: Context?,
                adUnit: String?,
                network: String?,
                placement: String?,
                params: Map<String, String>?
            ) {
                Logger4.log(StringDecoder.decode("") + adUnit)
                // Each load asks for the first-launch report, but reportFirstLaunch sends it only
                // once, using a stored marker.
                reportFirstLaunch(context)
            }

            override fun onAdRevenuePaid(
                context: Context?,
                adUnit: String?,
                network: String?,
                placement: String?,
                slotId: String?,
                detail: String?,
                params: Map<String, String>?,
                source: String?
            ) {
                Logger4.log(
                    StringDecoder.decode("") + adUnit + StringDecoder.decode("") + network +
                        StringDecoder.decode("") + placement + StringDecoder.decode("") + slotId +
                        StringDecoder.decode("") + detail
                )
                // No new record is built here: the record stored earlier for this slot id is sent
                // again, and if none was stored nothing is sent.
                val info = impressions[slotId] ?: return
                send(appContext, info, StringDecoder.decode(""))
            }

            override fun onAdError(context: Context?, adUnit: String?, error: AdErrorEvent?) {
            }
        })
    }

    /**
     * Parses one impression's JSON and parks its revenue in pendingImpressions; nothing is sent
     * from here. Any JSON error or a stored master switch other than "true" ends the call
     * silently.
     */
    @JvmStatic
    @Keep
    fun sendImpData(context: Context?, json: String) {
        if (!isSwitchOn(context, true)) return
        val obj: JSONObject
        val networkName: String
        val sessionId: String
        val adType: String
        val impressionId: String
        val revenueRaw: Double
        try {
            obj = JSONObject(json)
            // The network name and ad type come from fixed decoded keys, not from the JSON.
            networkName = AdNetworkNames.normalizeKey(StringDecoder.decode(""))
            sessionId = ReportParser.parse(obj.optString(StringDecoder.decode(""))).toString()
            adType = AdNetworkNames.normalizeKey(StringDecoder.decode(""))
            impressionId = obj.optString(StringDecoder.decode(""))
            // optDouble yields NaN when the field is missing, and checkThresholds later ignores
            // NaN revenue.
            revenueRaw = obj.optDouble(StringDecoder.decode(""))
        } catch (e: Exception) {
            return
        }
        // The raw value is scaled down by 1000, so 2.5 in the JSON is stored as 0.0025.
        val revenue = revenueRaw / 1000.0
        try {
            val revenueText = revenue.toString()
            var placement = ""
            if (obj.has(StringDecoder.decode(""))) {
                placement = obj.optString(StringDecoder.decode(""))
            }
            val placementName = if (TextUtils.isEmpty(placement)) "" else placement
            // Ad id and slot id stay empty because the JSON carries neither.
            val info = ReportInfo(
                "", "", sessionId, networkName, adType, impressionId, revenue, revenueText, placementName
            )
            // A second impression with the same id replaces the first one's revenue.
            pendingImpressions[impressionId] = info
        } catch (e: Exception) {
        }
    }

    /**
     * True only when the stored enabled flag parses as true and a network is connected or
     * connecting; any throw, including from a null context, gives false.
     */
    fun canReport(context: Context?): Boolean {
        try {
            if (isEnabledFlag(context)) {
                return isNetworkConnected(context)
            }
        } catch (e: Throwable) {
        }
        return false
    }

    private fun isNetworkConnected(context: Context?): Boolean {
        // A null context or a service that is not a ConnectivityManager makes this cast throw, and
        // each caller catches it.
        val cm = context?.getSystemService(StringDecoder.decode("")) as ConnectivityManager
        val info = cm.activeNetworkInfo
        return info != null && info.isConnectedOrConnecting
    }

    /**
     * Any failure from the store is turned into an empty string, which callers treat as unset.
     */
    fun readString(context: Context?, key: String): String {
        return try {
            InstanceManager.getInstance(context).getStoredValue(key)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * An empty value falls back to def; otherwise Kotlin's toBoolean gives true only for "true" in
     * any case, so "yes" or "1" reads as false.
     */
    private fun readBoolean(context: Context?, key: String, def: Boolean): Boolean {
        val value = readString(context, key)
        return try {
            if (!TextUtils.isEmpty(value)) value.toBoolean() else def
        } catch (e: Exception) {
            def
        }
    }

    /**
     * When nothing is stored, a decoded default string is parsed instead, so an unset flag is not
     * necessarily false.
     */
    private fun isEnabledFlag(context: Context?): Boolean {
        val value = readString(context, StringDecoder.decode(""))
        val flag = if (TextUtils.isEmpty(value)) StringDecoder.decode("") else value
        return try {
            flag.toBoolean()
        } catch (e: Exception) {
            false
        }
    }

    private fun isSwitchOn(context: Context?, def: Boolean): Boolean {
        return readBoolean(context, KEY_ENABLED, def)
    }

    private fun isFlagOn(context: Context?, key: String, def: Boolean): Boolean {
        return readBoolean(context, key, def)
    }

    private fun isAlwaysOn(): Boolean {
        return true
    }

    /**
     * Returns thresholds in stored order, since their index picks the event name later. An empty
     * value or any part that is not a number discards the whole list and returns null, which
     * disables threshold events.
     */
    private fun readThresholds(context: Context?): List<Double>? {
        return try {
            val value = readString(context, KEY_THRESHOLDS)
            if (!TextUtils.isEmpty(value)) {
                val result = ArrayList<Double>()
                val parts = value.split(StringDecoder.decode(""))
                for (part in parts) {
                    result.add(part.toDouble())
                }
                result
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Falls back to a decoded default JSON when nothing is stored. Missing fields become 0, NaN or
     * an empty string through the opt getters, and only a parse failure returns null.
     */
    private fun readConfig(context: Context?): AdSlot? {
        var json = readString(context, KEY_CONFIG)
        if (TextUtils.isEmpty(json)) {
            json = StringDecoder.decode("")
        }
        Log.d(TAG, StringDecoder.decode("") + json)
        return try {
            val obj = JSONObject(json)
            val index = obj.optInt(StringDecoder.decode(""))
            val threshold = obj.optDouble(StringDecoder.decode(""))
            val event = obj.optString(StringDecoder.decode(""))
            AdSlot(index, threshold, event)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The three branches build the same record from three result types: the placement argument
     * becomes slotId, and placementName falls back to the ad unit id. When createAdReport returns
     * null, ad type, impression id and both revenue fields stay null. Any other type or any
     * exception gives null.
     */
    private fun buildInfo(context: Context?, placement: String?, result: Any?): ReportInfo? {
        try {
            if (result is BannerResult) {
                val adUnitId = result.adUnitId
                val networkName = AdNetworkNames.normalizeKey(StringDecoder.decode(""))
                val sessionId = ReportParser.parse(result.source).toString()
                val revenueInfo: AdRevenueInfo? =
                    AdReportHelper.createAdReport(context, StringDecoder.decode(""), result)
                val adType = if (revenueInfo == null) null
                else AdNetworkNames.normalizeKey(revenueInfo.network.networkId.toString())
                val impressionId = revenueInfo?.impressionId
                val revenueText = if (revenueInfo == null) null else revenueInfo.revenue.toString()
                val revenue = revenueInfo?.revenue
                var placementName = result.placementName
                if (TextUtils.isEmpty(placementName)) {
                    placementName = adUnitId
                }
                return ReportInfo(
                    adUnitId, placement, sessionId, networkName, adType, impressionId, revenue, revenueText, placementName
                )
            }
            if (result is InterstitialResult) {
                val adUnitId = result.adUnitId
                val networkName = AdNetworkNames.normalizeKey(StringDecoder.decode(""))
                val sessionId = ReportParser.parse(result.source).toString()
                val revenueInfo: AdRevenueInfo? =
                    AdReportHelper.createAdReport(context, StringDecoder.decode(""), result)
                val adType = if (revenueInfo == null) null
                else AdNetworkNames.normalizeKey(revenueInfo.network.networkId.toString())
                val impressionId = revenueInfo?.impressionId
                val revenueText = if (revenueInfo == null) null else revenueInfo.revenue.toString()
                val revenue = revenueInfo?.revenue
                var placementName = result.placementName
                if (TextUtils.isEmpty(placementName)) {
                    placementName = adUnitId
                }
                return ReportInfo(
                    adUnitId, placement, sessionId, networkName, adType, impressionId, revenue, revenueText, placementName
                )
            }
            if (result is BannerAdEvent) {
                val adUnitId = result.adUnitId
                val networkName = AdNetworkNames.normalizeKey(StringDecoder.decode(""))
                val sessionId = ReportParser.parse(result.source).toString()
                val revenueInfo: AdRevenueInfo? =
                    AdReportHelper.createAdReport(context, StringDecoder.decode(""), result)
                val adType = if (revenueInfo == null) null
                else AdNetworkNames.normalizeKey(revenueInfo.network.networkId.toString())
                val impressionId = revenueInfo?.impressionId
                val revenueText = if (revenueInfo == null) null else revenueInfo.revenue.toString()
                val revenue = revenueInfo?.revenue
                var placementName = result.placementName
                if (TextUtils.isEmpty(placementName)) {
                    placementName = adUnitId
                }
                return ReportInfo(
                    adUnitId, placement, sessionId, networkName, adType, impressionId, revenue, revenueText, placementName
                )
            }
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Sends the event through up to five channels, each gated by its own flag, with the amount
     * scaled down by 1000, so a threshold of 5.0 goes out as 0.005.
     */
    private fun reportRevenueAll(context: Context?, event: String, amount: Double?) {
        if (context == null) return
        val extra: MutableMap<String, Any?> = HashMap()
        extra[StringDecoder.decode("")] = StringDecoder.decode("")
        extra[StringDecoder.decode("")] = amount!! / 1000.0
        if (isFlagOn(context, KEY_ENABLE_V_CHANNEL, true)) {
            EventDispatcher.sendBundleWithContextDefault(context, event, null, extra)
        }
        if (isFlagOn(context, KEY_ENABLE_R_CHANNEL, true)) {
            EventDispatcher.sendEventDefault(context, event, null, extra)
        }
        if (isFlagOn(context, KEY_ENABLE_T_CHANNEL, true)) {
            EventDispatcher.sendBundleDefault(context, event, null, extra)
        }
        if (isFlagOn(context, KEY_ENABLE_Z_CHANNEL, true)) {
            EventDispatcher.sendJsonEventDefault(context, event, null, extra)
        }
        if (isFlagOn(context, KEY_ENABLE_P_CHANNEL, true)) {
            EventDispatcher.sendReport(context, event, null, extra)
        }
    }

    /**
     * Same payload as reportRevenueAll, but through the V channel only.
     */
    private fun reportAmount(context: Context?, event: String, amount: Double?) {
        if (context == null) return
        val extra: MutableMap<String, Any?> = HashMap()
        extra[StringDecoder.decode("")] = StringDecoder.decode("")
        extra[StringDecoder.decode("")] = amount!! / 1000.0
        if (isFlagOn(context, KEY_ENABLE_V_CHANNEL, true)) {
            EventDispatcher.sendBundleWithContextDefault(context, event, null, extra)
        }
    }

    /**
     * Non-positive or NaN revenue is ignored. Accumulation runs first, whatever the thresholds,
     * but the daily total is only updated when thresholds are configured, because a null list
     * returns before the write.
     */
    fun checkThresholds(context: Context?, revenue: Double) {
        Log.d(TAG, StringDecoder.decode(""))
        if (revenue <= 0 || revenue.isNaN()) return
        accumulateRevenue(context, revenue)
        val thresholds = readThresholds(context) ?: return
        Log.d(TAG, StringDecoder.decode("") + thresholds)
        val todayKey = todayKey
        val oldValue = ReportPrefs.getInstance().getFloat(todayKey, 0f)
        val old = oldValue.toDouble()
        val newValue = (old + revenue).toFloat()
        // The daily total is kept as a Float under today's key, so it starts again from 0 on a new
        // date.
        ReportPrefs.getInstance().putFloat(todayKey, newValue)
        Log.d(
            TAG,
            thresholds.toString() + StringDecoder.decode("") + oldValue + StringDecoder.decode("") + revenue
        )
        // A threshold fires only when this revenue crosses it: with thresholds [1, 5], a previous
        // total of 0.8 and revenue 0.5, the new total of 1.3 crosses 1 and fires index 0. One
        // large revenue can cross several thresholds and fire each of them, and every index above
        // 3 shares one event name.
        for ((i, t) in thresholds.withIndex()) {
            if (old < t && newValue >= t) {
                val event = when (i) {
                    0 -> StringDecoder.decode("")
                    1 -> StringDecoder.decode("")
                    2 -> StringDecoder.decode("")
                    3 -> StringDecoder.decode("")
                    else -> StringDecoder.decode("")
                }
                Log.d(
                    TAG,
                    i.toString() + StringDecoder.decode("") + event + StringDecoder.decode("") + revenue +
                        StringDecoder.decode("") + thresholds
                )
                // The threshold itself, not the revenue, is passed as the amount.
                reportRevenueAll(context, event, t)
            }
        }
    }

    /**
     * Only runs with a config whose ratio is above 0, and only within the reporting window
     * measured from the stored first-launch time; with no stored time it counts from 0, so the
     * window has already passed.
     */
    private fun accumulateRevenue(context: Context?, revenue: Double) {
        if (revenue <= 0 || revenue.isNaN()) return
        val config = readConfig(context) ?: return
        val reportRatio = config.ratio
        if (reportRatio <= 0) return
        Log.d(
            TAG,
            StringDecoder.decode("") + reportRatio + StringDecoder.decode("") +
                ReportPrefs.getInstance().getLong(StringDecoder.decode(""), 0)
        )
        val firstLaunchTime = ReportPrefs.getInstance().getLong(StringDecoder.decode(""), 0)
        // The config gives the reporting window in hours.
        if (System.currentTimeMillis() - firstLaunchTime >= config.slotId * 60 * 60 * 1000) {
            Log.d(TAG, StringDecoder.decode(""))
            return
        }
        val accumulated = (ReportPrefs.getInstance().getFloat(KEY_ACCUMULATED, 0f).toDouble())
        val newTotal = accumulated + revenue
        // With a ratio of 2.0, a stored 1.5 and revenue 0.7 give 2.2, which is reported in full
        // and then reset to 0, so the overshoot is not carried over.
        if (newTotal >= reportRatio) {
            reportAmount(context, config.label, newTotal)
            ReportPrefs.getInstance().putFloat(KEY_ACCUMULATED, 0f)
        } else {
            ReportPrefs.getInstance().putFloat(KEY_ACCUMULATED, newTotal.toFloat())
        }
    }

    /**
     * A record with no impression id is never sent. A matching pending revenue sends at once with
     * KEY_SUCCESS; otherwise a coroutine polls the map and then sends whether or not a match
     * turned up.
     */
    private fun fillRevenueAndSend(context: Context?, info: ReportInfo?) {
        if (TextUtils.isEmpty(info?.impressionId)) return
        val pending = pendingImpressions[info?.impressionId]
        if (pending != null) {
            // The record is changed in place, which is why ReportInfo.revenue and revenueText are
            // var.
            info?.revenue = pending.revenue
            info?.revenueText = info?.revenue.toString()
            send(context, info, KEY_SUCCESS)
            // Clearing the entry stops a later result with the same impression id from reusing
            // this revenue.
            pendingImpressions[info?.impressionId] = null
        } else {
            GlobalScope.launch(Dispatchers.Default) {
                // Wait up to 7 x 500 ms for the matching impression revenue.
                var found: ReportInfo? = null
                var attempts = 0
                // Checks at 0, 0.5 and so on up to 3.0 seconds, and after the seventh miss still
                // waits one more delay, so a miss ends after about 3.5 seconds.
                while (attempts < 7) {
                    attempts++
                    found = pendingImpressions[info?.impressionId]
                    if (found != null) break
                    delay(500L)
                }
                if (found != null) {
                    info?.revenue = found.revenue
                    info?.revenueText = info?.revenue.toString()
                    pendingImpressions[info?.impressionId] = null
                }
                // Sent with a decoded status rather than KEY_SUCCESS, and send only stores and
                // reports revenue when that status equals KEY_SUCCESS.
                send(context, info, StringDecoder.decode(""))
            }
        }
    }

    /**
     * Details go out for every status. Only the success status stores the record, replacing any
     * earlier one with the same slot id, and runs the amount, threshold and tracked-event reports,
     * and those run only when revenue is present. The callback is notified on every success, even
     * without revenue.
     */
    private fun send(context: Context?, info: ReportInfo?, status: String?) {
        sendDetails(context, info, status)
        if (TextUtils.equals(status, KEY_SUCCESS)) {
            impressions[info?.slotId] = info
            val rev = info?.revenue
            if (info != null && rev != null) {
                reportAmount(context, EVENT_ACTION, rev)
                checkThresholds(context, rev)
                reportTrackedEvent(context, info)
            }
            callback?.onSent(ReportMapper.mapInfo(info))
        }
    }

    /**
     * A null context sends nothing. Only non-null fields are added, the session id is converted to
     * its canonical key, and the status is used as the event name on up to three flagged channels.
     */
    private fun sendDetails(context: Context?, info: ReportInfo?, status: String?) {
        if (context == null) return
        val extra: MutableMap<String, Any?> = HashMap()
        info?.adId?.let { extra[StringDecoder.decode("")] = it }
        info?.slotId?.let { extra[StringDecoder.decode("")] = it }
        info?.sessionId?.let { extra[StringDecoder.decode("")] = AdNetworkNames.toCanonicalKey(it) }
        info?.networkName?.let { extra[StringDecoder.decode("")] = it }
        info?.adType?.let { extra[StringDecoder.decode("")] = it }
        info?.impressionId?.let { extra[StringDecoder.decode("")] = it }
        info?.revenueText?.let { extra[StringDecoder.decode("")] = it }
        info?.placementName?.let { extra[StringDecoder.decode("")] = it }
        if (isFlagOn(context, KEY_ENABLE_V_CHANNEL, true)) {
            EventDispatcher.sendBundleWithContextDefault(context, status, null, extra)
        }
        if (isFlagOn(context, KEY_ENABLE_T_CHANNEL, true)) {
            EventDispatcher.sendBundleDefault(context, status, null, extra)
        }
        if (isFlagOn(context, KEY_ENABLE_Z_CHANNEL, true)) {
            EventDispatcher.sendJsonEventDefault(context, status, null, extra)
        }
    }

    /**
     * Sends a summary event when the Y channel flag is on; any exception is swallowed.
     */
    private fun reportTrackedEvent(context: Context?, info: ReportInfo?) {
        try {
            if (info == null) return
            if (!isFlagOn(context, KEY_ENABLE_Y_CHANNEL, true)) return
            val adType = AdNetworkNames.networkNameFor(info.adType)
            if (!isAlwaysOn() && adType != null) {
                val lower = adType.lowercase(Locale.getDefault())
                if (lower.contains(StringDecoder.decode(""))) return
            }
            val extra: MutableMap<String, Any?> = HashMap()
            val networkName = AdNetworkNames.networkNameFor(info.networkName)
            extra[StringDecoder.decode("")] = networkName
            extra[StringDecoder.decode("")] = adType
            extra[StringDecoder.decode("")] = AdNetworkNames.toDisplayKey(info.sessionId)
            // String concatenation turns nulls into the text "null", so a missing network name
            // with ad id u1 gives "null_u1".
            extra[StringDecoder.decode("")] = networkName + "_" + info.adId
            val rev = info.revenue
            if (rev != null) {
                // Scaled down by 1000 like the other revenue events, and left out when revenue is
                // null.
                extra[StringDecoder.decode("")] = rev / 1000.0
            }
            extra[StringDecoder.decode("")] = StringDecoder.decode("")
            EventDispatcher.sendBundleWithContextDefault(context, EVENT_FINISH, null, extra)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the first-launch event at most once. Without a network it returns before writing the
     * marker, so a later load tries again. The marker is written before the sends, so a failed
     * send is not retried, and a null context throws inside isNetworkConnected and is caught.
     */
    private fun reportFirstLaunch(context: Context?) {
        try {
            if (ReportPrefs.getInstance().contains(StringDecoder.decode(""))) return
            if (!isNetworkConnected(context)) return
            ReportPrefs.getInstance().putBoolean(StringDecoder.decode(""), true)
            EventDispatcher.sendEventDefault(context, StringDecoder.decode(""), null, null)
            EventDispatcher.sendBundleWithContextDefault(context, StringDecoder.decode(""), null, null)
            EventDispatcher.sendBundleDefault(context, StringDecoder.decode(""), null, null)
            EventDispatcher.sendReport(context, StringDecoder.decode(""), null, null)
        } catch (e: Throwable) {
        }
    }

    /**
     * slotId holds the callback's ad unit and is the key in impressions; impressionId is the key
     * in pendingImpressions. placementName is never null because buildInfo and sendImpData both
     * supply a fallback.
     */
    data class ReportInfo(
        val adId: String?,
        val slotId: String?,
        val sessionId: String?,
        val networkName: String?,
        val adType: String?,
        val impressionId: String?,
        var revenue: Double?,
        var revenueText: String?,
        val placementName: String
    )

    /**
     * Receives click and show notifications through the listener property.
     */
    interface ReportListener {
        fun onAdClicked(context: Context?, adUnit: String?)

        fun onAdShown(context: Context?, adUnit: String?)
    }
}
