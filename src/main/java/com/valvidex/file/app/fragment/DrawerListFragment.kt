/*
 * Shows the drawer's entries as a vertical list and routes a tapped entry to its screen. Entries
 * come from ActionRouter with one local entry appended; a tap runs doWith on the main-thread
 * scope, waits one second, then tells the registered DrawerLayoutListener. doWith branches on the
 * entry's name: some entries pass through a permission or storage-access request first, one opens
 * a view intent, one may detour to a notification guide, and the rest go straight to
 * jumpToFunction. onDestroy cancels the scope, which also drops any pending delayed notification.
 */
package com.valvidex.file.app.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.adapter.DrawerListAdapter
import com.valvidex.file.app.appmanager.AppManagerActivity
import com.valvidex.file.app.permission.PermissionUI
import com.valvidex.file.app.permissionguide.NotificationGuideActivity
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.FileAccessUtils
import com.valvidex.file.utils.NotificationUtils
import com.valvidex.file.utils.StoragePermissionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActionRouter
import unnamed.MethodSpec
import java.util.Arrays

class DrawerListFragment : Fragment() {
    /**
     * Set through setDrawerLayoutListener; while null, taps still navigate but nobody is notified.
     */
    private var mDrawerLayoutListener: DrawerLayoutListener? = null
    private var drawerListAdapter: DrawerListAdapter? = null
    /**
     * MainScope dispatches on the main thread, so doWith and the listener call both run there.
     */
    private val mainScope = MainScope()
    /**
     * The adapter receives this same list, so a click position indexes it directly.
     */
    private var gridItemList: MutableList<MethodSpec> = ArrayList()

    interface DrawerLayoutListener {
        fun onLayoutReady()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ew, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        initRecycleView()
    }


    private fun initRecycleView() {
        val activity: FragmentActivity? = activity
        // With no attached activity, the list stays empty and the RecyclerView gets no adapter.
        if (activity != null) {
            gridItemList = ActionRouter.getInstance().buildItems(activity)
            // The router's items come first and the appended entry is always last, because the
            // helper adds to and returns the same list.
            gridItemList = addPrivacyPolicyItem(gridItemList)

            requireView().findViewById<RecyclerView>(com.valvidex.file.R.id.recyclerView).layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            drawerListAdapter = DrawerListAdapter(activity, gridItemList)
            requireView().findViewById<RecyclerView>(com.valvidex.file.R.id.recyclerView).adapter = drawerListAdapter
            drawerListAdapter?.setOnItemClickListener { view, position ->
                // 处理点击后延迟一秒再通知监听器
                mainScope.launch {
                    doWith(gridItemList, position)
                    // The wait starts once doWith returns, not once the started screen appears;
                    // after it ends, execution resumes on the main thread for the listener call.
                    withContext(Dispatchers.Default) {
                        delay(1000)
                    }
                    mDrawerLayoutListener?.onLayoutReady()
                }
            }

        }

    }

    /**
     * The target array holds exactly one class, so jumpToFunction's targets[0] resolves for this
     * entry.
     */
    private fun addPrivacyPolicyItem(gridItemList: MutableList<MethodSpec>): MutableList<MethodSpec> {
        gridItemList.add(
            MethodSpec(
                StringDecoder.decode(""), getString(R.string.q3), R.drawable.pf,
                arrayOf<Class<*>?>(AppManagerActivity::class.java)
            )
        )
        return gridItemList
    }


    /**
     * 四大触点单独处理 其他触点统一跳转
     */
    private fun doWith(gridItemList: List<MethodSpec>, position: Int) {
        // position comes from the adapter; an index outside the list throws.
        val item = gridItemList[position]
        val targets = item.targetActivities
        val action = item.name
        val intent = Intent()
        // The entry's name travels as an extra on every intent prepared here.
        intent.putExtra(StringDecoder.decode(""), action)

        if (action == StringDecoder.decode("")) {
            // The callback calls jumpToFunction without consulting the granted or denied lists.
            PermissionUI.requestPermissions(
                activity,
                Arrays.asList(StringDecoder.decode(""))
            ) { grantedList, deniedList, isAllGranted ->
                jumpToFunction(
                    intent,
                    StringDecoder.decode(""),
                    targets
                )
            }
        } else if (action == StringDecoder.decode("")) {
            checkFilePermission(intent, action, targets)
        } else if (action == StringDecoder.decode("")) {
            // This branch builds a fresh intent from decoded values; the prepared intent and
            // targets go unused here.
            startActivity(Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))))
        } else {
            val activity: FragmentActivity? = activity
            // The guide opens only when notifications are off and an activity is attached;
            // otherwise this entry falls through to jumpToFunction.
            if (action == StringDecoder.decode("") && !NotificationUtils.isEnabled(activity) && activity != null) {
                intent.setClass(activity, NotificationGuideActivity::class.java)
                // Started with request code 0.
                startActivityForResult(intent, 0)
            } else {
                jumpToFunction(intent, action, targets)
            }
        }
    }


    private fun checkFilePermission(intent: Intent, activityName: String, targets: Array<Class<*>>) {
        StoragePermissionHelper.requestStorageAccess(activity, object : FileAccessUtils.FileAccessCallback() {
            // Navigation proceeds whichever value ok has.
            override fun onResult(ok: Boolean) {
                super.onResult(ok)
                jumpToFunction(intent, activityName, targets)
            }
        })
    }


    private fun jumpToFunction(intent: Intent, activityName: String, targets: Array<Class<*>>) {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            // An activity that ActivityUtils reports as invalid gets no navigation.
            if (ActivityUtils.isInvalid(activity)) {
                return
            }

            // Only the first target class is used; an empty array would throw here.
            intent.setClass(activity, targets[0])
            startActivity(intent)
            // Replaces the default transition with a custom enter animation and a fade-out exit.
            activity.overridePendingTransition(R.anim.al, android.R.anim.fade_out)
        }
    }

    /**
     * Holds one listener at a time; a later call replaces the earlier one.
     */
    fun setDrawerLayoutListener(mDrawerLayoutListener: DrawerLayoutListener) {
        this.mDrawerLayoutListener = mDrawerLayoutListener
    }
}
