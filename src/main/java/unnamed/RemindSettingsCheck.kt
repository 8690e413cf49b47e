package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import com.valvidex.file.app.notification.RemindPrefs

/**
 * Checks for the reminder screens: the reminder switch of settings, the app's label and icon.
 */
object RemindSettingsCheck {

    // All reminders switched off in settings
    @JvmStatic
    fun shouldSkip(context: Context): Boolean = !RemindPrefs.loadRemindEnabled(RemindPrefs.prefix)

    @JvmStatic
    fun getAppLabel(packageName: String, pm: PackageManager): String = try {
        pm.getApplicationInfo(packageName, 0).loadLabel(pm).toString()
    } catch (e: Exception) {
        packageName
    }

    @JvmStatic
    fun getAppIcon(context: Context): Bitmap? = try {
        val drawable = context.packageManager.getApplicationIcon(context.packageName)
        val bitmap = Bitmap.createBitmap(
            maxOf(drawable.intrinsicWidth, 1), maxOf(drawable.intrinsicHeight, 1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        null
    }
}
