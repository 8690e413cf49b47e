/*
 * Turns battery broadcasts into a percentage for one stored listener. register stores the listener
 * and registers a new BatteryChangeReceiver for two decoded actions. The receiver reads the
 * listener back through getListener, so only the listener set by the latest register call is
 * notified.
 */
package com.valvidex.file.app.battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.valvidex.file.StringDecoder

/**
 * 电池管理类
 */
object BatManager {

    private var listener: BatteryLevelListener? = null
    private var receiver: BatteryChangeReceiver? = null

    @JvmStatic
    fun register(context: Context?, listener: BatteryLevelListener) {
        // With a null context the listener is still stored, but no receiver is registered.
        this.listener = listener
        receiver = BatteryChangeReceiver()
        val filter = IntentFilter().apply {
            addAction(StringDecoder.decode(""))
            addAction(StringDecoder.decode(""))
        }
        context?.registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun getListener(): BatteryLevelListener? {
        return listener
    }

    class BatteryChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                StringDecoder.decode("") -> {
                }
                else -> {
                    //更新电量信息
                    val batteryLevel = intent.getIntExtra(StringDecoder.decode(""), -1) * 100 /
                            intent.getIntExtra(StringDecoder.decode(""), -1)
                    // The first extra times 100 divided by the second, by integer division: 50 and
                    // 200 give 25, and 1 and 3 give 33.
                    BatManager.getListener()?.onLevelChanged(batteryLevel)
                }
            }
        }
    }


    interface BatteryLevelListener {
        fun onLevelChanged(level: Int)
    }

}
