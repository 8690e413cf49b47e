/*
 * Shows storage usage and a set of shortcut views that open file-category screens. A click on any
 * shortcut goes through resolveClickTarget, which maps the view id to a target string.
 * requestAndOpen then asks StoragePermissionHelper for storage access, and once access is
 * confirmed startTargetActivity builds an Intent for UserAppActivity or BrowseDetailActivity and
 * launches it. Storage figures load on a MainScope created in onViewCreated and cancelled in
 * onDestroyView, so loading can only start between those two calls. onActivityResult hands a
 * matching request code back to StoragePermissionHelper so a pending permission request can
 * finish.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.bytedance.applog.tracker.Tracker
import com.file.handler.content.ContentTypes
import com.file.handler.uinew.BrowseDetailActivity
import com.file.handler.uinew.UserAppActivity
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseFragment
import com.valvidex.file.utils.MemoryFormatter
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BrowseFragment : BaseFragment() {

    /**
     * Null until onViewCreated runs; while it is null, loadStorageInfo launches nothing.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Extra key under which startTargetActivity puts the screen title for BrowseDetailActivity.
     */
    private var titleKey: String = StringDecoder.decode("")
    /**
     * Extra key under which startTargetActivity puts the content types or values for
     * BrowseDetailActivity.
     */
    private var contentKey: String = StringDecoder.decode("")

    companion object {
        // Stores refreshMulti in the arguments bundle, which the framework keeps when it recreates
        // the fragment.
        @JvmStatic
        fun newInstance(refreshMulti: Boolean): BrowseFragment {
            val fragment = BrowseFragment()
            val args = Bundle().apply {
                putBoolean(StringDecoder.decode(""), refreshMulti)
            }
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            // The log line runs before the null check, so a null intent is still logged but starts
            // nothing.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.valvidex.file.manage.explore.R.layout.f9, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new scope is made for each view, because onDestroyView cancels the old one and a
        // cancelled scope cannot launch again.
        coroutineScope = MainScope()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the storage figures each time the fragment comes back to the foreground.
        loadStorageInfo()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A pager can call this before onViewCreated; the null scope check in loadStorageInfo
        // makes that early call do nothing.
        if (isVisibleToUser) {
            loadStorageInfo()
        }
    }

    @SuppressLint("")
    private fun loadStorageInfo() {
        coroutineScope?.let { scope ->
            scope.launch {
                // Returns without updating anything when the fragment has no activity.
                val context = activity ?: return@launch
                val storageInfo = StorageInfoProvider.getStorage(context)
                // Index 0 and index 1 are used in the same order for the percentage and for the
                // "first/second" size text; if percentOf returns 25, the label reads "25%" and the
                // progress bar is set to 25.
                val percent = MemoryFormatter.percentOf(storageInfo[0], storageInfo[1])
                requireView().findViewById<TextView>(R.id.storage_percent).setText(percent.toString() + "%")
                requireView().findViewById<TextView>(R.id.tv_storage_info).setText(
                    MemoryFormatter.formatSize(storageInfo[0]) + "/" + MemoryFormatter.formatSize(storageInfo[1])
                )
                requireView().findViewById<ProgressBar>(R.id.storage_progress).progress = percent
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the scope stops any load still running so it cannot reach the destroyed view;
        // StorageInfoProvider.reset is called after that.
        coroutineScope?.let { scope -> scope.cancel() }
        StorageInfoProvider.reset()
    }

    private fun setupClickListeners() {
        // Pads the top of the scroll root by the status bar height so the content starts below the
        // bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        requireView().findViewById<NestedScrollView>(R.id.root_layout).setPadding(0, statusBarHeight, 0, 0)

        // All eight shortcut listeners do the same thing: report the click to Tracker, then route
        // it by view id.
        requireView().findViewById<View>(R.id.linear_browse)
            .setOnClickListener(View.OnClickListener { v: View->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.super_picTxt).setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.super_fileDownload).setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.super_videoTxt).setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.super_audioTxt).setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.super_fileDoc).setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.super_fileApps)
            .setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })

        requireView().findViewById<View>(R.id.files_apps_btn).setOnClickListener(View.OnClickListener { v: View ->
            Tracker.onClick(v)
            resolveClickTarget(v)
        })
    }

    private fun resolveClickTarget(v: View) {
        // Compares the clicked id with ids from the explore module's R class, and the first match
        // wins; an unlisted id falls to the else branch. The string it picks is the value that the
        // when in startTargetActivity switches on.
        val target = when (v.id) {
            com.valvidex.file.manage.explore.R.id.ps -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.ww -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_5 -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_6 -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_7 -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_8 -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a_9 -> StringDecoder.decode("")
            com.valvidex.file.manage.explore.R.id.a__ -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        requestAndOpen(target)
    }

    private fun requestAndOpen(target: String) {
        // The callback checks hasStorageAccess again instead of relying on granted, so the screen
        // opens only if access is actually held when the callback runs.
        StoragePermissionHelper.requestStorageAccess(getActivity(), object : StoragePermissionHelper.ResultCallback() {
            override fun onResult(granted: Boolean) {
                super.onResult(granted)
                if (StoragePermissionHelper.hasStorageAccess(getActivity())) {
                    startTargetActivity(getActivity(), target)
                }
            }
        })
    }

    private fun startTargetActivity(activity: Activity?, target: String) {
        // Skips the launch when the fragment has lost its activity or that activity is finishing.
        if (activity == null || activity.isFinishing()) return
        val intent = Intent()
        // The target string is always passed along under its own extra, whichever branch matches
        // below.
        intent.putExtra(StringDecoder.decode(""), target)
        // Branches are checked in order and only the first match runs; each one sets the
        // destination class and its title and content extras.
        when (target) {
            StringDecoder.decode("") -> {
                intent.setClass(activity, UserAppActivity::class.java)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(com.valvidex.file.manage.explore.R.string.mk))
                intent.putExtra(contentKey, ContentTypes.RECENT_TYPES)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(com.valvidex.file.manage.explore.R.string.j0))
                intent.putExtra(contentKey, ContentTypes.FILTERED_TYPES)
                // Besides FILTERED_TYPES, this branch passes two five-element string arrays, each
                // under its own extra.
                intent.putExtra(
                    StringDecoder.decode(""),
                    arrayOf(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
                intent.putExtra(
                    StringDecoder.decode(""),
                    arrayOf(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                )
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(com.valvidex.file.manage.explore.R.string.j1))
                intent.putExtra(contentKey, arrayOf(StringDecoder.decode("")))
            }
            // Unlike the other BrowseDetailActivity branches, this one sets no title extra.
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(contentKey, ContentTypes.BROWSE_TYPE)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(com.valvidex.file.manage.explore.R.string.iz))
                intent.putExtra(contentKey, arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ))
            }
            StringDecoder.decode("") -> {
                // This branch and the next log an event through EventTracker2 before building the
                // intent.
                EventTracker2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(com.valvidex.file.manage.explore.R.string.j2))
                intent.putExtra(contentKey, arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ))
            }
            StringDecoder.decode("") -> {
                EventTracker2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(com.valvidex.file.manage.explore.R.string.j3))
                intent.putExtra(contentKey, arrayOf(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
                ))
            }
        }
        // Launches through the companion helper, which returns early only when the intent is null.
        startActivitySafely(activity, intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with this request code reach checkPendingResult; other results go no
        // further than the superclass call.
        val code = 257
        if (requestCode == code) {
            StoragePermissionHelper.checkPendingResult()
        }
    }
}
