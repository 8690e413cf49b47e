/*
 * Shows a three-column grid of tools under a full-width header cell, plus four menu links for
 * rating, feedback, privacy and settings. After the view exists, initViews pads the root below the
 * status bar, wires the menu links and builds the grid. The grid's tool list comes from
 * ActionRouter, with a notification cleaner item inserted at index 0 as the header. Tapping any
 * cell except the header runs onToolSelected, which picks a path by the item's name: route it, ask
 * for storage access or a permission, check the notification listener, or start the item's first
 * target activity directly.
 */
package unnamed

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
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.notificationcleaner.notificationclean.NotificationCleanerActivity
import com.valvidex.file.app.permission.PermissionUI
import com.valvidex.file.app.permissionguide.NotificationGuideActivity
import com.valvidex.file.app.settings.SettingsActivity
import com.valvidex.file.app.widgets.RatingDialogFragment
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.NotificationUtils
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper

class ToolsFragment : Fragment() {
    /**
     * Replaced in setupRecyclerView, and that same list reference is handed to FileAdapter, so
     * click positions from the adapter index straight into it.
     */
    private var items: MutableList<MethodSpec> = mutableListOf()

    /**
     * Null until setupRecyclerView runs, which is why setUserVisibleHint reaches it through a safe
     * call.
     */
    private var adapter: FileAdapter? = null

    /**
     * Gives position 0 all three columns of the grid, so the header gets its own row; for example,
     * positions 1 to 3 share the next row.
     */
    class HeaderSpanSizeLookup internal constructor() : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return if (position == 0) {
                3
            } else {
                1
            }
        }
    }

    private fun checkAndStart(
        intent: Intent?,
        action: String?,
        activityClasses: Array<Class<*>>
    ) {
        // The callback launches the targets whatever the value of r, so the tool opens after the
        // storage request finishes.
        StoragePermissionHelper.requestStorageAccess(activity, object : StoragePermissionHelper.ResultCallback() {
            override fun onResult(r: Boolean) {
                super.onResult(r)
                startTarget(this@ToolsFragment, intent, action, activityClasses)
            }
        })
    }

    /**
     * Puts the item's name into the intent as an extra, keyed by a decoded string, before choosing
     * a branch. Branches that return handle the launch themselves; every other name falls through
     * to launchActivity.
     */
    private fun onToolSelected(items: List<MethodSpec>, position: Int) {
        val item = items[position]
        val activityClasses = item.targetActivities
        val name = item.name
        val action = StringDecoder.decode("")
        val intent = Intent()
        intent.putExtra(action, name)
        when (name) {
            StringDecoder.decode("") -> {
                ActionRouter.getInstance().route(activity, name)
                return
            }

            StringDecoder.decode("") -> {
                // From here on, targetActivities must be non-null, or the !! throws.
                checkAndStart(intent, name, activityClasses!!)
                return
            }

            StringDecoder.decode("") -> {
                // The callback launches the targets whatever the granted, denied and allGranted
                // values are.
                PermissionUI.requestPermissions(
                    activity,
                    listOf(
                        StringDecoder.decode("")
                    )
                ) { granted, denied, allGranted ->
                    launchAfterPermission(
                        this@ToolsFragment,
                        intent,
                        activityClasses!!,
                        granted,
                        denied,
                        allGranted
                    )
                }
                return
            }

            StringDecoder.decode("") -> {
                // When the listener is off, the guide activity opens instead, with request code 0.
                // If the listener is on, or the fragment is detached, the code falls through to
                // the normal launch.
                if (!NotificationUtils.isNotificationListenerEnabled(activity)) {
                    val activity = activity
                    if (activity != null) {
                        intent.setClass(
                            activity, NotificationGuideActivity::class.java
                        )
                        startActivityForResult(intent, 0)
                        return
                    }
                }
            }
        }

        launchActivity(intent, name, activityClasses!!)
    }

    /**
     * Builds a fresh header item with drawable p7 and NotificationCleanerActivity as its only
     * target, so setUserVisibleHint can swap in a new instance.
     */
    private fun createCleanerItem(): MethodSpec {
        return MethodSpec(
            StringDecoder.decode(""),
            "",
            R.drawable.p7,
            arrayOf<Class<*>>(NotificationCleanerActivity::class.java)
        )
    }

    private fun setupRecyclerView() {

        // Does nothing while the fragment is detached from an activity.
        val context = activity ?: return
        // getTools must not return null here, or the !! throws.
        setItems(ActionRouter.getInstance().getTools(context)!!)
        // Add header
        getItems().add(
            0,
            createCleanerItem()
        )
        // The header is inserted before the grid is built, so tool n from ActionRouter sits at
        // position n+1.
        val layoutManager = GridLayoutManager(context, 3)

        layoutManager.spanSizeLookup = HeaderSpanSizeLookup()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(layoutManager)
        setAdapter2(FileAdapter(context, items))

        requireView().findViewById<RecyclerView>(R.id.recyclerView).setAdapter(getAdapter())

        // The listener is attached only after the adapter exists, since getAdapter is null before
        // setAdapter2.
        getAdapter()?.setClickListener { view, position -> onItemClicked(this, view, position) }
    }

    // Helper method to setup views
    private fun initViews() {
        // Setup header
        val statusBarHeight: Int = StatusBarUtils.getStatusBarHeight(getActivity())
        // The top padding equals the status bar height, which keeps the content below the bar.
        requireView().findViewById<LinearLayout>(R.id.root_layout).setPadding(
            0,
            statusBarHeight,
            0,
            0
        )

        // Setup menu items
        requireView().findViewById<TextView>(R.id.action_rate_us)
            .setOnClickListener { view -> onRateClick(this, view) }
        requireView().findViewById<TextView>(R.id.action_feed_back)
            .setOnClickListener { view -> onFeedbackClick(this, view) }
        requireView().findViewById<TextView>(R.id.action_privacy)
            .setOnClickListener { view -> onPrivacyClick(this, view) }
        requireView().findViewById<TextView>(R.id.action_settings)
            .setOnClickListener { view -> onSettingsClick(this, view) }

        // Setup RecyclerView
        setupRecyclerView()
    }

    private fun launchActivity(
        intent: Intent?,
        action: String?,
        activityClasses: Array<Class<*>>
    ) {
        // Returns quietly when the fragment is detached or its activity is dead, so late callbacks
        // cannot start anything.
        val activity = activity ?: return

        if (ActivityUtils.isActivityDead(activity)) {
            return
        }

        // Only the first class is used; an empty array throws here.
        intent!!.setClass(activity, activityClasses[0])
        startActivity(intent)
        // The new screen enters with R.anim.al while the current one fades out.
        activity.overridePendingTransition(R.anim.al, android.R.anim.fade_out)
    }

    /**
     * Tells the menu links apart by reference, looking each one up again; a view that matches none
     * of them does nothing.
     */
    private fun handleClick(v: View) {
        val context = activity ?: return

        if (v === requireView().findViewById<TextView>(R.id.action_rate_us)) {
            if (!context.isFinishing) {
                showRateDialog()
            }
        } else if (v === requireView().findViewById<TextView>(R.id.action_feed_back)) {
            sendFeedback()
        } else if (v === requireView().findViewById<TextView>(R.id.action_privacy)) {
            // Any exception, such as no app handling the intent, is swallowed, so the tap then has
            // no effect.
            try {
                startActivity(
                    Intent(
                        StringDecoder.decode(""),
                        Uri.parse(StringDecoder.decode(""))
                    )
                )
            } catch (e: Exception) {
                // ignored
            }
        } else if (v === requireView().findViewById<TextView>(R.id.action_settings)) {
            if (!context.isFinishing) {
                startActivity(
                    Intent(
                        context,
                        SettingsActivity::class.java
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false; the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fa, container, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews uses requireView, so it can only run once the view has been created.
        initViews()
    }

    /**
     * When the tab becomes visible, the header is replaced with a new cleaner item. Before
     * setupRecyclerView, adapter is null and nothing happens; any error from replaceItem is
     * ignored.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            try {
                // Refresh the header item
                adapter?.replaceItem(0, createCleanerItem())
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    fun setAdapter2(adapter: FileAdapter?) {
        this.adapter = adapter
    }

    fun setItems(items: MutableList<MethodSpec>) {
        this.items = items
    }

    fun showRateDialog() {
        val context = activity

        // The dialog is shown only while the activity exists and is not finishing, under a decoded
        // fragment tag.
        if (context != null && !context.isFinishing) {
            val fm = context.getSupportFragmentManager()
            val ratingDialog = RatingDialogFragment.newInstance()
            ratingDialog.show(fm, StringDecoder.decode(""))
        }
    }

    fun getAdapter(): FileAdapter? {
        return adapter
    }

    fun getItems(): MutableList<MethodSpec> {
        return items
    }
    fun sendFeedback() {
        val intent = Intent(
            StringDecoder.decode(""), Uri.fromParts(
                StringDecoder.decode(""), StringDecoder.decode(""), null
            )
        )
        // Wraps the intent in a chooser titled with R.string.gy, so the user picks the app that
        // sends the feedback.
        startActivity(Intent.createChooser(intent, getString(R.string.gy)))
    }

    companion object {

        /**
         * Lets the storage callback reach the private launchActivity.
         */
        fun startTarget(
            fragment: ToolsFragment,
            intent: Intent?,
            action: String?,
            activityClasses: Array<Class<*>>
        ) {
            fragment.launchActivity(intent, action, activityClasses)
        }

        private fun launchAfterPermission(
            fragment: ToolsFragment,
            intent: Intent?,
            activityClasses: Array<Class<*>>,
            granted: List<*>,
            denied: List<*>,
            allGranted: Boolean
        ) {
            // Ignores the grant lists and launches with a decoded action string.
            fragment.launchActivity(
                intent,
                StringDecoder.decode(""),
                activityClasses
            )
        }

        private fun onItemClicked(fragment: ToolsFragment, view: View, position: Int) {
            // Position 0 is the header, so taps on it are ignored.
            if (position == 0) {
                return
            }
            fragment.onToolSelected(fragment.getItems(), position)
        }

        private fun onRateClick(fragment: ToolsFragment, v: View) {
            // Each menu link logs the click with Tracker first, then leaves it to handleClick to
            // decide which action runs.
            Tracker.onClick(v)
            fragment.handleClick(v)
        }

        private fun onFeedbackClick(fragment: ToolsFragment, v: View) {
            Tracker.onClick(v)
            fragment.handleClick(v)
        }

        private fun onPrivacyClick(fragment: ToolsFragment, v: View) {
            Tracker.onClick(v)
            fragment.handleClick(v)
        }

        private fun onSettingsClick(fragment: ToolsFragment, v: View) {
            Tracker.onClick(v)
            fragment.handleClick(v)
        }
    }


}
