package com.ad.report.common

import android.content.Context
import android.text.TextUtils
import com.ad.report.TCUtil
import com.valvidex.file.StringDecoder
import org.json.JSONArray
import unnamed.InstanceManager
import unnamed.Logger2

object AdConfigLoader {

    private val ins = StringDecoder.decode("")

    @JvmStatic
    fun resolveValue(context: Context, name: String, default: String): String {
        try {
            val c = TCUtil.getCallback()
            var c2: String?
            try {
                var ii = InstanceManager.getInstance(context)
                c2 = ii?.getStoredValue(ins)
            } catch (e: Exception) {
                c2 = ""
            }
            try {
                // Nothing stored: build the config from the callback's values
                if (TextUtils.isEmpty(c2)) {
                    c2 = StringDecoder.decode("") + c?.pair?.first + StringDecoder.decode("") + c?.pair?.second + StringDecoder.decode("")
                }
            } catch (e: Exception) {
            }
            Logger2.log(Logger2.tag, StringDecoder.decode("") + c2)
            val ja = JSONArray(c2)
            val length = ja.length()
            for (i in 0 until length) {
                val jo = ja.optJSONObject(i)
                val dn = jo.optString(StringDecoder.decode(""))
                var maybe = !TextUtils.isEmpty(dn)
                if (maybe && name.contains(dn)) {
                    val network = jo.optString(StringDecoder.decode(""))
                    Logger2.log(Logger2.tag, StringDecoder.decode("") + network)
                    return AdNetworkNames.networkNameFor(network)

                }
                Logger2.log(
                    Logger2.tag,
                    StringDecoder.decode("") + dn + StringDecoder.decode("") + name + StringDecoder.decode("") + default + StringDecoder.decode("") + default
                )
            }
        } catch (err: Exception) {
            Logger2.log(Logger2.tag, StringDecoder.decode("") + err.message)
        }
        Logger2.log(Logger2.tag, StringDecoder.decode("") + default)
        return default
    }
}
