/*
 * Shows a notification settings screen with one master switch and six other switches, each tied to
 * a boolean preference read and written through RemindPrefs. On start, updateInfo reads every key
 * in remindKeys on the IO dispatcher, then sets the switches on the main thread in the same order.
 * When the user taps a single switch, that key is saved and the master is turned on. Turning the
 * master on writes the new value to every key; turning it off first asks for confirmation in a
 * dialog. The coroutine scope lasts as long as the activity and is cancelled in onDestroy.
 */
package com.valvidex.file.app.notification

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import com.valvidex.file.R.id
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseActivity
import com.valvidex.file.manage.explore.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.EventTracker2
import unnamed.SettingsHelper

class NotificationRemindActivity : BaseActivity() {

    /**
     * Main-thread scope for the preference loads and writes in updateInfo; it is cancelled in
     * onDestroy so pending work stops updating this activity's views.
     */
    private val scope = MainScope()
    /**
     * Keys in the same order as the switch list in updateInfo, with index 0 the master key; values
     * are paired to switches by index, so both lists must change together.
     */
    private val remindKeys = arrayListOf<String>(
            RemindPrefs.prefix,
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ag)
        EventTracker2.trackEvent(this, StringDecoder.decode(""))
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The toolbar's up arrow closes the screen; the isFinishing check skips a second finish
        // while one is already under way.
        if (id == android.R.id.home) {
            if (!isFinishing) {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showDisableAllDialog() {
        // The dialog cannot be cancelled, so the user must choose a button and the master switch
        // is either confirmed off or set back on.
        val mDialog: AlertDialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setIcon(R.mipmap.i)
                .setTitle(R.string.m8)
                .setMessage(R.string.m7)
                .setPositiveButton(R.string.m4) { dialog, which -> //关闭所有
                    setAllRemindEnabled(false)
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.m0) { dialog, which ->
                    findViewById<Switch>(id.all_remind_btn).isChecked = !findViewById<Switch>(id.all_remind_btn).isChecked
                    // The master switch was flipped back just before this; that change is not a
                    // press, so its listener ignores it and nothing is saved.
                    dialog.dismiss()
                }
                .create()
        mDialog.show()
    }

    /**
     * With no arguments, reads every key and shows the values. When key equals RemindPrefs.prefix,
     * it writes enabled to all keys instead; for example, updateInfo(prefix, false) saves false
     * for seven keys and unchecks seven switches. Any other key acts like the no-argument call.
     */
    private fun updateInfo(key: String = "", enabled : Boolean = false) {
        // Filled on the IO thread and read on the main thread only after withContext returns, so
        // the two never touch it at the same time.
        var list = ArrayList<Boolean>()
        val listSwitch = arrayListOf<Switch>(  //顺序和remindKeys一一对应
                findViewById<Switch>(id.all_remind_btn),
                findViewById<Switch>(id.cup_remind_btn),
                findViewById<Switch>(id.bst_remind_btn),
                findViewById<Switch>(id.jk_remind_btn),
                findViewById<Switch>(id.security_install_btn),
                findViewById<Switch>(id.bs_remind_btn),
                findViewById<Switch>(id.charge_remind_btn)
        )
        scope.launch {
            withContext(Dispatchers.IO) {
                for (remindKey in remindKeys) {
                    val isDefaultAll = (key == RemindPrefs.prefix)
                    if (isDefaultAll) {
                        list.add(enabled)
                        RemindPrefs.saveRemindEnabled(remindKey, enabled)
                        continue
                    }
                    list.add(RemindPrefs.loadRemindEnabled(remindKey))

                }
            }
            // Switches set here do not fire saves, because every listener checks isPressed.
            list.forEachIndexed { i, b ->
                listSwitch[i].isChecked = b
            }
        }
    }

    /**
     * 全部关闭/启用通知提醒
     */
    private fun setAllRemindEnabled(enabled: Boolean) {
        // The master key is saved as true at once; updateInfo then overwrites it, together with
        // every other key, with enabled on the IO thread.
        RemindPrefs.saveRemindEnabled(RemindPrefs.prefix, true)
        updateInfo(RemindPrefs.prefix, enabled)
        EventTracker2.trackEventValue(this, StringDecoder.decode(""), enabled.toString())
    }

    /**
     * 单独设置开关
     */
    private fun setRemindEnabled(key: String, enabled: Boolean) {
        // The event name is built by appending the key, so each switch logs under its own name.
        EventTracker2.trackEventValue(this, StringDecoder.decode("") + key, enabled.toString())
        RemindPrefs.saveRemindEnabled(key, enabled)
        // Turning any single switch on also turns the master on, both on screen and in the
        // preferences. Turning one off leaves the master as it is.
        if (enabled) {
            findViewById<Switch>(id.all_remind_btn).isChecked = true
            RemindPrefs.saveRemindEnabled(RemindPrefs.prefix, true)
        }
    }

    private fun initViews() {
        setSupportActionBar(findViewById<Toolbar>(R.id.ab2))
        // The non-null assertions rely on the toolbar having been set as the action bar on the
        // line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.ma)
        // First load, so the switches show the saved values before any listener can act.
        updateInfo()

        findViewById<Switch>(id.all_remind_btn).setOnCheckedChangeListener {    //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) {
                if (enabled) {
                    setAllRemindEnabled(enabled)
                } else {
                    // Until the dialog is answered, the switch shows off but nothing has been
                    // saved.
                    showDisableAllDialog()
                }
            }
        }

        findViewById<Switch>(id.cup_remind_btn).setOnCheckedChangeListener {   //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) setRemindEnabled(StringDecoder.decode(""), enabled)
        }

        findViewById<Switch>(id.bst_remind_btn).setOnCheckedChangeListener {   //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) setRemindEnabled(StringDecoder.decode(""), enabled)
        }

        findViewById<Switch>(id.jk_remind_btn).setOnCheckedChangeListener {   //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) {
                setRemindEnabled(StringDecoder.decode(""), enabled)
                setRemindEnabled(StringDecoder.decode(""), enabled)
            }
        }

        findViewById<Switch>(id.security_install_btn).setOnCheckedChangeListener {   //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) setRemindEnabled(StringDecoder.decode(""), enabled)
        }

        findViewById<Switch>(id.bs_remind_btn).setOnCheckedChangeListener {   //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) setRemindEnabled(StringDecoder.decode(""), enabled)
        }


        findViewById<Switch>(id.charge_remind_btn).setOnCheckedChangeListener {   //重新设置开关
            button: CompoundButton?, enabled: Boolean ->
            if (button!!.isPressed) setRemindEnabled(StringDecoder.decode(""), enabled)
        }

        // These five rows stay hidden unless SettingsHelper.showExtraReminders() returns true.
        var visibility = View.GONE
        if (SettingsHelper.showExtraReminders()) {
            visibility = View.VISIBLE
        }

        findViewById<RelativeLayout>(id.cup_remind_layout).visibility = visibility
        findViewById<RelativeLayout>(id.bs_remind_layout).visibility = visibility
        findViewById<RelativeLayout>(id.charge_remind_layout).visibility = visibility
        findViewById<RelativeLayout>(id.memory_remind_layout).visibility = visibility
        findViewById<RelativeLayout>(id.jk_remind_layout).visibility = visibility

        //初始化文字
        findViewById<TextView>(id.notification_cup_title).setText(formatString(StringDecoder.decode("")))
        // Each title and content text is set once here through formatString and is not refreshed
        // later.
        findViewById<TextView>(id.notification_cup_content).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_bst_title).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_bst_content).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_jk_title).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_jk_content).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_install_title).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_install_content).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_bs_title).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_bs_content).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_charge_title).setText(formatString(StringDecoder.decode("")))
        findViewById<TextView>(id.notification_charge_content).setText(formatString(StringDecoder.decode("")))
    }

}
