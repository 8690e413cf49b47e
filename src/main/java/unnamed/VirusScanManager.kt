/*
 * Builds the entries for a device-scan screen and persists which of its four step cards the user
 * has already seen. startVirusScan starts a cloud scan through the supplied SDK object and waits a
 * configured time; if the cloud scan has reported no progress by then, it walks the user apps
 * locally instead. The two private flags are shared between that coroutine and the cloud callbacks
 * so that only one of the two paths reports. Both paths end in reportVirusResults, which turns
 * flagged apps into groups through buildResultList. Step flags are reset by migratePreferences and
 * set by markStepShown.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import com.valvidex.file.manage.explore.R
import com.trustlook.sdk.cloudscan.a
import com.trustlook.sdk.cloudscan.b
import com.trustlook.sdk.data.AppInfo
import com.valvidex.file.StringDecoder
import com.valvidex.file.utils.DateFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object VirusScanManager {

    @JvmField
    val TAG: String = StringDecoder.decode("")

    init {
        // Decoded at load time; the value is not kept.
        StringDecoder.decode("")
    }

    private val versionKey: String = StringDecoder.decode("")
    @JvmField
    val firstStepKey: String = StringDecoder.decode("")
    @JvmField
    val secondStepKey: String = StringDecoder.decode("")
    @JvmField
    val thirdStepKey: String = StringDecoder.decode("")
    @JvmField
    val fourthStepKey: String = StringDecoder.decode("")

    @JvmStatic
    fun getNonStoreApps(context: Context?): List<DrawerEntry> {
        // Apps are kept only when the package manager reports a non-empty installer that differs
        // from the one decoded package name, and the app is not this app itself. A null context
        // yields a null package manager, so nothing is added and the list comes back empty.
        val packages = AppListUtils.getUserApps(context)
        val pm = context?.packageManager
        val results = ArrayList<DrawerEntry>()
        if (packages != null) {
            for (info in packages) {
                val installer = pm?.getInstallerPackageName(info.packageName)
                if (!TextUtils.isEmpty(installer)
                    && !TextUtils.equals(installer, StringDecoder.decode(""))
                    && pm != null && !TextUtils.equals(info.packageName, context!!.packageName)
                ) {
                    val name = info.applicationInfo.loadLabel(pm).toString()
                    val pkg = info.packageName
                    val desc = context.getString(R.string.pw)
                    results.add(DrawerEntry(name, pkg, desc))
                }
            }
        }
        return results
    }

    @JvmStatic
    fun buildScanResults(context: Context?, results: List<DrawerEntry>): List<ToolGroup> {
        return buildResultList(context, true, results)
    }

    @JvmStatic
    fun buildResultList(context: Context?, includeScanItem: Boolean, results: List<DrawerEntry>): List<ToolGroup> {
        // Runs first so that stale step flags are cleared before buildAppListItem reads the first
        // one.
        migratePreferences()
        val items = ArrayList<ToolGroup>()
        buildAppListItem(results)?.let { items.add(it) }
        if (includeScanItem) {
            // Type 2 carries no entries; it is appended after the app-list group, if any.
            items.add(ToolGroup(2, null))
        }
        return items
    }

    /**
     * Resets all four step flags whenever the stored stamp differs from the current time formatted
     * as DateFormatter.DATE_TIME. It then stores the new stamp, so further calls return early
     * until the formatted value changes.
     */
    private fun migratePreferences() {
        if (PrefsManager.getInstance().getStringOrDefault(versionKey, "") ==
            DateFormatter.formatCurrentTime(DateFormatter.DATE_TIME)
        ) {
            return
        }
        PrefsManager.getInstance().setString(versionKey, DateFormatter.formatCurrentTime(DateFormatter.DATE_TIME))
        PrefsManager.getInstance().setBoolean(firstStepKey, false)
        PrefsManager.getInstance().setBoolean(secondStepKey, false)
        PrefsManager.getInstance().setBoolean(thirdStepKey, false)
        PrefsManager.getInstance().setBoolean(fourthStepKey, false)
    }

    private fun buildAppListItem(results: List<DrawerEntry>): ToolGroup? {
        // Returns a type 0 group only when there are entries and the first step has not been
        // marked shown.
        return if (results.size > 0 && !PrefsManager.getInstance().getFlag(firstStepKey)) {
            ToolGroup(0, results)
        } else {
            null
        }
    }

    private fun reportVirusResults(apps: List<AppInfo>?, context: Context, callback: (List<ToolGroup>) -> Unit) {
        val virusApps = ArrayList<DrawerEntry>()
        if (apps != null) {
            for (app in apps) {
                Log.d(TAG, StringDecoder.decode("") + app.score + StringDecoder.decode("") + app.appName)
                // The threshold is strict: a score of 6 is listed and a score of 5 is not. A null
                // list reports an empty result.
                if (app.score > 5) {
                    Log.d(TAG, StringDecoder.decode("") + app.virusName)
                    val appName = app.appName
                    val packageName = app.packageName
                    val category = AppListUtils.getCategoryName(context, app.virusName)
                    virusApps.add(DrawerEntry(appName, packageName, category))
                }
            }
        }
        callback.invoke(buildScanResults(context, virusApps))
    }

    @JvmStatic
    fun openSecuritySettings(activity: Activity?, requestCode: Int) {
        // Three intents are tried in order, and each caught exception moves on to the next one.
        // With a null activity nothing is started and nothing throws, so no fallback runs.
        try {
            val intent = Intent(StringDecoder.decode(""))
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode)
            }
        } catch (e1: Exception) {
            try {
                val cn = ComponentName(StringDecoder.decode(""), StringDecoder.decode(""))
                val intent = Intent()
                intent.component = cn
                intent.action = StringDecoder.decode("")
                if (activity != null) {
                    activity.startActivityForResult(intent, requestCode)
                }
            } catch (e2: Exception) {
                try {
                    val intent = Intent(StringDecoder.decode(""))
                    if (activity != null) {
                        activity.startActivityForResult(intent, requestCode)
                    }
                } catch (e3: Exception) {
                    // give up
                }
            }
        }
    }

    /**
     * Set by the cloud progress callback. If it is true when the wait ends, the local walk is
     * skipped.
     */
    private var progressSeen: Boolean = false

    /**
     * Set when the local walk begins; from then on, cloud progress and result callbacks return
     * without acting.
     */
    private var scanActive: Boolean = false

    @JvmStatic
    suspend fun startVirusScan(
        trustlookSdk: a?,
        context: Context,
        progressListener: ProgressListener?,
        callback: (List<ToolGroup>) -> Unit
    ) {
        // Both flags are reset first, because the object keeps them across scans.
        progressSeen = false
        scanActive = false
        withContext(Dispatchers.Default) {
            val delaySec = SettingsHelper.getCloudScanTimeout()
            // A timeout of zero or less never starts the cloud scan, and delay with a non-positive
            // value returns at once, so the local walk runs immediately.
            if (delaySec > 0) {
                startCloudScan(trustlookSdk, context, progressListener, callback)
            }
            // delay takes milliseconds.
            delay(delaySec)
            if (progressSeen) return@withContext

            EventTracker2.logEvent(context, StringDecoder.decode(""))
            scanActive = true

            val installedApps = AppListUtils.getUserApps(context)
            val total = installedApps.size
            // With no apps, the empty result is reported here and the loop below does not run, so
            // the callback still fires exactly once.
            if (total == 0) {
                reportVirusResults(arrayListOf(), context, callback)
            }
            for (i in installedApps.indices) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + i + StringDecoder.decode("") + total + StringDecoder.decode("") + installedApps[i]?.applicationInfo?.packageName)

                withContext(Dispatchers.Default) {
                    kotlinx.coroutines.delay(200)
                }

                // Counts from 1. For example, with 4 apps the listener receives 25, 50, 75 and
                // 100.
                val percent = 100 * (i + 1) / total
                progressListener?.onProgress(percent, installedApps[i]?.applicationInfo?.packageName)

                // Only the last iteration reports, always with an empty list, so this path never
                // lists any app.
                if (i >= total - 1) {
                    EventTracker2.logEvent(context, StringDecoder.decode(""))
                    reportVirusResults(arrayListOf(), context, callback)
                }
            }
        }
    }

    private fun startCloudScan(
        trustlookSdk: a?,
        context: Context,
        progressListener: ProgressListener?,
        callback: (List<ToolGroup>) -> Unit
    ) {
        trustlookSdk?.K(object : b() {
            override fun l1ili1l1il1il1il1i() {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                EventTracker2.logEvent(context, StringDecoder.decode(""))
            }

            override fun c(index: Int, total: Int, appInfo: AppInfo?) {
                // Once the local walk has begun, late cloud progress is dropped so the two paths
                // do not both drive the listener.
                if (scanActive) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    return
                }
                progressSeen = true
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + index + StringDecoder.decode("") + total + StringDecoder.decode("") + appInfo?.appName)
                // index is not shifted here as it is in the local walk; for example, index 3 of 12
                // gives 25.
                val percent = 100 * index / total
                progressListener?.onProgress(percent, appInfo?.packageName)
            }

            override fun a(errorCode: Int, description: String?) {
                // Unlike the other callbacks this one does not return, so errors are logged and
                // tracked even after the local walk has started.
                if (scanActive) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                }
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + errorCode + StringDecoder.decode("") + description)
                EventTracker2.logEventWithValue(context, StringDecoder.decode(""), errorCode.toString())
            }

            override fun b(apps: MutableList<AppInfo>?) {
                // Cloud results are forwarded only if the local walk has not taken over; otherwise
                // the local walk produces the single report.
                if (scanActive) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                    return
                }
                EventTracker2.logEvent(context, StringDecoder.decode(""))
                reportVirusResults(apps, context, callback)
            }

            override fun d() {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""))
                EventTracker2.logEvent(context, StringDecoder.decode(""))
            }
        })
    }

    @JvmStatic
    fun markStepShown(context: Context, step: Int) {
        // Steps 0, 1, 3 and 4 each log an event and set their flag; any other value does nothing.
        when (step) {
            0 -> {
                EventTracker2.logEvent(context, StringDecoder.decode(""))
                PrefsManager.getInstance().setBoolean(firstStepKey, true)
            }
            1 -> {
                EventTracker2.logEvent(context, StringDecoder.decode(""))
                PrefsManager.getInstance().setBoolean(secondStepKey, true)
            }
            3 -> {
                EventTracker2.logEvent(context, StringDecoder.decode(""))
                PrefsManager.getInstance().setBoolean(thirdStepKey, true)
            }
            4 -> {
                EventTracker2.logEvent(context, StringDecoder.decode(""))
                PrefsManager.getInstance().setBoolean(fourthStepKey, true)
            }
        }
    }

    @JvmStatic
    fun isNonMarketInstallEnabled(context: Context?): Boolean {
        // Reads a secure-settings integer with a default of 0, so a missing setting counts as
        // disabled.
        val value = Settings.Secure.getInt(context?.contentResolver, StringDecoder.decode(""), 0)
        return value > 0
    }
}
