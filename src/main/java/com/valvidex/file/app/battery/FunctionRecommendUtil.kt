/*
 * Keeps a stored JSON list of recommendable features, each with a name and a done flag, and uses
 * it to choose which feature to suggest next. readItems parses that list, falling back to a
 * default JSON picked by experiment group. fetchFirstUnselected and pickRandomRecommendation
 * choose from the list, and markSelected writes it back with matching entries flagged done.
 * showRecommendation either launches FunctionRecommendActivity with the chosen name or finishes
 * the caller, while openRecommendation maps a name to the screen it opens.
 */
package com.valvidex.file.app.battery

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.android.optimize.go.activity.JMActivity
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.largefile.SFMLargeFileAct
import com.valvidex.file.app.safePhoto.ui.PrivacyPhotoHomeActivity
import com.valvidex.file.app.security.activity.SecurityResultActivity
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.JsonUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionRouter
import unnamed.PrefsManager
import unnamed.SettingsHelper
import unnamed.AdSdk

object FunctionRecommendUtil {
    init {
        StringDecoder.decode("")
    }

    private val storageKey = StringDecoder.decode(
        ""
    )
    /**
     * Default list JSON for the experiment group; fallbackVariantKey serves every other group.
     */
    private val currentVariantKey = StringDecoder.decode(
        ""
    )
    private val fallbackVariantKey = StringDecoder.decode(
        ""
    )

    /**
     * Maps the channel index given to markSelected to an item name; any index outside 0 to 4 takes
     * the else branch.
     */
    private fun getLabel(index: Int): String {
    return when (index) {
        0 -> StringDecoder.decode("")
        1 -> StringDecoder.decode("")
        2 -> StringDecoder.decode("")
        3 -> StringDecoder.decode("")
        4 -> StringDecoder.decode("")
        else -> StringDecoder.decode("")
    }
}

    /**
     * Settings switch that defaults to false, so an absent setting stops both showRecommendation
     * and markSelected.
     */
    private fun checkFlagEnabled(): Boolean {
        return SettingsHelper.getBoolean(StringDecoder.decode(""), false)
    }

    // Default list JSON used when nothing has been stored yet.
    private fun getVariantKey(): String {
        return if (SettingsHelper.isExperimentGroup()) {
            currentVariantKey
        } else {
            fallbackVariantKey
        }
    }

    /**
     * Parses on the IO dispatcher and returns the first item in stored order whose done is false,
     * or an empty result when every item is done or the list is empty.
     */
    private suspend fun fetchFirstUnselected(): String {
        return withContext(Dispatchers.IO) {
            readItems().firstOrNull { !it.done }?.name.orEmpty()
        }
    }

    @JvmStatic
    suspend fun pickRandomRecommendation(selected: String): String {
        // pool collects unfinished items, fallback collects items whose name differs from
        // selected. For A(done), B(not done) and selected B, pool is [B], so B is returned even
        // though it matches selected. An empty result comes only when every item is done and every
        // name equals selected.
        return withContext(Dispatchers.Default) {
            val fallback = mutableListOf<String>()
            val pool = mutableListOf<String>()
            readItems().forEach {
                if (!it.done) pool.add(it.name)
                if (!TextUtils.equals(it.name, selected)) fallback.add(it.name)
            }
            if (pool.isEmpty()) {
                if (fallback.isEmpty()) "" else fallback[Random().nextInt(fallback.size)]
            } else {
                pool[Random().nextInt(pool.size)]
            }
        }
    }

    private fun readItems(): List<RecommendFunction> {
        val json = PrefsManager.getInstance()
            .getStringOrDefault(storageKey, getVariantKey())
        // The anonymous TypeToken keeps the List element type at runtime so Gson builds
        // RecommendFunction objects.
        val type = object : TypeToken<List<RecommendFunction>>() {}.type
        return Gson().fromJson(json, type)
    }

    @JvmStatic
    fun showRecommendation(activity: FragmentActivity, triggered: Boolean) {
        // The scope is not tied to the activity's lifecycle, so each exit checks or finishes the
        // activity itself.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (ActivityUtils.isActivityDead(activity)) {
                    return@launch
                }
                if (!SettingsHelper.isExperimentGroup()) {
                    try {
                        activity.finish()
                    } catch (_: Exception) {
                    }
                    return@launch
                }
                val next = fetchFirstUnselected()
                // With no unfinished item or with the switch off, the caller just finishes. When
                // triggered is true, an ad load starts before that.
                if (TextUtils.isEmpty(next) || !checkFlagEnabled()) {
                    if (triggered) {
                        AdSdk.load(activity, StringDecoder.decode(""))
                    }
                    activity.finish()
                    return@launch
                }
                val intent = Intent(activity, FunctionRecommendActivity::class.java)
                intent.putExtra(StringDecoder.decode(""), next)
                intent.putExtra(StringDecoder.decode(""), triggered)
                activity.startActivity(intent)
                // Waits 200 ms so the new screen starts before this one finishes, then rechecks
                // the caller because it may have died during the wait.
                delay(200L)
                if (!ActivityUtils.isActivityDead(activity)) {
                    activity.finish()
                }
            } catch (error: Exception) {
                // Any failure, including a parse error from readItems, ends with the caller
                // finished unless it is already dead.
                if (ActivityUtils.isActivityDead(activity)) return@launch
                activity.finish()
            }
        }
    }

    @JvmStatic
    fun markSelected(channel: Int) {
        CoroutineScope(Dispatchers.Default).launch {
            if (!checkFlagEnabled()) {
                return@launch
            }
            // Every entry whose name equals the label is replaced with a done copy. With no match,
            // the unchanged list is still serialized and stored.
            val updated = readItems().map {
                if (TextUtils.equals(getLabel(channel), it.name)) {
                    RecommendFunction(it.name, true)
                } else {
                    it
                }
            }
            val json = JsonUtils.toJson(updated)
            PrefsManager.getInstance().setString(StringDecoder.decode(""), json)
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + json)
        }
    }

    /**
     * Runs synchronously: an empty value returns before anything starts, and a name matching no
     * branch does nothing.
     */
    fun openRecommendation(activity: Activity, value: String) {
        val intent = Intent()
        if (TextUtils.isEmpty(value)) return
        when (value) {
            StringDecoder.decode("") -> {
                intent.setClass(activity, PrivacyPhotoHomeActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.al,
                    R.anim.a9,
                )
            }

            // Two names lead to the same JMActivity screen with the same transition.
            StringDecoder.decode(""), StringDecoder.decode("") -> {
                intent.setClass(activity, JMActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.al,
                    R.anim.a9,
                )
            }

            StringDecoder.decode("") -> {
                intent.setClass(activity, SFMLargeFileAct::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.al,
                    R.anim.a9,
                )
            }

            StringDecoder.decode("") -> {
                intent.setClass(activity, SecurityResultActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.al,
                    R.anim.a9,
                )
            }

            // These three names start no activity here; the raw value is passed on to
            // ActionRouter.
            StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("") -> {
                ActionRouter.getInstance().route(activity, value)
            }
        }
    }
}
