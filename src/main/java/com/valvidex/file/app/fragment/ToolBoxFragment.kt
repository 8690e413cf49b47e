/*
 * Hosts a toolbox screen: a three-column grid of tool entries under a full-width promotional item,
 * plus four text actions for rating, feedback, privacy and settings. onViewCreated calls initView,
 * which builds the grid from ActionRouter's tool list and inserts the promotional item at
 * AD_POSITION. A grid tap goes to doWith, which may run a routing or permission step before
 * jumpToFunction opens the entry's first target activity. gridItemList is the same list given to
 * the adapter, so an adapter position indexes it directly.
 */
package com.valvidex.file.app.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.notificationcleaner.notificationclean.NotificationCleanerActivity
import com.valvidex.file.app.permission.PermissionUI
import com.valvidex.file.app.permissionguide.NotificationGuideActivity
import com.valvidex.file.app.settings.SettingsActivity
import com.valvidex.file.app.widgets.RatingDialogFragment
import com.valvidex.file.manage.explore.R as ExploreR
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.FileAccessUtils
import com.valvidex.file.utils.NotificationUtils
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper
import com.safedk.android.utils.Logger
import unnamed.ActionRouter
import unnamed.FileAdapter
import unnamed.MethodSpec

class ToolBoxFragment : Fragment() {

    companion object {
        const val AD_POSITION = 0

        @JvmStatic
        fun startActivityForResultSafely(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startActivitySafely(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }


    /**
     * Stays null until initRecycleview runs, so the ?. calls elsewhere do nothing before the view
     * exists.
     */
    var functionFragAdapter: FileAdapter? = null
    var gridItemList: MutableList<MethodSpec> = ArrayList<MethodSpec>()

    /**
     * The callback ignores the result value, so the jump happens whether or not access was
     * granted.
     */
    private fun checkFilePermission(intent: Intent, key: String, cs: Array<Class<*>>) {
        StoragePermissionHelper.requestStorageAccess(
            activity,
            object : FileAccessUtils.FileAccessCallback() {
                override fun onPermissionResult(result: Boolean) {
                    super.onPermissionResult(result)
                    jumpToFunction(intent, key, cs)
                }
            }
        )
    }

    /**
     * The item's name is put on the intent as an extra before dispatch. A matching branch either
     * returns after its own step or falls through to the final jumpToFunction. Entries matching no
     * branch go straight there.
     */
    private fun doWith(appItemList: List<MethodSpec>, position: Int) {
        val item = appItemList[position]
        val cs = item.targetActivities
        val key = item.name
        val intent = Intent()
        intent.putExtra(StringDecoder.decode(""), key)
        when (key) {
            StringDecoder.decode("") -> {
                ActionRouter.getInstance().route(activity, key)
                return
            }
            StringDecoder.decode("") -> {
                // The callback's three arguments are ignored, so the target opens whatever the
                // permission outcome.
                PermissionUI.requestPermissions(activity, listOf(StringDecoder.decode(""))) { _, _, _ ->
                    jumpToFunction(intent, StringDecoder.decode(""), cs)
                }
                return
            }
            StringDecoder.decode("") -> {
                checkFilePermission(intent, key, cs)
                return
            }
            StringDecoder.decode("") -> {
                // Only when notifications are off and the fragment is attached is the guide
                // opened, with request code AD_POSITION (0). Otherwise this branch falls through
                // and the tool's own activity opens.
                if (!NotificationUtils.isNotificationEnabled(activity)) {
                    val guideActivity = activity
                    if (guideActivity != null) {
                        intent.setClass(guideActivity, NotificationGuideActivity::class.java)
                        startActivityForResultSafely(this, intent, AD_POSITION)
                        return
                    }
                }
            }
        }
        jumpToFunction(intent, key, cs)
    }

    /**
     * A new MethodSpec is built on each call, so setUserVisibleHint replaces the top item with a
     * fresh instance rather than reusing one.
     */
    private fun getAdItem(): MethodSpec {
        return MethodSpec(
                StringDecoder.decode(""),
                "",
                ExploreR.drawable.oy,
                arrayOf(NotificationCleanerActivity::class.java)
        )
    }

    private fun initRecycleview() {
        val context = activity
        if (context == null) {
            return
        }
        gridItemList = ActionRouter.getInstance().getTools(activity)
        // Inserting at index 0 shifts every tool down by one. For example, 7 tools give 8 items:
        // the promotional row, then rows of 3, 3 and 1.
        gridItemList.add(AD_POSITION, getAdItem())
        val gridLayoutManager = GridLayoutManager(
            context, 3
        )
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Position 0 takes all 3 spans, so the promotional item fills a whole row.
                if (position == 0) {
                    return 3
                }
                return 1
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = gridLayoutManager
        functionFragAdapter = FileAdapter(activity, gridItemList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = functionFragAdapter
        // Taps are checked against AD_POSITION, so a tap on the top item is ignored.
        functionFragAdapter?.setClickListener { _, position ->
            // The ad item at the top is not clickable
            if (position != AD_POSITION) {
                doWith(gridItemList, position)
            }
        }

    }

    private fun initView() {
        // Top padding equal to the status bar height keeps the content below the status bar.
        val statusHeight = StatusBarUtils.getStatusBarHeight(activity)
        requireView().findViewById<LinearLayout>(R.id.root_layout).setPadding(0, statusHeight, 0, 0)
        // Each of the four actions reports the click to Tracker and then shares onItemClick, which
        // tells them apart by view identity.
        requireView().findViewById<TextView>(R.id.action_rate_us).setOnClickListener { view ->
            Tracker.onClick(view)
            onItemClick(view)
        }
        requireView().findViewById<TextView>(R.id.action_feed_back).setOnClickListener { view ->
            Tracker.onClick(view)
            onItemClick(view)
        }
        requireView().findViewById<TextView>(R.id.action_privacy).setOnClickListener { view ->
            Tracker.onClick(view)
            onItemClick(view)
        }
        requireView().findViewById<TextView>(R.id.action_settings).setOnClickListener { view ->
            Tracker.onClick(view)
            onItemClick(view)
        }
        // Needs the inflated view because requireView throws otherwise, which is why initView runs
        // from onViewCreated.
        initRecycleview()
    }

    /**
     * key is not read here; only the intent and the first class in cs are used. cs must be
     * non-empty, because cs[0] is read without a check.
     */
    private fun jumpToFunction(intent: Intent, key: String, cs: Array<Class<*>>) {
        val context = activity ?: return
        if (ActivityUtils.isActivityInvalid(context)) {
            return
        }
        intent.setClass(context, cs[0])
        startActivitySafely(this, intent)
        context.overridePendingTransition(ExploreR.anim.al, android.R.anim.fade_out)
    }

    private fun onItemClick(view: View) {

        val context = activity ?: return

        // Rate-us and settings both return early while the activity is finishing; feedback and
        // privacy have no such check.
        if (view == requireView().findViewById<TextView>(R.id.action_rate_us)) {
            if (context.isFinishing) {
                return
            }
            showRateUs()
        } else if (view == requireView().findViewById<TextView>(R.id.action_feed_back)) {
            handleFeedback()
        } else if (view == requireView().findViewById<TextView>(R.id.action_privacy)) {

            // Any exception from starting the privacy intent, for example when no activity can
            // handle it, is swallowed.
            try {
                startActivitySafely(this,
                    Intent(StringDecoder.decode(""),
                        Uri.parse(StringDecoder.decode("")))
                )
            } catch (ignored: Exception) {
            }
        } else if (view == requireView().findViewById<TextView>(R.id.action_settings)) {
            if (context.isFinishing) {
                return
            }
            startActivitySafely(this, Intent(activity, SettingsActivity::class.java))
        }
    }

    fun handleFeedback() {
        // The URI is built from a scheme and a scheme-specific part with no fragment. It is then
        // shown through a chooser titled by a string resource.
        val fromParts = Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
        val intent = Intent(StringDecoder.decode(""), fromParts)
        startActivitySafely(this, Intent.createChooser(intent, getString(ExploreR.string.gr)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(ExploreR.layout.fa, container, false)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // When no adapter exists yet the call is skipped, and any exception thrown by
            // replaceItem is discarded.
            try {
                functionFragAdapter?.replaceItem(AD_POSITION, getAdItem())
            } catch (e: Exception) {
            }
        }
    }


    fun showRateUs() {
        val context = activity
        // A null activity means the fragment is detached, so the dialog is only shown on a live,
        // non-finishing host's fragment manager.
        if (context == null || context.isFinishing) {
            return
        }
        RatingDialogFragment.newInstance().show(context.supportFragmentManager, StringDecoder.decode(""))
    }
}
