/*
 * Installs a support toolbar as the action bar with a title and up arrow. The up arrow is routed
 * through onBackPressed, so it follows the base class's back rules.
 */
package com.android.optimize.go.activity

import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import unnamed.StatusBarUtil

open class ToolBarActivity : KTBaseActivity() {
    private var actionBar: ActionBar? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Checked before the base handler, so up never reaches KTBaseActivity's direct finish.
        if (item.itemId == android.R.id.home && !isFinishing && !isStopped) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    protected fun setupToolbar(toolbar: Toolbar?, title: String?) {
        try {
            // Keep the content below the status bar when drawing behind it
            if (isFullScreen()) {
                // Any failure here is ignored and leaves the content unpadded.
                val contentView = findViewById<ViewGroup>(android.R.id.content)
                contentView.setPadding(
                    0,
                    StatusBarUtil.getStatusBarHeight(this), 0, 0
                )
            }
        } catch (ex: Exception) {
        }
        try {
            // Errors here are swallowed. If no support action bar results, actionBar stays null
            // and the title and up arrow are skipped.
            setSupportActionBar(toolbar)
            actionBar = supportActionBar
            actionBar?.run {
                setTitle(title)
                setDisplayHomeAsUpEnabled(true)
            }
        } catch (ex: Exception) {
        }
    }
}
