/*
 * Stores and reads notification on/off flags by key through PrefsManager; prefix is the master
 * key.
 */
package com.valvidex.file.app.notification

import com.valvidex.file.StringDecoder
import unnamed.PrefsManager

object RemindPrefs {

    val prefix = StringDecoder.decode("")

    /**
     * 查询是否开启指定功能通知
     */
    fun loadRemindEnabled(key: String): Boolean {
        // A key that was never saved reads as true, so its switch starts on.
        return PrefsManager.getInstance().getFlagOrDefault(key, true)
    }

    /**
     * 保存开关
     */
    fun saveRemindEnabled(key: String, enabled: Boolean) {
        PrefsManager.getInstance().setBoolean(key, enabled)
    }
}
