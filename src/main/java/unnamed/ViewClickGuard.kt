/*
 * Makes parts of registered screens unclickable according to a JSON BlockConfig read from
 * settings. registerView must run first: it stores the container under a feature id and passes it
 * to InstanceManager. applyBlocking then looks up that container, asks getBlockedItems which item
 * keys apply, and disables the matching views. Every public path except registerView swallows
 * exceptions, so a missing config, view or registration just means nothing is blocked.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.valvidex.file.StringDecoder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.JsonUtils
import java.lang.ref.WeakReference

object ViewClickGuard {

    /**
     * Weak references keep this map from holding screens alive; nothing here removes entries, so a
     * key can point to a cleared reference.
     */
    private val viewRefs = HashMap<String, WeakReference<ViewGroup>>()

    @JvmStatic
    fun getBlockedItems(context: Context, featureId: String): List<String> {
        val items = ArrayList<String>()
        try {
            val config = getConfig()
            val manager = InstanceManager.getInstance(context)
            val instanceId = manager.getStringValue(featureId)
            // Unlike isBlocked, the feature id itself is not checked against featureIds; a match
            // returns the config's list, and any miss or failure gives an empty list.
            if (config.instanceIds().contains(instanceId)) {
                return config.blockedItems()
            }
        } catch (e: Exception) {
        }
        return items
    }

    @JvmStatic
    fun isBlocked(context: Context, featureId: String): Boolean {
        try {
            val config = getConfig()
            val manager = InstanceManager.getInstance(context)
            val instanceId = manager.getStringValue(featureId)
            // Both must hold: the feature id is listed, and the instance id stored for it is
            // listed.
            if (config.featureIds().contains(featureId)) {
                if (config.instanceIds().contains(instanceId)) return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Depth-first, clearing clickable on the view and on every descendant.
     */
    private fun disableClicks(view: View) {
        try {
            view.setClickable(false)
            if (view is ViewGroup) {
                val vg = view
                val count = vg.getChildCount()
                for (i in 0 until count) {
                    disableClicks(vg.getChildAt(i))
                }
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun applyBlocking(context: Context, featureId: String) {
        try {
            val blocked = getBlockedItems(context, featureId)
            val weakRef = viewRefs.get(featureId)
            // An unregistered id makes requireNotNull throw, which ends the call; a cleared
            // reference returns quietly.
            val parent = requireNotNull(weakRef).get() ?: return
            // Each key selects a fixed set of views and unknown keys are ignored; a missing view
            // throws, and because the catch is outside the loop the remaining keys are skipped.
            for (viewSuffix in blocked) {
                if (TextUtils.equals(viewSuffix, StringDecoder.decode(""))) {
                    (parent.findViewById<View>(R.id.ia)
                        ?: throw NullPointerException(StringDecoder.decode("")))
                        .setClickable(false)
                } else if (TextUtils.equals(viewSuffix, StringDecoder.decode(""))) {
                    (parent.findViewById<View>(R.id.zm)
                        ?: throw NullPointerException(StringDecoder.decode("")))
                        .setClickable(false)
                    disableClicks(
                        parent.findViewById<View>(R.id.zn)
                            ?: throw NullPointerException(StringDecoder.decode(""))
                    )
                } else if (TextUtils.equals(viewSuffix, StringDecoder.decode(""))) {
                    (parent.findViewById<View>(R.id.wg)
                        ?: throw NullPointerException(StringDecoder.decode("")))
                        .setClickable(false)
                } else if (TextUtils.equals(viewSuffix, StringDecoder.decode(""))) {
                    (parent.findViewById<View>(R.id.aan)
                        ?: throw NullPointerException(StringDecoder.decode("")))
                        .setClickable(false)
                    (parent.findViewById<View>(R.id.aal)
                        ?: throw NullPointerException(StringDecoder.decode("")))
                        .setClickable(false)
                    (parent.findViewById<View>(R.id.wd)
                        ?: throw NullPointerException(StringDecoder.decode("")))
                        .setClickable(false)
                }
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun registerView(context: Context, featureId: String, viewGroup: ViewGroup) {
        viewRefs.put(featureId, WeakReference<ViewGroup>(viewGroup))
        InstanceManager.getInstance(context).showInto(featureId, viewGroup)
    }

    @JvmStatic
    fun getConfig(): BlockConfig {
        val json = SettingsHelper.getString(StringDecoder.decode(""))
        // A null or empty setting falls back to a built-in decoded default before parsing.
        val clean = if (TextUtils.isEmpty(json)) {
            StringDecoder.decode("")
        } else {
            json
        }
        return JsonUtils.fromJson(clean, BlockConfig::class.java)
    }
}
