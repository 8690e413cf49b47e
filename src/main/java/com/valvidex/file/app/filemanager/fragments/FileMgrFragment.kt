/*
 * Shows the file-manager home screen: category shortcuts, up to four recent media thumbnails, a
 * storage line, an ad slot and, when enabled through the arguments, a side drawer. Every shortcut
 * click goes through onItemClick, which picks a target string and calls checkFilePermission; once
 * access is confirmed, jumpToFunction builds an Intent for that target and starts it. Data loading
 * runs in initData on mainScope, triggered by onResume and by the fragment becoming visible.
 * onDestroyView cancels that work so that no coroutine touches a view that is gone.
 */
package com.valvidex.file.app.filemanager.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bytedance.applog.tracker.Tracker
import com.file.handler.content.ContentTypes
import com.file.handler.uinew.BrowseDetailActivity
import com.file.handler.uinew.UserAppActivity
import com.file.handler.util.ImageLoader
import com.valvidex.file.R
import com.valvidex.file.manage.explore.R as ExploreR
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseFragment
import com.valvidex.file.app.fragment.DrawerListFragment
import com.valvidex.file.app.safePhoto.roundedimageview.RoundedImageView
import com.valvidex.file.utils.FileAccessUtils
import com.valvidex.file.utils.FileSizeFormatter
import com.valvidex.file.utils.InstallTracker
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper
import com.safedk.android.utils.Logger
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.AdLoader2
import unnamed.EventReporter
import unnamed.RecentFilesLoader
import unnamed.StorageInfoProvider

class FileMgrFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(enableDrawerLyt: Boolean): FileMgrFragment {
            // The drawer flag is stored under a decoded key; initView reads it back with the same
            // decode call, so both sites must keep using identical input.
            val result = FileMgrFragment()
            val arg = Bundle()
            arg.putBoolean(StringDecoder.decode(""), enableDrawerLyt)
            result.arguments = arg
            return result
        }

        // Logs the call, then starts the activity unless the intent is missing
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
     * These two decoded strings are used as Intent extra keys in jumpToFunction for the screen
     * title and the content types.
     */
    private var KEY_TITLES = StringDecoder.decode("")
    private var KEY_TYPES = StringDecoder.decode("")
    /**
     * This scope runs on the main dispatcher, so initData's coroutine can update views directly;
     * only its children are cancelled on view destruction, which leaves the scope usable if the
     * view is recreated.
     */
    private val mainScope = MainScope()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(ExploreR.layout.fe, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the children stops any pending initData work, which calls requireView, before
        // the view is released; StorageInfoProvider is then reset for the next load.
        mainScope?.coroutineContext?.cancelChildren()
        StorageInfoProvider.reset()
    }
    override fun onResume() {
        super.onResume()
        // Passes true so that a resume refreshes the thumbnails and storage text without loading
        // the ad again.
        initData(true)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Passes false, which is the only path that can load the ad, and only when
            // InstallTracker allows it.
            initData(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


    //检查文件读取权限
    private fun checkFilePermission(target: String){
        // The callback ignores the granted flag and checks FileAccessUtils.hasAccess itself, so
        // navigation happens only when access really exists; it uses the fragment's current
        // activity, which may be null by then and is rejected in jumpToFunction.
        StoragePermissionHelper.requestStorageAccess(activity, object : FileAccessUtils.FileAccessCallback() {
            override fun onPermissionResult(granted: Boolean) {
                super.onPermissionResult(granted)
                if (FileAccessUtils.hasAccess(activity)) {
                    jumpToFunction(activity, target)
                }
            }
        })
    }

    @SuppressLint("")
    private fun initData(isReload: Boolean) {
        mainScope?.launch {
            // If the fragment has detached before the coroutine runs, it stops here and nothing is
            // loaded.
            val act = activity ?: return@launch

            if(InstallTracker.isConfigAllowed()) {
                if (!isReload) {
                    AdLoader2.load(act, requireView().findViewById<CardView>(R.id.ads_container))
                }
            }

            //加载最新的图片
            showRecentMediaFiles()

            //获取内存信息
            val ls = StorageInfoProvider.getStorage(act)
            // The text is built as the first formatted value, a slash, then the second; for
            // example, if the two formatted values were "12 GB" and "64 GB", the view would show
            // "12 GB/64 GB".
            requireView().findViewById<TextView>(R.id.tv_storage_info).setText(FileSizeFormatter.format(
                ls[0]) + "/" + FileSizeFormatter.format(ls[1]))
        }
    }

    private fun initDrawerLayout() {
        val drawerFragment = DrawerListFragment()
        // commit only schedules the transaction, so the listener below is attached before the
        // child fragment is actually added and can report readiness.
        childFragmentManager.beginTransaction().replace(ExploreR.id.n4, drawerFragment, StringDecoder.decode("")).commit()
        drawerFragment.setDrawerLayoutListener(object : DrawerListFragment.DrawerLayoutListener {
            override fun onLayoutReady() {
                val drawerLayout: DrawerLayout? = requireView().findViewById<DrawerLayout>(R.id.drawerLayout)
                if (drawerLayout != null) {
                    // Once the drawer content is ready, any open drawer is closed so that the
                    // screen starts on the main content.
                    drawerLayout.closeDrawers()
                }
            }
        })
    }

    private fun initView() {
        //设置顶部padding
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        val frameLayout = requireView().findViewById<FrameLayout>(R.id.root_layout)
        // The top padding equals the status bar height, so the content starts below the status
        // bar.
        frameLayout.setPadding(0, statusBarHeight, 0, 0)

        //设置点击事件
        requireView().findViewById<ConstraintLayout>(R.id.linear_browse).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        // Each listener first reports the click to Tracker and then sends the view to onItemClick,
        // which chooses the target from the view's id.
        requireView().findViewById<TextView>(R.id.super_picTxt).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        requireView().findViewById<TextView>(R.id.super_fileDownload).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        requireView().findViewById<TextView>(R.id.super_videoTxt).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        requireView().findViewById<TextView>(R.id.super_audioTxt).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        requireView().findViewById<TextView>(R.id.super_fileDoc).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        requireView().findViewById<TextView>(R.id.super_fileApps).setOnClickListener { Tracker.onClick(it); onItemClick(it) }

        requireView().findViewById<RoundedImageView>(R.id.files_recent_file_iv1).setOnClickListener { Tracker.onClick(it); onItemClick(it) }
        requireView().findViewById<RoundedImageView>(R.id.files_recent_file_iv2).setOnClickListener { Tracker.onClick(it); onItemClick(it) }

        requireView().findViewById<ConstraintLayout>(R.id.files_recent_file_layout).setOnClickListener { Tracker.onClick(it); onItemClick(it) }

        // When the flag is absent or false, the else branch hides the drawer button.
        if (arguments?.getBoolean(StringDecoder.decode("")) == true) {
            //设置左侧抽屉按钮点击
            requireView().findViewById<LinearLayout>(R.id.linear_drawer).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.drawerImg).apply {
                visibility = View.VISIBLE
                setOnClickListener { Tracker.onClick(it); onDrawerClick(it) }
            }
            initDrawerLayout()
        } else {
            requireView().findViewById<ImageView>(R.id.drawerImg).visibility = View.GONE
            // Locking the drawer closed stops it from being swiped open when the drawer feature is
            // off.
            requireView().findViewById<DrawerLayout>(R.id.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }


    private fun onDrawerClick(view: View?) {
        when (view?.id) {
            // Only the drawer image opens the drawer, from the start edge; any other id, or a null
            // view, does nothing.
            R.id.drawerImg -> requireView().findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
        }
    }

    private fun onItemClick(view: View) {
        // 打开文件夹权限弹窗
        checkFilePermission(
            when (view.id) {
                // Each clicked id is mapped to a target string that jumpToFunction later matches;
                // pw and pv share one target, and any id not listed falls to the else value, so a
                // click always ends in a permission check.
                ExploreR.id.a_7 -> StringDecoder.decode("")
                ExploreR.id.a_8 -> StringDecoder.decode("")
                ExploreR.id.a_9 -> StringDecoder.decode("")
                ExploreR.id.a__ -> StringDecoder.decode("")
                ExploreR.id.a_a -> StringDecoder.decode("")
                ExploreR.id.a_b -> StringDecoder.decode("")
                ExploreR.id.pw,ExploreR.id.pv -> StringDecoder.decode("")
                ExploreR.id.wp -> StringDecoder.decode("")
                ExploreR.id.pz -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }
        )
    }

    private fun jumpToFunction(activity: Activity?, target: String) {
        // A null or finishing activity means there is nothing to start from, so the click is
        // dropped silently.
        if (activity == null || activity.isFinishing) return

        val intent = Intent().apply {
            // Every Intent carries the target itself as an extra, whichever branch below is
            // chosen.
            putExtra(StringDecoder.decode(""), target)
        }
        // Kotlin checks these branches in order and runs only the first one whose decoded string
        // equals target; most branches send BrowseDetailActivity a title under KEY_TITLES and
        // content types under KEY_TYPES, either as a ContentTypes value or as an array of strings.
        when (target) {
            StringDecoder.decode("") -> intent.setClass(activity, BrowseDetailActivity::class.java).putExtra(KEY_TYPES, ContentTypes.BROWSE_TYPE)
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(ExploreR.string.it))
                intent.putExtra(KEY_TYPES, ContentTypes.FILTERED_TYPES)
                intent.putExtra(StringDecoder.decode(""), arrayOf(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")))
                intent.putExtra(StringDecoder.decode(""),arrayOf(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")))
            }

            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(ExploreR.string.`is`))
                intent.putExtra(KEY_TYPES, arrayOf(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(ExploreR.string.iu))
                intent.putExtra(KEY_TYPES, arrayOf(StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                // This branch and the next report an analytics event before the Intent is filled
                // in.
                EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(ExploreR.string.iv))
                intent.putExtra(KEY_TYPES, arrayOf(StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                EventReporter.reportEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(ExploreR.string.iw))
                intent.putExtra(KEY_TYPES, arrayOf(StringDecoder.decode(""),StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(KEY_TITLES, getString(ExploreR.string.mb))
                intent.putExtra(KEY_TYPES, ContentTypes.RECENT_TYPES)
            }
            // This branch sets UserAppActivity with no title or type extras; only the target extra
            // added above is sent.
            StringDecoder.decode("") -> intent.setClass(activity, UserAppActivity::class.java)
        }

        startActivitySafely(activity, intent)
    }


    private fun showRecentMediaFiles() {
        // The number of image views sets the query limit, so the callback's list is expected to
        // hold at most four entries, one for each index below.
        val imageViews = arrayListOf(
            requireView().findViewById<RoundedImageView>(R.id.files_recent_file_iv1),
            requireView().findViewById<RoundedImageView>(R.id.files_recent_file_iv2),
            requireView().findViewById<RoundedImageView>(R.id.files_recent_file_iv3),
            requireView().findViewById<RoundedImageView>(R.id.files_recent_file_iv4),
        )
        fun hideAll() {
            for (iv in imageViews) {
                iv.visibility = View.GONE
            }
        }
        RecentFilesLoader.queryRecentFiles(context, ContentTypes.RECENT_TYPES, imageViews.size) { files ->
            try {
                // Example: two returned files make iv1 and iv2 visible and load each file's path
                // into them, and the return skips hideAll; a null or empty list hides all four
                // views.
                if ((files?.size ?: 0) > 0) {
                    files?.forEachIndexed { i, fileBean ->
                        imageViews[i].apply {
                            visibility = View.VISIBLE
                        }.let { iv ->
                            ImageLoader.load(fileBean?.filePath, iv)
                        }
                    }
                    return@queryRecentFiles
                }
                hideAll()
            } catch (e: Exception) {
                // Any failure while binding the thumbnails is printed and ignored, so the rest of
                // initData keeps running.
                e.printStackTrace()
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 257) {
            // A result for request code 257 makes FileAccessUtils refresh its state, whatever the
            // result code was.
            FileAccessUtils.refresh()
        }
    }

}
