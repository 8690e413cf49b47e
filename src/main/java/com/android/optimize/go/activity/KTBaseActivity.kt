/*
 * Prepares each derived screen. It injects the background library, locks portrait except on
 * Android 8.0, optionally draws full screen, and runs a main-thread coroutine scope that is
 * cancelled on destroy. Started and stopped state is tracked so that home and back are ignored
 * after onStop or while finishing. For activities in the exempt list, it initializes the shared
 * provider on create and hands back presses to the provider while exit confirmation is on.
 */
package com.android.optimize.go.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.noober.background.BackgroundLibrary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import unnamed.ActivityCallbacks
import unnamed.LocaleStrings

open class KTBaseActivity : AppCompatActivity(), CoroutineScope by MainScope() {

    private var stopped = false

    private var fullScreen = false

    private var confirmExit = true

    /**
     * Matched against localClassName, which drops the app package prefix when present. Whether
     * JMActivity matches therefore depends on the form of that name.
     */
    private val exemptActivities: List<String> = listOf(JMActivity::class.java.canonicalName)


    protected val isStopped: Boolean
        get() = stopped

    open fun isFullScreen(): Boolean = fullScreen

    private val isExemptActivity: Boolean
        get() = exemptActivities.contains(localClassName)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, ahead of any layout inflation.
        BackgroundLibrary.inject(this)
        // Android 8.0 (API 26) is left unlocked; every other version is fixed to portrait.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // fullScreen is false and never changed here, so only subclasses that override
        // isFullScreen reach the window changes.
        applyFullScreen()
        if (isExemptActivity) {
            try {
                ActivityCallbacks.getProvider()?.initialize(applicationContext)
            } catch (ex: Exception) {
            }

        }
    }

    private fun applyFullScreen() {
        if (!isFullScreen()) return
        // Lollipop and later lay out behind a transparent status bar, and KitKat uses the
        // translucent status flag. Older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val window = window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.TRANSPARENT
            } else {
                val layoutParams = window.attributes
                layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                window.attributes = layoutParams
            }
        }
    }

    open fun setConfirmExit(confirmExit: Boolean) {
        this.confirmExit = confirmExit
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope, so coroutines launched from the activity stop with it.
        cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the screen only while it is started and not finishing; otherwise the
        // default handling applies.
        if (item.itemId == android.R.id.home && !isFinishing && !isStopped) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        stopped = false
    }

    override fun onStop() {
        stopped = true
        super.onStop()
    }

    override fun onBackPressed() {
        // Back is swallowed entirely after onStop or while finishing.
        if (!isStopped && !isFinishing) {
            // With confirmation on, an exempt activity does not finish here. The provider's detach
            // receives the back press instead, and any error it throws is ignored.
            if (isExemptActivity && confirmExit) {
                notifyExit()
            } else {
                super.onBackPressed()
            }
        }
    }

    private fun notifyExit() {
        try {
            ActivityCallbacks.getProvider()?.detach(this)
        } catch (ex: Exception) {
        }

    }


    protected open fun getFormattedString(key: String?, vararg values: Any): String {
        // Delegates to LocaleStrings with this activity as context, spreading the format values.
        return LocaleStrings.getString(this, key, *values)
    }

}
