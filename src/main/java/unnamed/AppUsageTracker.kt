package unnamed

import android.content.Context

/**
 * How long the app has been installed, told by the uninstall reminder.
 */
object AppUsageTracker {
    fun getDays(context: Context): Long {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        return (System.currentTimeMillis() - installed) / (24 * 60 * 60 * 1000L)
    }
}
