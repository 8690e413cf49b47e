/*
 * Shows one junk category's scanned files as a grouped, checkable list and deletes the checked
 * ones after the user confirms. setupViews reads the category and title from the intent and builds
 * the toolbar. initData then takes that category's items from the shared scan map in
 * ClearDataRepository and turns them into groups through ApplicationClearListModel, shown with an
 * adapter and layout manager that subclasses supply. Every selection change rebuilds selectedFiles
 * and selectedSize, which control the clean button. Cleaning plays an animation for at least four
 * seconds while deletion runs on IO, then opens CRltActivity, rebuilds the list and writes the
 * trimmed category back into the shared map.
 */
package com.valvidex.file.app.appspecialoptimize.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.manage.explore.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.ToolBarActivity
import com.valvidex.file.app.cleanresult.CRltActivity
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.MemoryFormatter
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.ToastUtils

import io.reactivex.Completable

import kotlinx.android.synthetic.main.au.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AdSdk
import unnamed.AppCacheItem
import unnamed.ApplicationClearListModel
import unnamed.ClearDataRepository
import unnamed.ClearDetailItem
import unnamed.CleanEvent
import unnamed.EventTracker2
import unnamed.GroupedCheckAdapter
import unnamed.JunkFileScanner
import unnamed.MainSchedulerProvider

/**
 * Subclasses supply only the adapter and the layout manager for the grouped list; loading,
 * selection and deletion are all handled here.
 */
abstract class AppClearDetailBaseActivity : ToolBarActivity() {


    /**
     * Coroutines in this scope run on the main thread and are cancelled in onDestroy.
     */
    private val scope = MainScope()
    private var title = ""
    /**
     * Stays the ad category until setupViews reads the intent extra; it is also the key used to
     * look up files in the scan map.
     */
    private var category = JunkFileScanner.getAdCategory()
    /**
     * Replaced with a fresh list on every adapter data change, so it holds only the currently
     * checked children; deleteChooseFile iterates it.
     */
    private var selectedFiles: MutableList<AppCacheItem>? = ArrayList()
    /**
     * Total size of the checked children; while it is zero or less the clean button only shows a
     * toast.
     */
    private var selectedSize = 0L

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 12345 is the request code used when opening the clean result screen
        if (requestCode == 12345) {

            // Repeats the AdSdk check when the user returns from the result screen.
            ensureStoragePermission()
        }
    }

    abstract fun createLayoutManager(adapter: GroupedCheckAdapter?): RecyclerView.LayoutManager?

    abstract fun createAdapter(itemList: List<ClearDetailItem>): GroupedCheckAdapter?

    override fun onCreate(bundle: Bundle?) {
        setNeedDarkFont(true)
        super.onCreate(bundle)
        setContentView(R.layout.au)
        EventBus.getDefault().register(this)

        // setupViews must run before initData, because it sets category, which initData uses to
        // pick the files, and title, which the next line logs.
        setupViews()
        initData()
        EventTracker2.logEvent(this, StringDecoder.decode(""), title)
        ensureStoragePermission()
    }

    /**
     * Calls AdSdk.request only when AdSdk.hasValue returns false; nothing waits for the request's
     * outcome.
     */
    private fun ensureStoragePermission() {
        val hasPermission =
            AdSdk.hasValue(applicationContext, StringDecoder.decode(""))

        if (!hasPermission) {
            AdSdk.request(
                applicationContext,
                StringDecoder.decode("")
            )

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
        // The cleaning animation repeats forever, so it is stopped explicitly here.
        anim_view?.cancelAnimation()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CleanEvent) {
        // A CleanEvent closes this screen only when it is not in the foreground.
        if (!ActivityUtils.isForeground(this)) {
            finish()
        }
    }

    /**
     * Acts as a minimum duration: cleanSelectedFiles runs it alongside the deletion, so the
     * animation shows for at least four seconds even when deletion is quicker.
     */
    private suspend fun delay(): Boolean {
        delay(4000)
        return true
    }

    /**
     * Each selected item whose file is deleted is removed in place from categoryFiles, the same
     * list object stored in the repository map. Items whose deletion fails stay in the list, and
     * the display groups are rebuilt from what remains.
     */
    private suspend fun deleteChooseFile(categoryFiles: MutableList<AppCacheItem>?): List<ClearDetailItem> {

        return withContext(Dispatchers.IO) {
            selectedFiles?.forEach {
                val deleted = JunkFileScanner.deleteFile(it.filePath)
                if (deleted) {
                    if (categoryFiles!!.contains(it)) {
                        categoryFiles.remove(it)
                    }
                }

            }


            ApplicationClearListModel.getApplicationClearDataList(
                this@AppClearDetailBaseActivity,
                categoryFiles
            )
        }



    }

    /**
     * selectedSize still holds the pre-deletion selection total here, so three checked 2 MB items
     * send a formatted 6 MB to the result screen.
     */
    private suspend fun startDeleteResult(
        resultList: List<ClearDetailItem>,
        newList: List<AppCacheItem>?
    ) {


        val intent =
            Intent(
                this@AppClearDetailBaseActivity,
                CRltActivity::class.java
            )
        intent.putExtra(
            StringDecoder.decode(""),
            MemoryFormatter.formatSize(selectedSize)
        )
        intent.putExtra(
            StringDecoder.decode(""),
            "${title} ${getString(R.string.g9)}"
        )

        startActivityForResult(intent, 12345)

        // After this one-second pause, the list is restored on the main scope behind the already
        // opened result screen.
        delay(1000)


        scope.launch {
            content_layout.visibility = View.VISIBLE
            anim_view?.visibility = View.GONE
            clean_tv?.visibility = View.GONE
            anim_view?.cancelAnimation()
            val rltMap = HashMap<String, List<AppCacheItem>>()
            val scanData =
                ClearDataRepository.getScanResult().value
            setupList(resultList)

            // Reset after the result screen has taken the freed size; the button shows zero until
            // the adapter reports a new selection.
            selectedSize = 0
            cl_btn.text = "${getString(R.string.g7)} " + MemoryFormatter.formatSize(selectedSize)
            // Copies every category unchanged except the current one, which is replaced by the
            // trimmed list. The whole map is then set back on the LiveData, so observers of the
            // scan result see the new contents.
            scanData?.forEach {

                if (!TextUtils.equals(it.key, category)) {
                    rltMap[it.key] = it.value
                } else {
                    rltMap[category] = newList!!
                }
            }
            (ClearDataRepository.getScanResult() as MutableLiveData<HashMap<String, List<AppCacheItem>>>).value = rltMap

            EventTracker2.logEvent(this@AppClearDetailBaseActivity, StringDecoder.decode(""), title)
        }
    }

    private fun showCleaningAnimation() {
        // Loads synchronously on the main thread; if it returns null, the list stays visible and
        // no animation plays, but cleaning still goes ahead.
        val composition = LottieComposition.Factory.fromFileSync(this, StringDecoder.decode(""))
        if (composition != null) {
            anim_view.setComposition(composition)
            anim_view.repeatCount = LottieDrawable.INFINITE
            anim_view.playAnimation()
            content_layout.visibility = View.GONE
            clean_tv.visibility = View.VISIBLE
            anim_view.visibility = View.VISIBLE
        }
    }

    private fun cleanSelectedFiles() {
        showCleaningAnimation()
        // This scope is separate from scope, so onDestroy does not cancel it.
        CoroutineScope(Dispatchers.IO).launch {

            val scanData =
                ClearDataRepository.getScanResult().value as HashMap<String, MutableList<AppCacheItem>>?
            val categoryFiles = scanData?.get(category)


            val job1 = async {
                delay()
            }
            val job2 = async {
                deleteChooseFile(categoryFiles)
            }



            // job1 always returns true, so this step simply waits for the later of the four-second
            // delay and the deletion.
            if (job1.await()) {
                val resultList = job2.await()
                startDeleteResult(resultList, categoryFiles)

            }


        }


    }

    /**
     * Reads the current scan map; if the map or the category key is absent, null is passed on to
     * build the list.
     */
    private fun initData() {
        scope.launch {

            val scanData =
                ClearDataRepository.getScanResult().value as HashMap<String, MutableList<AppCacheItem>>?
            val categoryFiles = scanData?.get(category)
            val list = ApplicationClearListModel.getApplicationClearDataList(
                this@AppClearDetailBaseActivity,
                categoryFiles
            )
            setupList(list)


        }

    }


    private fun setupViews() {
        intent?.let {
            // A missing category extra falls back to the ad category.
            category = it.getStringExtra(JunkFileScanner.getTag()) ?: JunkFileScanner.getAdCategory()
            title = it.getStringExtra(StringDecoder.decode("")) ?: ""
        }
        findViewById<ViewGroup>(R.id.a3u).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        // Any category not matched below gets an empty toolbar title.
        var toolbarTitle = when (category) {
            JunkFileScanner.getAdCategory() -> {
                getString(R.string.jq)
            }

            JunkFileScanner.getLogCategory() -> {
                getString(R.string.sl)
            }

            JunkFileScanner.getThumbCategory() -> {
                getString(R.string.iw)
            }

            JunkFileScanner.getTempCategory() -> {
                getString(R.string.scan_item_temp)
            }

            else -> {
                ""
            }
        }
        setupToolbar(toolbar, toolbarTitle)
        cl_btn.setOnClickListener {
            Tracker.onClick(it)
            // With nothing selected, the user sees a toast and no confirmation dialog opens.
            if (selectedSize <= 0) {
                ToastUtils.showToast(this, getString(R.string.my))
                return@setOnClickListener
            }
            AlertDialog.Builder(this).setTitle(R.string.g4).setMessage(R.string.s0)
                .setPositiveButton(
                    getString(R.string.g3)
                ) { dialog, which ->
                    Tracker.onClick(dialog, which)
                    // Subscribing on the main scheduler starts cleanSelectedFiles on the main
                    // thread, where showCleaningAnimation changes views.
                    Completable.fromAction {

                        cleanSelectedFiles()


                    }.subscribeOn(MainSchedulerProvider.provide())
                        .subscribe()
                }
                .setNegativeButton(
                    getString(com.tapjoy.sdk.R.string.cancel)
                ) { dialog, which ->
                    Tracker.onClick(dialog, which)
                    dialog.dismiss()
                }

                .create()
                .show()

        }

    }

    /**
     * Each call builds a new adapter and layout manager and attaches the listeners again, instead
     * of updating the existing adapter.
     */
    private fun setupList(groups: List<ClearDetailItem>) {
        val adapter =
            createAdapter(groups)
        recyclerView.layoutManager = createLayoutManager(adapter)
        // Tapping a group header toggles whether that group is expanded or collapsed.
        adapter?.setOnHeaderClickListener { groupedCheckAdapter, itemViewHolder, index ->
            val groupedCheckAdapter = groupedCheckAdapter as GroupedCheckAdapter
            if (groupedCheckAdapter.isGroupExpanded(index)) {
                groupedCheckAdapter.collapseGroup(index)
            } else {
                groupedCheckAdapter.expandGroup(index)
            }
        }
        recyclerView.adapter = adapter
        adapter?.setOnDataChangedListener(object : GroupedCheckAdapter.OnDataChangedListener {

            override fun onDataChanged(list: List<ClearDetailItem>) {
                // Both totals are rebuilt from the whole list each time: two groups with checked
                // children of 1 MB and 3 MB give 4 MB and two files.
                selectedSize = 0L
                selectedFiles = ArrayList()
                list.forEach { group ->
                    group.getChildren().forEach { child ->
                        if (child.selected) {
                            selectedSize += child.size
                            selectedFiles?.add(child)
                        }
                    }
                }

                cl_btn.text =
                    "${getString(R.string.g7)} " + MemoryFormatter.formatSize(selectedSize)
            }
        })
    }
}
