/*
 * Shows a file-manager home screen: category tiles and recent-file thumbnails that open browse
 * screens, a storage usage label and an optional ad. A click flows from the listeners set in
 * setupViews to handleCategoryClick, which maps the view id to a category key.
 * navigateWithPermission then asks for storage access, and only after that does
 * startTargetActivity build and start the intent. initData runs on the MainScope created in
 * onViewCreated and cancelled in onDestroyView, so loading happens only between those calls. Views
 * come from a per-instance id cache that onDestroyView empties.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.bytedance.applog.tracker.Tracker
import com.file.handler.content.ContentTypes
import com.file.handler.content.ZFileBean
import com.file.handler.uinew.BrowseDetailActivity
import com.file.handler.uinew.UserAppActivity
import com.file.handler.util.ImageLoader
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.BaseFragment
import com.valvidex.file.app.safePhoto.roundedimageview.RoundedImageView
import com.valvidex.file.manage.explore.R as ExploreR
import com.valvidex.file.utils.InstallTracker
import com.valvidex.file.utils.MemoryFormatter
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper
import com.safedk.android.utils.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FileMgrFragment : BaseFragment() {

    /**
     * Created in onViewCreated and cancelled in onDestroyView; while it is null, initData launches
     * nothing.
     */
    private var scope: CoroutineScope? = null
    
    /**
     * Extra key under which startTargetActivity puts the screen title for BrowseDetailActivity.
     */
    private var titleKey = StringDecoder.decode("")
    /**
     * Extra key under which startTargetActivity puts the content type list for
     * BrowseDetailActivity.
     */
    private var typeKey = StringDecoder.decode("")
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(ExploreR.layout.fe, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh scope for each view, because onDestroyView cancels the previous one and a
        // cancelled scope runs no new coroutines.
        scope = MainScope()
        setupViews()
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen refreshes recent files and storage without loading another ad;
        // only the visibility path below may load one.
        initData(skipAds = true)
    }

    /**
     * This can be called before onViewCreated; scope is still null then, so initData does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            initData(skipAds = false)
        }
    }

    private fun setupViews() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        
        
        (getCachedView(R.id.root_layout) as FrameLayout).setPadding(0, statusBarHeight, 0, 0)

        (getCachedView(R.id.linear_browse) as ConstraintLayout).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.super_picTxt) as TextView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.super_fileDownload) as TextView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.super_videoTxt) as TextView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.super_audioTxt) as TextView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.super_fileDoc) as TextView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.super_fileApps) as TextView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.files_recent_file_iv1) as RoundedImageView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.files_recent_file_iv2) as RoundedImageView).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }
        (getCachedView(R.id.files_recent_file_layout) as ConstraintLayout).setOnClickListener { v -> Tracker.onClick(v); handleCategoryClick(v) }

        // The flag stored by newInstance decides the drawer. When true, the drawer icon opens it
        // and a DrawerListFragment fills it. Otherwise the icon is hidden and the drawer is locked
        // closed, so a swipe cannot open it either.
        val isSecondary = arguments?.getBoolean(StringDecoder.decode("")) == true
        if (isSecondary) {
            (getCachedView(R.id.linear_drawer) as LinearLayout).visibility = View.VISIBLE
            (getCachedView(R.id.drawerImg) as ImageView).visibility = View.VISIBLE
            (getCachedView(R.id.drawerImg) as ImageView).setOnClickListener { v -> Tracker.onClick(v); handleDrawerClick(v) }
            showDrawerMenu()
        } else {
            (getCachedView(R.id.drawerImg) as ImageView).visibility = View.GONE
            (getCachedView(R.id.drawerLayout) as DrawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    private fun showDrawerMenu() {
        // commit only schedules the transaction, so the listener below is set before the child
        // fragment runs.
        val drawerFragment = DrawerListFragment()
        childFragmentManager.beginTransaction()
            .replace(ExploreR.id.n4, drawerFragment, StringDecoder.decode(""))
            .commit()
        drawerFragment.setListener(object : DrawerListFragment.OnCompleteListener {
            // Closes the drawer when the child list reports completion; the nullable cast avoids a
            // throw if the view is gone.
            override fun onComplete() {
                (getCachedView(R.id.drawerLayout) as DrawerLayout?)?.closeDrawers()
            }
        })
    }

    /**
     * Ids pv and pw share one key, and any id not listed falls to the else key.
     */
    private fun handleCategoryClick(view: View) {
        // Each entry maps to the category key that startTargetActivity dispatches on
        val target = when (view.id) {
            ExploreR.id.pz -> StringDecoder.decode("")
            ExploreR.id.ww -> StringDecoder.decode("")
            ExploreR.id.pv, ExploreR.id.pw -> StringDecoder.decode("")
            ExploreR.id.a_5 -> StringDecoder.decode("")
            ExploreR.id.a_6 -> StringDecoder.decode("")
            ExploreR.id.a_7 -> StringDecoder.decode("")
            ExploreR.id.a_8 -> StringDecoder.decode("")
            ExploreR.id.a_9 -> StringDecoder.decode("")
            ExploreR.id.a__ -> StringDecoder.decode("")
            else -> StringDecoder.decode("")
        }
        
        // Nothing opens until storage access is settled, so a denied request leaves the user on
        // this screen.
        navigateWithPermission(target)
    }

    private fun handleDrawerClick(view: View?) {
        
        // Only the drawer icon opens the drawer, and always from the start edge.
        if (view?.id == R.id.drawerImg) {
            (getCachedView(R.id.drawerLayout) as DrawerLayout).openDrawer(Gravity.START)
        }
    }

    @SuppressLint("")
    private fun initData(skipAds: Boolean) {
        scope?.launch {
            // If the fragment is detached by the time the coroutine runs, nothing is loaded.
            val act = activity ?: return@launch

            
            // An ad loads only when InstallTracker.isConfigAllowed() is true and the caller did
            // not skip ads, which means only from setUserVisibleHint.
            if (InstallTracker.isConfigAllowed() && !skipAds) {
                AdLoader2.load(act, getCachedView(R.id.ads_container) as CardView?)
            }

            
            loadRecentFiles()

            
            // The first two entries are formatted and joined with a slash: if formatSize gives A
            // for storage[0] and B for storage[1], the label reads "A/B". The array must hold at
            // least two entries.
            val storage: LongArray = StorageInfoProvider.getStorage(act)
            val displayText = MemoryFormatter.formatSize(storage[0]) + "/" + MemoryFormatter.formatSize(storage[1])
            (getCachedView(R.id.tv_storage_info) as TextView).text = displayText
        }
    }
    private fun loadRecentFiles() {
        // The four thumbnail slots, in display order; their count is also the query limit.
        val imgViews = arrayListOf(
            getCachedView(R.id.files_recent_file_iv1) as RoundedImageView?,
            getCachedView(R.id.files_recent_file_iv2) as RoundedImageView?,
            getCachedView(R.id.files_recent_file_iv3) as RoundedImageView?,
            getCachedView(R.id.files_recent_file_iv4) as RoundedImageView?
        )

        // The callback binds results into this same slot list, so bean i lands in slot i.
        RecentFilesLoader.queryRecentFiles(context, ContentTypes.RECENT_TYPES, imgViews.size) { beans: List<ZFileBean?>? ->
            bindRecentFiles(imgViews, beans)
        }
    }
    /**
     * Null or empty results hide every slot. Otherwise each bean's slot is shown and loaded, and
     * the slots after the last bean are hidden: with two beans, slots 0 and 1 show and slots 2 and
     * 3 hide. Any exception is printed and swallowed, so the slots stay as they were when it was
     * thrown.
     */
    private fun bindRecentFiles(imgViews: ArrayList<RoundedImageView?>, beans: List<ZFileBean?>?) {
        try {
            if (beans == null || beans.size <= 0) {
                for (iv in imgViews) {
                    iv!!.visibility = View.GONE
                }
                return
            }

            beans.forEachIndexed { index, bean ->
                val iv = imgViews[index]!!
                iv.visibility = View.VISIBLE
                // A null bean passes a null path to ImageLoader.
                ImageLoader.load(bean?.filePath, iv)
            }
            for (i in beans.size until imgViews.size) {
                imgViews[i]!!.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * The callback checks hasStorageAccess again instead of relying on granted, so navigation
     * depends on the access state at that moment.
     */
    private fun navigateWithPermission(target: String) {
        StoragePermissionHelper.requestStorageAccess(activity, object : StoragePermissionHelper.ResultCallback() {
            override fun onResult(granted: Boolean) {
                super.onResult(granted)
                if (StoragePermissionHelper.hasStorageAccess(activity)) {
                    startTargetActivity(activity, target)
                }
            }
        })
    }
    /**
     * A missing or finishing activity means no navigation.
     */
    private fun startTargetActivity(activity: Activity?, target: String) {
        activity ?: return
        if (activity.isFinishing) return

        val intent = Intent()
        // The category key goes into every intent under this extra, whichever branch matches
        // below.
        intent.putExtra(StringDecoder.decode(""), target)

        // The first branch whose key equals target picks the screen and its extras.
        when (target) {
            // This branch opens UserAppActivity and adds no extra beyond the category key.
            StringDecoder.decode("") -> intent.setClass(activity, UserAppActivity::class.java)
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(ExploreR.string.mk))
                // RECENT_TYPES is the same list loadRecentFiles queries, so the full list covers
                // the same content as the thumbnails.
                intent.putExtra(typeKey, ContentTypes.RECENT_TYPES)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(ExploreR.string.j0))
                intent.putExtra(typeKey, ContentTypes.FILTERED_TYPES)

                            // Two five-entry string arrays go under two separate extra keys,
                            // alongside FILTERED_TYPES.
                            intent.putExtra(
                StringDecoder.decode(""),
                arrayOf<String>(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            )
            intent.putExtra(StringDecoder.decode(""), arrayOf<String>(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(ExploreR.string.j1))

                            intent.putExtra(typeKey, arrayOf<String?>(StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                // This branch sets no title, only BROWSE_TYPE.
                intent.putExtra(typeKey, ContentTypes.BROWSE_TYPE)
            }
            StringDecoder.decode("") -> {
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(ExploreR.string.iz))

                            intent.putExtra(typeKey, arrayOf<String>(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                // This branch and the next log an event through EventTracker2 before building
                // their intent.
                EventTracker2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(ExploreR.string.j2))

                            intent.putExtra(typeKey, arrayOf<String>(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")))
            }
            StringDecoder.decode("") -> {
                EventTracker2.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
                intent.setClass(activity, BrowseDetailActivity::class.java)
                intent.putExtra(titleKey, getString(ExploreR.string.j3))

                            intent.putExtra(typeKey, arrayOf<String>(StringDecoder.decode(""), StringDecoder.decode("")))
            }
        }
        // Every branch, and the case where none matches, reaches this one start call.
        startActivitySafely(activity, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 257 are passed to
        // StoragePermissionHelper.checkPendingResult.
        if (requestCode == 257) {
            StoragePermissionHelper.checkPendingResult()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops any initData still running. StorageInfoProvider.reset and clearViews
        // then drop state tied to this view, so the next onViewCreated starts fresh.
        scope?.cancel()
        StorageInfoProvider.reset()
        clearViews()
    }

    companion object {
        @JvmStatic
        fun newInstance(isSecondary: Boolean): FileMgrFragment {
            val fragment = FileMgrFragment()
            val args = Bundle()
            args.putBoolean(StringDecoder.decode(""), isSecondary)
            fragment.arguments = args
            return fragment
        }

        // SafeDK-instrumented wrapper around Activity.startActivity
        @JvmStatic
        fun startActivitySafely(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // A null intent is dropped without starting anything.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
    // Cache of views looked up by id
    var views = mutableMapOf<Int, View>()
    /**
     * Must run when the view is destroyed, or getCachedView would keep returning views from the
     * old layout.
     */
    fun clearViews() = views.clear()
    /**
     * A cached view is returned first; otherwise the current view is searched and a hit is stored.
     * Misses are not stored, so a lookup made before the layout exists returns null and is tried
     * again on the next call.
     */
    fun getCachedView(id: Int): View? = views[id] ?: view?.findViewById<View>(id)?.also { views[id] = it }
}
