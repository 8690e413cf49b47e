/*
 * Picks a network name for a given name by matching it against entries in a JSON array config. The
 * config is read from stored values, or built from the callback's pair when nothing is stored. Any
 * error, or no matching entry, returns the caller's default instead.
 */
package com.ad.report.common

import android.content.Context
import android.text.TextUtils
import com.ad.report.TCUtil
import com.valvidex.file.StringDecoder
import org.json.JSONArray
import unnamed.InstanceManager
import unnamed.Logger2

object AdConfigLoader {

    private val configKey = StringDecoder.decode("")

    @JvmStatic
    fun resolveValue(context: Context, name: String, default: String): String {
        try {
            // The callback is fetched before the stored lookup, so its pair is at hand if the
            // config has to be built.
            val callback = TCUtil.getCallback()
            var config: String?
            try {
                var instanceManager = InstanceManager.getInstance(context)
                config = instanceManager?.getStoredValue(configKey)
            } catch (e: Exception) {
                // A failing lookup counts as an empty store, which sends control into the
                // build-from-callback step below.
                config = ""
            }
            try {
                // Nothing stored: build the config from the callback's values
                if (TextUtils.isEmpty(config)) {
                    config = StringDecoder.decode("") + callback?.pair?.first + StringDecoder.decode("") + callback?.pair?.second + StringDecoder.decode("")
                }
            } catch (e: Exception) {
            }
            Logger2.log(Logger2.tag, StringDecoder.decode("") + config)
            // A malformed config throws here and is caught below, so the default is returned.
            val entries = JSONArray(config)
            val length = entries.length()
            for (i in 0 until length) {
                // A non-object element gives a null entry. The next call then throws, which ends
                // the loop and returns the default.
                val entry = entries.optJSONObject(i)
                val namePart = entry.optString(StringDecoder.decode(""))
                var hasNamePart = !TextUtils.isEmpty(namePart)
                // The first match wins: an entry applies when its non-empty name part is a
                // substring of name. For example, the part "ban" matches the name "top_banner",
                // and an empty part never matches.
                if (hasNamePart && name.contains(namePart)) {
                    val network = entry.optString(StringDecoder.decode(""))
                    Logger2.log(Logger2.tag, StringDecoder.decode("") + network)
                    return AdNetworkNames.networkNameFor(network)

                }
                // Logged once for each entry that did not match, before the loop moves on to the
                // next entry.
                Logger2.log(
                    Logger2.tag,
                    StringDecoder.decode("") + namePart + StringDecoder.decode("") + name + StringDecoder.decode("") + default + StringDecoder.decode("") + default
                )
            }
        } catch (err: Exception) {
            Logger2.log(Logger2.tag, StringDecoder.decode("") + err.message)
        }
        Logger2.log(Logger2.tag, StringDecoder.decode("") + default)
        return default
    }
}
