package com.ad.report

import android.content.Context
import android.content.SharedPreferences

/**
 * The revenue report's own preferences (daily sums, running total, first-report flag).
 */
class ReportPrefs private constructor() {

    private var prefs: SharedPreferences? = null

    fun initialize(context: Context) {
        if (prefs == null) {
            prefs = context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)
        }
    }

    fun getFloat(key: String, def: Float): Float = prefs?.getFloat(key, def) ?: def

    fun putFloat(key: String, value: Float) {
        prefs?.edit()?.putFloat(key, value)?.apply()
    }

    fun getLong(key: String, def: Long): Long = prefs?.getLong(key, def) ?: def

    fun contains(key: String): Boolean = prefs?.contains(key) ?: false

    fun putBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    companion object {
        private const val FILE = "ad_report"
        private val instance = ReportPrefs()

        @JvmStatic
        fun getInstance(): ReportPrefs = instance
    }
}
