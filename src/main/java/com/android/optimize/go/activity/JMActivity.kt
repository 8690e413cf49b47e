/*
 * Drives the cleaning screen. On create it reads whether it was opened from a shortcut and checks
 * whether all-files storage access is missing. It then shows a scan fragment that either scans at
 * once or waits for the shared provider's load callback. That callback sets pending on this
 * instance and starts another JMActivity, so the follow-up runs when this instance resumes.
 * showResult later swaps in the result fragment and turns off exit confirmation. The provider is
 * reset and prepared on each create and is told the request code of every activity result.
 */
package com.android.optimize.go.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import androidx.appcompat.widget.Toolbar
import com.android.optimize.R
import com.valvidex.file.StringDecoder
import unnamed.ActivityCallbacks
import unnamed.AdLoadListener
import unnamed.CleaningScanFragment
import unnamed.ClResultFragment
import unnamed.FileUtils
import unnamed.StatusBarUtil

open class JMActivity : ToolBarActivity() {
    /**
     * Set before relaunching from the load callback, handled in onResume
     */
    private var pending = false

    /**
     * 首次添加是否需要授权
     */
    private var needPermission = false

    /**
     * 来自桌面快捷方式
     */
    private var fromShortcut = false
    /**
     * Assigned only in showFragment. onResume uses it only when pending is true, which is set only
     * after showFragment(false) has run.
     */
    private lateinit var cleanFragment: CleaningScanFragment
    /**
     * Assigned only in showResult and otherwise not read here.
     */
    private lateinit var resultFragment: ClResultFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cl_activity_clean)
        val intent = intent
        if (intent != null) {
            fromShortcut =
                TextUtils.equals(intent.getStringExtra(StringDecoder.decode("")), StringDecoder.decode(""))
        }
        checkPermission()
        ActivityCallbacks.getProvider()?.destroy()
        ActivityCallbacks.getProvider()?.prepare(this)
    }

    override fun onResume() {
        super.onResume()
        if (pending) {
            pending = false
            // Without storage access, the sweep animation plays only if the provider reports
            // loaded; otherwise the screen closes. With access, a real scan starts.
            if (!FileUtils.hasStoragePermission(this)) {
                if (ActivityCallbacks.getProvider().isLoaded()) {
                    cleanFragment.startSweepAnimation()
                } else {
                    finish()
                }
            } else {
                cleanFragment.startScanning()
            }
        }
    }

    private fun checkPermission() {
        setupToolbar(
            findViewById<Toolbar>(R.id.toolbar),
            getFormattedString(StringDecoder.decode(""))
        )
        // All-files access exists only from Android 11 (R). On older versions needPermission stays
        // false and the scan starts right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                needPermission = true
            }
        }
        if (needPermission) {
            showFragment(false)
            ActivityCallbacks.getProvider().load(this,object : AdLoadListener{
                override fun onLoaded() {
                    // The activity is relaunched if access was granted meanwhile or the provider
                    // is loaded; in either case pending routes this instance's next onResume into
                    // the branch above.
                    if (FileUtils.hasStoragePermission(applicationContext) || ActivityCallbacks.getProvider().isLoaded()) {
                        pending = true
                        startActivity(Intent(this@JMActivity, JMActivity::class.java))
                    } else {
                        finish()
                    }
                }
            })

        } else {
            showFragment(true)
        }
    }

    private fun showFragment(autoScan: Boolean) {
        // Both fragment paths recolor the status bar and toolbar before replacing the container,
        // so the colors match the fragment shown.
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorPrimary), 0)
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            resources
                .getColor(R.color.colorPrimary)
        )
        cleanFragment =
            CleaningScanFragment()
        cleanFragment.setAutoScan(autoScan)
        supportFragmentManager.beginTransaction().replace(
            R.id.container, cleanFragment,
            StringDecoder.decode("")
        ).commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is forwarded to the provider after the superclass has dispatched the
        // result.
        ActivityCallbacks.getProvider().onStatusChanged(requestCode)
    }

    open fun showResult() {
        // Shortcut launches keep the current colors; the flag is also handed to ClResultFragment.
        if (!fromShortcut) {
            StatusBarUtil.setColor(this, resources.getColor(R.color.jc_result_bg), 0)
            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                resources
                    .getColor(R.color.jc_result_bg)
            )
        }
        resultFragment = ClResultFragment(fromShortcut)
        supportFragmentManager.beginTransaction().replace(
            R.id.container, resultFragment,
            StringDecoder.decode("")
        ).commit()
        // With confirmation off, back presses in the base class take the normal path instead of
        // notifying the provider.
        setConfirmExit(false)
    }

    fun applyPrimaryColor() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.colorPrimary), 0)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        // Null-checked here, unlike showFragment and showResult, which use the toolbar directly.
        if (null != toolbar) {
            toolbar.setBackgroundColor(resources.getColor(R.color.colorPrimary))
        }
    }
}
