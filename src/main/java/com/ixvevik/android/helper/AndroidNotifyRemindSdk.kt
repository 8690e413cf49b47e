package com.ixvevik.android.helper

import android.content.Context

/**
 * Entry of the reminder module: the app names the screen a reminder opens (its launcher screen when
 * it names none) and may hand in its own settings (StateHolder); init also opens the module's stores.
 */
object AndroidNotifyRemindSdk {

    private var config: StateHolder? = null
    private var activityClass: Class<*>? = null

    @JvmStatic
    @JvmOverloads
    fun init(context: Context, activityClass: Class<*>? = null, config: StateHolder? = null) {
        SessionTimer.getInstance().init(context.applicationContext)
        PrefStore.getInstance().init(context.applicationContext)
        this.activityClass = activityClass ?: context.packageManager
            .getLaunchIntentForPackage(context.packageName)?.component?.let { runCatching { Class.forName(it.className) }.getOrNull() }
        this.config = config
    }

    fun getConfig(): StateHolder? = config

    fun getActivityClass(): Class<*>? = config?.activityClass ?: activityClass
}
