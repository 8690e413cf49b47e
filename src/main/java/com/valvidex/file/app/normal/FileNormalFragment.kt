/*
 * Shows device storage usage and a set of file-category entries, and opens a browsing screen for
 * the entry that is tapped. Storage figures load in a coroutine on mainScope each time the
 * fragment resumes or becomes visible, and pending loads are cancelled when the view is destroyed.
 * A tap passes through onItemClick, which maps the view id to a type key, then
 * checkFilePermission, which requests storage access through FileAccessUtils. Only when permission
 * is held afterwards does jumpToFunction build an Intent for BrowseDetailActivity or
 * UserAppActivity, carrying title and type extras.
 */
package com.valvidex.file.app.normal

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.bytedance.applog.tracker.Tracker
import com.file.handler.content.ContentTypes
import com.file.handler.uinew.BrowseDetailActivity
import com.file.handler.uinew.UserAppActivity
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseFragment
import com.valvidex.file.utils.FileAccessUtils
import com.valvidex.file.utils.FileSizeFormatter
import com.valvidex.file.utils.StatusBarUtils
import com.safedk.android.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.StorageInfoProvider
import unnamed.EventReporter

class FileNormalFragment : BaseFragment() {
    /**
     * Only the children of this scope are cancelled in onDestroyView, so the scope stays usable
     * and loads launched after the view is recreated still run.
     */
    private val mainScope= MainScope()
    /**
     * Extra keys shared by every BrowseDetailActivity branch in jumpToFunction, decoded once per
     * fragment instance.
     */
    private val KEY_TYPES=StringDecoder.decode("")
    private val KEY_TITLES=StringDecoder.decode("")
    companion object {
        @JvmStatic
        fun newInstance(isJunkScan: Boolean): FileNormalFragment {
            // Delegates to newFragment; @JvmStatic lets Java callers use it without the Companion
            // qualifier.
            return newFragment(isJunkScan)
        }
        fun newFragment(isJunkScan: Boolean): FileNormalFragment {
            val fragment = FileNormalFragment()
            val args = Bundle()
            // The flag goes into the arguments Bundle, which Android restores when it recreates
            // the fragment.
            args.putBoolean(StringDecoder.decode(""), isJunkScan)
            fragment.setArguments(args)
            return fragment
        }

        // Logs the call before starting the activity; a null intent is ignored
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
    /**
     * initData also runs from onResume, so the storage figures can load twice when both callbacks
     * fire.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            initData()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(com.valvidex.file.manage.explore.R.layout.ex, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a load still in flight from calling requireView after the view is gone.
        mainScope.coroutineContext.cancelChildren()
        StorageInfoProvider.reset()
    }

    @SuppressLint("")
    private fun initData() {
        mainScope.launch {
            // activity is null once the fragment is detached; the coroutine then exits without
            // touching any views.
            val context=activity ?: return@launch
            val (used, total) = StorageInfoProvider.getStorage(context)
            // The same percent drives the label and the ProgressBar, whose default max is 100, so
            // a value of 50 fills half the bar.
            val percent = FileSizeFormatter.percent(used, total)
            requireView().findViewById<TextView>(R.id.storage_percent).text = "$percent%"
            requireView().findViewById<TextView>(R.id.tv_storage_info).text =
                "${FileSizeFormatter.formatSize(used)}/${FileSizeFormatter.formatSize(total)}"
            requireView().findViewById<ProgressBar>(R.id.storage_progress).progress = percent
        }
    }

    private fun initView() {
        // The top padding equals the status bar height, which pushes the scrollable content below
        // it.
        requireView().findViewById<NestedScrollView>(R.id.root_layout).setPadding(0,
            StatusBarUtils.getStatusBarHeight(
                activity),0,0);
        // Each of the eight listeners reports the click to Tracker first, then routes the view to
        // onItemClick, which decides what to open.
        requireView().findViewById<ConstraintLayout>(R.id.linear_browse).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<TextView>(R.id.super_picTxt).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<TextView>(R.id.super_fileDownload).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<TextView>(R.id.super_videoTxt).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<TextView>(R.id.super_audioTxt).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<TextView>(R.id.super_fileDoc).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<ConstraintLayout>(R.id.super_fileApps).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
        requireView().findViewById<TextView>(R.id.files_apps_btn).setOnClickListener{Tracker.onClick(it); onItemClick(it)}
    }

    private fun onItemClick(view: View) {

        var type = ""
        // The id is matched against the explore module's ids; an id that matches none of them
        // takes the else branch.
        when (view.id) {
            com.valvidex.file.manage.explore.R.id.a_7 -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_8 -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_9 -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a__ -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_a -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_b -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.wp -> type = StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.ps -> type = StringDecoder.decode("")
            else -> type = StringDecoder.decode("")
        }
        // Every tap, including one that reached the else branch, goes through the permission step
        // before anything opens.
        checkFilePermission(type)
    }

    private fun checkFilePermission(type: String) {
        FileAccessUtils.requestStorageAccess(activity, object : FileAccessUtils.FileAccessCallback() {
            override fun onResult(success: Boolean) {
                super.onResult(success)
                // Permission is checked again instead of relying on success, so the screen opens
                // only if access is actually held at this point.
                val hasPermission = FileAccessUtils.hasPermission(activity)
                if (hasPermission) {
                    // The fragment's activity is read again here and may be null by the time the
                    // callback runs; jumpToFunction handles that case.
                    jumpToFunction(activity, type)
                }
            }
        })
    }

    private fun jumpToFunction(activity: Activity?, type: String) {
        // Guards against a callback that arrives after the fragment is detached or while its
        // activity is closing.
        if (activity == null || activity.isFinishing) {
            return
        }
        val intent = Intent()
        // The type extra is added before the branch, so every intent carries it, including the
        // UserAppActivity one.
        intent.putExtra( StringDecoder.decode(""), type)
        // Branches are compared in order and the first equal key wins; if none match, no target
        // class is set and the intent holds only the type extra.
        when (type) {
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                // This branch passes ContentTypes.BROWSE_TYPE and sets no title extra.
                intent.putExtra(KEY_TYPES, ContentTypes.BROWSE_TYPE)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(com.valvidex.file.manage.explore.R.string.`is`)) //名字
                intent.putExtra(
                    KEY_TYPES,
                    arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(com.valvidex.file.manage.explore.R.string.mb))
                intent.putExtra(KEY_TYPES, ContentTypes.RECENT_TYPES)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(com.valvidex.file.manage.explore.R.string.iu))
                intent.putExtra(KEY_TYPES, arrayOf(StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(com.valvidex.file.manage.explore.R.string.it))
                intent.putExtra(KEY_TYPES, ContentTypes.FILTERED_TYPES)
                // Two further five-element string arrays are added under their own decoded keys,
                // alongside ContentTypes.FILTERED_TYPES.
                intent.putExtra(StringDecoder.decode(""),
                    arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""),StringDecoder.decode("")))
                intent.putExtra(StringDecoder.decode(""),
                    arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode(""),StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                // The event is reported before the intent is built, so it is logged even if the
                // activity fails to start.
                EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(com.valvidex.file.manage.explore.R.string.iv))
                intent.putExtra(
                    KEY_TYPES,
                    arrayOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                        StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                // Opens the app list; no title or types extras are added for this branch.
                intent.setClass(activity, UserAppActivity::class.java)
            }

            StringDecoder.decode("") -> {
                EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(com.valvidex.file.manage.explore.R.string.iw))
                intent.putExtra(KEY_TYPES, arrayOf(StringDecoder.decode(""), StringDecoder.decode("")))
            }
        }
        // The intent built above is never null, so the helper always reaches startActivity here.
        startActivitySafely(activity, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 257 triggers a permission refresh; other results are passed to super
        // and nothing else.
        if (requestCode == 257) {
            FileAccessUtils.refreshPermission()
        }
    }

}
