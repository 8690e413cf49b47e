/*
 * Shows a vertical list of drawer actions built by ActionRouter, plus one fixed entry, and turns a
 * tap into starting that entry's first target activity. Some entries first pass through a
 * permission request, a storage-access request or a notification-listener check. One entry instead
 * fires an intent built from an action and a URI. After each tap the fragment waits one second on
 * a coroutine, then calls the registered OnCompleteListener.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.adapter.DrawerListAdapter
import com.valvidex.file.app.appmanager.AppManagerActivity
import com.valvidex.file.app.permission.PermissionUI
import com.valvidex.file.app.permissionguide.NotificationGuideActivity
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.NotificationUtils
import com.valvidex.file.utils.StoragePermissionHelper
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawerListFragment : Fragment() {
    /**
     * Tied to the fragment's lifetime rather than the view's; onDestroy cancels it, which also
     * drops any pending one-second wait before onComplete.
     */
    private val scope: CoroutineScope = MainScope()
    private var adapter: DrawerListAdapter? = null
    /**
     * Holds the router items followed by the default entry; click positions from the adapter index
     * into this same list.
     */
    private var items: MutableList<MethodSpec> = ArrayList()
    /**
     * Optional; if it is unset, taps still start activities but nothing is notified after the
     * delay.
     */
    private var listener: OnCompleteListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f8, container, false)
    }

    private fun setup() {
        initRecycleView()
    }

    interface OnCompleteListener {
        fun onComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is built here because initRecycleView calls requireView(), which would throw
        // before the view exists.
        setup()
    }

    fun setListener(listener: OnCompleteListener) {
        this.listener = listener
    }

    private fun initRecycleView() {
        val activity = getActivity()
        // With no host activity nothing is set up, so the list stays empty and clicks are never
        // wired.
        if (activity != null) {
            items = ActionRouter.getInstance().buildItems(getActivity())
            // The default entry is appended last, so with three router items it sits at position
            // 3.
            items = addDefaultItems(items)

            requireView().findViewById<RecyclerView>(com.valvidex.file.R.id.recyclerView).layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

            adapter = DrawerListAdapter(activity, items)
            requireView().findViewById<RecyclerView>(com.valvidex.file.R.id.recyclerView).adapter = adapter

            // handleItemClick runs on the main thread first; only the delay moves to
            // Dispatchers.Default, and onComplete then runs back on the main dispatcher.
            adapter?.setOnItemClickListener { _, position ->
                scope.launch {
                    handleItemClick(items, position)
                    // Short pause before notifying the listener
                    withContext(Dispatchers.Default) {
                        delay(1000L)
                    }

                    listener?.onComplete()
                }
            }
        }
    }

    /**
     * Copies the item's name into an intent extra, then matches it against decoded labels; a
     * matching branch either hands off to an asynchronous path and returns, or falls through to
     * the generic startTarget call.
     */
    private fun handleItemClick(list: MutableList<MethodSpec>, position: Int) {
        val item: MethodSpec = list.get(position)
        val targetActivities = item.targetActivities
        val label = item.name

        val intent = Intent()
        intent.putExtra(StringDecoder.decode(""), label)

        if (label != null) {
            when (label) {
                StringDecoder.decode("") -> {
                    // The target is started only from inside the permission callback, whose three
                    // arguments are ignored, so it opens however the request ended.
                    PermissionUI.requestPermissions(
                        getActivity(),
                        Arrays.asList(StringDecoder.decode(""))
                    ) { _, _, _ ->
                        startTarget(intent, StringDecoder.decode(""), targetActivities)
                    }
                    return
                }
                StringDecoder.decode("") -> {
                    checkStoragePermission(intent, label, targetActivities)
                    return
                }
                StringDecoder.decode("") -> {
                    // Opens an intent made from an action and a URI instead of the item's target
                    // activities.
                    startActivity(Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))))
                    return
                }
                StringDecoder.decode("") -> {
                    val isEnabled: Boolean = NotificationUtils.isNotificationListenerEnabled(getActivity())
                    val activity = getActivity()
                    // If the listener is already enabled or there is no activity, this branch
                    // falls through to the ordinary startTarget below; otherwise the guide starts
                    // for result with request code 0.
                    if (!isEnabled && activity != null) {
                        intent.setClass(activity, NotificationGuideActivity::class.java)
                        startActivityForResult(intent, 0)
                        return
                    }
                }
            }
        }

        startTarget(intent, label, targetActivities)
    }

    /**
     * The target is started once the helper reports back, without looking at the boolean result.
     */
    private fun checkStoragePermission(intent: Intent, label: String, targetActivities: Array<Class<*>>) {
        StoragePermissionHelper.requestStorageAccess(getActivity(), object : StoragePermissionHelper.ResultCallback() {
            override fun onResult(result: Boolean) {
                super.onResult(result)
                startTarget(intent, label, targetActivities)
            }
        })
    }

    /**
     * Expects at least one class in targetActivities and uses only the first. Does nothing when
     * there is no activity or ActivityUtils reports it dead; otherwise it starts the target with a
     * custom enter animation.
     */
    private fun startTarget(intent: Intent, label: String, targetActivities: Array<Class<*>>) {
        val activity = getActivity()
        if (activity != null) {
            if (ActivityUtils.isActivityDead(activity)) return

            intent.setClass(activity, targetActivities[0])
            startActivity(intent)
            activity.overridePendingTransition(R.anim.al, android.R.anim.fade_out)
        }
    }

    /**
     * Adds to the list passed in and returns that same list; the added entry's only target is
     * AppManagerActivity.
     */
    private fun addDefaultItems(list: MutableList<MethodSpec>): MutableList<MethodSpec> {
        list.add(MethodSpec(StringDecoder.decode(""), getString(R.string.qb), R.drawable.po, arrayOf<Class<*>>(AppManagerActivity::class.java)))
        return list
    }
}
