/*
 * Manages ad-style display values through the shared InstanceManager instance for the given
 * Context. fetchValue looks up a value and loadWithListener hands it to InstanceManager along with
 * a channel id and a wrapped listener. requestInternal turns a display value into a key and shows
 * it, or reports an error through the listener. The lastPath field is the shared state: load sets
 * it to the raw key, the wrapped listener sets it on a shown event and clears it on a click, and
 * requestInternal refuses to show a key equal to it.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.ad.report.TCUtil
import com.valvidex.file.StringDecoder

object AdSdk {

    /**
     * Starts as an empty string and can be set to null through setLastPath. requestInternal
     * compares against it with TextUtils.equals, which also treats two nulls as equal.
     */
    private var lastPath: String? = ""

    /**
     * 根据key获取对应的值
     */
    @JvmStatic
    fun fetchValue(context: Context, key: String): String? {
        // Three decoded key constants pick the filtered lookup, which also receives
        // ConfigUtils.getStoredItems(). Any other key uses the plain resolveKey lookup.
        val result = if (TextUtils.equals(key, StringDecoder.decode("")) ||
            TextUtils.equals(key, StringDecoder.decode("")) ||
            TextUtils.equals(key, StringDecoder.decode(""))) {
            InstanceManager.getInstance(context).resolveKeyFiltered(StringDecoder.decode(""), null, ConfigUtils.getStoredItems())
        } else {
            InstanceManager.getInstance(context).resolveKey(StringDecoder.decode(""))
        }
        // Runs after the lookup on every call, so hasValue and loadWithListener trigger it as
        // well.
        ConfigUtils.prepare(context)
        Logger2.log(Logger2.TAG ,StringDecoder.decode("") + result)
        return result
    }

    /**
     * 注册**上报提供者**
     */
    fun registerChecker(context: Context) {
        // The provider ignores value, key and id, so the answer depends only on
        // TCUtil.canReport(context).
        InstanceManager.getInstance(context).setEventProvider { value, key, id ->
            isAllowed(context, value, key, id)
        }
        InstanceManager.getInstance(context).release()
    }

    private fun isAllowed(context: Context, value: String?, key: String?, id: String?): Boolean {
        return TCUtil.canReport(context)
    }

    /**
     * 检测是否有可用值
     */
    fun hasValue(context: Context, key: String): Boolean {
        // Goes through fetchValue, so it has the same side effects, such as ConfigUtils.prepare
        // and logging. Both a null result and an empty result count as no value.
        return !TextUtils.isEmpty(fetchValue(context, key))
    }

    /**
     * 请求displayValue
     */
    fun request(context: Context, displayValue: String) {
        // Uses the defaults useLoadBlock = true and forceReport = false.
        requestWithListener(context, displayValue, null)
    }
    /**
     * 请求displayValue
     *
     * @param listener 回调，可为空
     */
    fun requestWithListener(context: Context, displayValue: String, listener: NoOpAdCallback?) {
        requestInternal(context, displayValue, listener, true, false)
    }

    /**
     * 请求displayValue
     *
     * @param listener 回调，可为空
     * @param useLoadBlock   是否先通过processKey转换key
     * @param forceReport    为true时不调用ConfigUtils.applyStoredItems
     */
    fun requestInternal(context: Context, displayValue: String,
                                listener: NoOpAdCallback?,
                                useLoadBlock: Boolean,
                                forceReport: Boolean) {
        // With useLoadBlock false, the display value passes through unchanged.
        var tempKey = processKey(displayValue, useLoadBlock)
        Logger2.log(Logger2.TAG ,StringDecoder.decode("") + tempKey + StringDecoder.decode("") + lastPath)
        // For example, after load(ctx, "a") sets lastPath to "a", a request whose processed key is
        // "a" only gets onError. This lasts until a click clears lastPath or another shown event
        // replaces it.
        if (TextUtils.equals(tempKey, lastPath)) {
            if (listener != null) {
                listener.onError(tempKey, StringDecoder.decode(""))
            }
        } else {
            InstanceManager.getInstance(context).showWithCallback(tempKey, listener)
        }

        // Runs whether the key was shown or rejected, and is skipped only when forceReport is
        // true.
        if (!forceReport) {
            ConfigUtils.applyStoredItems(context)
        }
    }

    fun setLastPath(lastPath: String?) {
        this.lastPath = lastPath
    }

    fun storeResult(context: Context, key: String?, listener: NoOpAdCallback?) {
        // Always registers a wrapper, even when listener is null, so shown and click events still
        // update lastPath.
        InstanceManager.getInstance(context).setListener(key, WrappedListener(listener))
    }

    fun load(context: Context, key: String) {
        loadWithListener(context, key, null)
    }

    fun loadWithListener(context: Context, key: String, listener: NoOpAdCallback?) {
        // The channel id and value are computed from the raw key, while the listener is registered
        // under the fetched value. lastPath is set to the raw key before setValue is called.
        val channelId = ChannelIdHelper.buildChannelId(context, key)
        val displayValue = fetchValue(context, key)
        storeResult(context, displayValue, listener)
        lastPath = key
        InstanceManager.getInstance(context).setValue(displayValue, channelId)
    }

    private class WrappedListener(private val listener: NoOpAdCallback?) : NoOpAdCallback() {

        /**
         * Each override first calls the base callback, then updates lastPath, and only then
         * forwards the event to the caller's listener.
         */
        override fun onAdShown(key: String?, value: String?) {
            super.onAdShown(key, value)
            setLastPath(key)
            listener?.onAdShown(key, value)
        }

        override fun onAdClicked(key: String?, value: String?) {
            super.onAdClicked(key, value)
            // Clearing lastPath lets the same key be requested again after a click. An empty
            // processed key would still match it.
            setLastPath("")
            listener?.onAdClicked(key, value)
        }
    }

    // 处理key: useLoadBlock为true时经ConfigUtils转换
    fun processKey(displayValue: String, useLoadBlock: Boolean): String? {
        Logger2.log(Logger2.TAG , StringDecoder.decode("") + displayValue)
        if (!useLoadBlock) {
            Logger2.log(Logger2.TAG ,StringDecoder.decode("") + displayValue)
            return displayValue
        }
        // The display value is resolved through ConfigUtils, and the result is then passed to
        // chooseHost.
        val thirdKey = ConfigUtils.resolveKey(displayValue)
        Logger2.log(Logger2.TAG ,StringDecoder.decode("") + displayValue + "  " + thirdKey + StringDecoder.decode(""))
        val newKey = ConfigUtils.chooseHost(thirdKey)
        // When caching is enabled and chooseHost returns the original display value unchanged, a
        // decoded constant is returned instead of the value.
        return if (CacheStore.isCacheEnabled() && TextUtils.equals(newKey, displayValue)) {
            Logger2.log(Logger2.TAG ,StringDecoder.decode(""))
            StringDecoder.decode("")
        } else {
            Logger2.log(Logger2.TAG ,StringDecoder.decode("") + newKey)
            newKey
        }
    }
}
