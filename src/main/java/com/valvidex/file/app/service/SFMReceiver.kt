/*
 * Logs the action of each broadcast it receives at debug level, tagged with the class's simple
 * name, and does nothing else.
 */
package com.valvidex.file.app.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.valvidex.file.StringDecoder

class SFMReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d(TAG, StringDecoder.decode("") + intent.action)
    }

    companion object {
        private val TAG = SFMReceiver::class.java.simpleName
    }
}
