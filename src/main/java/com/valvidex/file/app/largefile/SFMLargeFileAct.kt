/*
 * Runs a large-file scan, shows a looping animation for at least six seconds, then lists the found
 * files grouped by category so they can be selected and deleted. onCreate builds the views, which
 * starts the animation, and then asks for storage access. Once access is granted, loadData picks a
 * path from LargeFileManager.status: it starts the scan, polls every 500 ms, or reads the snapshot
 * at once. The snapshot goes into FileLiveDataHolder, whose observer builds the groups for
 * groupsLiveData, and their observer recomputes selectedFiles and selectedSize. Deleting runs on
 * the io scheduler and then opens CRltActivity with the selected size.
 */
package com.valvidex.file.app.largefile

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.ToolBarActivity
import com.valvidex.file.app.cleanresult.CRltActivity
import com.valvidex.file.app.headeritem.HeaderItemHost
import com.valvidex.file.app.headeritem.ItemViewHolder
import com.valvidex.file.app.battery.FunctionRecommendUtil
import com.valvidex.file.data.largefile.LargeFileManager
import com.valvidex.file.data.largefile.LargeFileManager.Snapshot
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.InstallTracker
import com.valvidex.file.utils.MemoryFormatter
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper

import io.reactivex.Observable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdLoader2
import unnamed.DisposableContainer
import unnamed.EventTracker
import unnamed.FileCategoryBuilder
import unnamed.FileLiveDataHolder
import unnamed.GroupState
import unnamed.GroupsLiveDataHolder
import unnamed.LargeFileItem
import unnamed.Logger2
import unnamed.MainSchedulerProvider
import unnamed.NoOpAdCallback
import unnamed.SchedulerProvider
import unnamed.AdSdk
import unnamed.TimerDisposable

import java.util.concurrent.TimeUnit

class SFMLargeFileAct : ToolBarActivity() {

    private val tag = SFMLargeFileAct::class.java.simpleName
    /**
     * Holds the Rx subscriptions from polling and scanning, so that onDestroy can stop all of them
     * at once.
     */
    private val disposables = DisposableContainer()
    /**
     * Kept in its own field so that a tick of the poller can dispose of its own subscription once
     * the scan finishes.
     */
    private var timerDisposable: TimerDisposable? = null
    /**
     * Coroutines here resume on the main thread, so they may touch views; onDestroy cancels them.
     */
    private val scope = MainScope()

    /**
     * Starts false, so on the first scan updateSelectedSize gives 0 until the checkbox is toggled.
     */
    private var selectAll = false
    /**
     * Filled only by updateSelection with the enabled items of every group, and read by
     * deleteSelectedFiles.
     */
    private lateinit var selectedFiles: MutableList<BaseLargeFile>
    /**
     * Size in bytes, shown on the delete button and passed to the result page as formatted text.
     */
    private var selectedSize = 0L
    /**
     * The adapter receives this same holder, so group changes made by either side reach the
     * observer registered in loadData.
     */
    private var groupsLiveData = GroupsLiveDataHolder.groupsLiveData
    /**
     * Written on the io thread in startScanning and read on the main thread in that subscription's
     * onNext.
     */
    private var scanResult: Snapshot? = null


    /**
     * Set when the animation starts, so stopLoadingAnim can work out how long the animation has
     * already been shown.
     */
    private var animStartTime = 0L
    private val minAnimDuration = 6000L
    /**
     * Set by the permission callback and consumed once in onResume, after the permission screen
     * returns.
     */
    private var needsRefresh = false


    private lateinit var adapter: LargeFileAdapter


    /**
     * Holds the deletion subscription so that onDestroy can dispose of it.
     */
    private var loadDisposable: TimerDisposable = DisposableContainer()

    /**
     * initViews must run before requestPermissionAndLoad, because loadData uses the adapter and
     * the views that initViews sets up.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarTransparent(true)
        super.onCreate(savedInstanceState)
        Logger2.logDebug(tag, StringDecoder.decode(""))
        initViews()
        requestPermissionAndLoad()
        AdSdk.requestWithListener(this, StringDecoder.decode(""), null)
        AdLoader2.load(this, null)

        // Uses the same 4 that openResultPage puts into the result intent.
        FunctionRecommendUtil.markSelected(4);

        EventTracker.track(EventTracker.category, StringDecoder.decode(""), StringDecoder.decode(""))
    }

    /**
     * Disposing of the subscriptions and cancelling the scope stop pending polls, delays and view
     * updates from running after the activity is gone.
     */
    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose()
        }

        super.onDestroy()
        findViewById<LottieAnimationView?>(R.id.anim_view)?.cancelAnimation()
        if (scope != null) {
            scope.cancel()
        }
    }

    /**
     * If access is still missing but InstallTracker allows it, the page waits the full
     * minAnimDuration and then goes to the result page; otherwise it closes. With access, it loads
     * the data.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            if (!StoragePermissionHelper.hasStorageAccess(this)) {
                if (InstallTracker.isConfigAllowed()) {
                    scope.launch {
                        withContext(Dispatchers.Default) {
                            delay(minAnimDuration)
                        }
                        openResultPage()
                    }

                } else {
                    finish()
                }
            } else {
                loadData()
            }
        }
    }

    /**
     * The callback only records needsRefresh; the actual load or exit happens in onResume, once
     * this activity is in front again.
     */
    private fun requestPermissionAndLoad() {
        if (!StoragePermissionHelper.hasStorageAccess(this)) {
            StoragePermissionHelper.requestStorageAccess(this, object : StoragePermissionHelper.ResultCallback() {
                override fun onResult(granted: Boolean) {
                    super.onResult(granted)
                    if (!StoragePermissionHelper.hasStorageAccess(applicationContext) && !InstallTracker.isConfigAllowed()) {
                        finish()
                    } else {
                        needsRefresh = true
                    }
                }
            })
        } else {
            loadData()
        }
    }

    /**
     * Status 0 means the scan has not started, 1 means it is running and 2 means it is done, as
     * the branches below and the poller's check for 2 show.
     */
    private fun loadData() {
        when (LargeFileManager.status.get()) {
            0 -> startPolling()
            1 -> startTimer()
            2 -> startScanning()
        }

        // Observe file scan result LiveData to update the selected size and the groups
        FileLiveDataHolder.instance.liveData?.observe(this, Observer { snapshot ->
            onScanResult(snapshot)
        })

        // Observe groups LiveData so that any changes in group cards update the selection
        groupsLiveData.observe(this, Observer { groups ->
            onGroupsChanged(groups)
        })

        findViewById<TextView>(R.id.cl_btn).setOnClickListener { view ->
            onDeleteClick(view)
        }

        findViewById<AppCompatCheckBox>(R.id.iv_select_all).setOnClickListener { view ->
            onSelectAllClick(view)
        }
    }

    /**
     * Observable.just(1) only serves to move LargeFileManager.start() onto the io scheduler;
     * polling then waits for it to finish.
     */
    private fun startPolling() {
        Log.d(tag, StringDecoder.decode(""))
        disposables.add(Observable.just(1)
            .observeOn(SchedulerProvider.io())
            .subscribe { LargeFileManager.start() })
        startTimer()
    }

    /**
     * Ticks first after 500 ms and then every 500 ms on the main thread, until status reads 2.
     */
    private fun startTimer() {
        Log.d(tag, StringDecoder.decode(""))
        timerDisposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS)
            .observeOn(MainSchedulerProvider.main())
            .subscribe(
                { num ->
                    // 状态变为 2 时，停止本定时器并读取扫描结果
                    if (LargeFileManager.status.get() == 2) {
                        // Disposing first keeps later ticks from starting a second snapshot read.
                        timerDisposable?.dispose()
                        startScanning()
                    }
                },
                { throwable -> Log.e(tag, throwable.localizedMessage) },
                {
                    stopLoadingAnim()
                }
            )
        disposables.add(timerDisposable!!)
    }

    /**
     * Reads the snapshot off the main thread and publishes it on the main thread. Publishing
     * triggers onScanResult through the LiveData observer, and then updateTotalSize decides
     * whether there is anything to show.
     */
    private fun startScanning() {
        Log.d(tag, StringDecoder.decode(""))
        disposables.add(Observable.create<Any> { e ->
            scanResult = LargeFileManager.snapshot()
            e.onNext(Any())
        }.subscribeOn(SchedulerProvider.io()).observeOn(MainSchedulerProvider.main())
            .subscribe(
                {
                    Log.d(tag, StringDecoder.decode(""))
                    // Setting the value notifies the observer registered in loadData, which
                    // rebuilds the groups.
                    FileLiveDataHolder.instance.liveData?.value = scanResult
                    scanResult?.let { updateTotalSize(it) }
                },
                { throwable ->
                    Log.e(tag, throwable.localizedMessage)
                },
                {
                    Log.d(tag, StringDecoder.decode(""))
                }
            )
        )
    }

    /**
     * A size of 0 or less sends an empty string instead of the formatted label. The activity
     * finishes in both cases, but the result page is started only while this activity is still
     * alive.
     */
    private fun openResultPage() {
        var totalSize = getString(com.valvidex.file.manage.explore.R.string.k3, MemoryFormatter.formatSize(selectedSize))
        if (selectedSize <= 0L) {
            totalSize = ""
        }
        if (!ActivityUtils.isFinishingOrDestroyed(this)) {
            val intent = Intent(this, CRltActivity::class.java).apply {
                putExtra(StringDecoder.decode(""), 4)
                putExtra(StringDecoder.decode(""), totalSize)
            }
            startActivity(intent)
        }
        finish()
    }

    /**
     * Loads the Lottie composition synchronously and repeats it endlessly. The list container
     * stays hidden until stopLoadingAnim swaps the two layouts.
     */
    private fun startLoadingAnim() {
        animStartTime = System.currentTimeMillis()

        val composition = LottieComposition.Factory.fromFileSync(this, StringDecoder.decode(""))
        composition?.let {
            findViewById<LottieAnimationView>(R.id.anim_view).setComposition(it)
        }
        findViewById<LottieAnimationView>(R.id.anim_view).setRepeatCount(LottieDrawable.INFINITE)
        findViewById<LottieAnimationView>(R.id.anim_view).playAnimation()
        findViewById<ViewGroup>(R.id.content_container).visibility = View.GONE
        findViewById<RelativeLayout>(R.id.largefile_layout).visibility = View.VISIBLE
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        setContentView(com.valvidex.file.manage.explore.R.layout.ay)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), getString(com.valvidex.file.manage.explore.R.string.k7))
        // The status bar is made transparent in onCreate, so this top padding keeps the content
        // below it.
        findViewById<ViewGroup>(com.valvidex.file.manage.explore.R.id.a3u).setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        startLoadingAnim()
        findViewById<RecyclerView>(R.id.item_list).layoutManager =
            LinearLayoutManager(this)
        // Starts empty; onScanResult and applySelectAll push groups into it with setGroups.
        adapter = LargeFileAdapter(this,
            mutableListOf(),
            supportFragmentManager,
            groupsLiveData)

        // A header click toggles that group open or closed; see onItemClick.
        adapter.setItemClickListener { host, holder, groupPosition ->
            onItemClick(host, holder, groupPosition)
        }
        findViewById<RecyclerView>(R.id.item_list).adapter = adapter
    }

    /**
     * Counts sizes only when selectAll is set. For example, type totals of 100 and 50 give 150
     * when everything is selected and 0 otherwise.
     */
    private fun updateSelectedSize(snapshot: Snapshot) {
        var totalSize = 0L
        selectedSize = 0L
        if (selectAll) {
            snapshot.typeStats.values.forEach { stat ->
                totalSize += stat.totalSize.get()
            }
        }
        selectedSize = totalSize
        val totalSizeTv = findViewById<TextView>(R.id.total_size_tv)
        totalSizeTv.text = MemoryFormatter.formatSize(selectedSize)
    }

    /**
     * Sums every type, whatever is selected. A total of 0 skips the list and goes straight to the
     * result page; otherwise the animation is ended and the list shown.
     */
    private fun updateTotalSize(snapshot: Snapshot) {
        if (!ActivityUtils.isFinishingOrDestroyed(this)) {
            var totalSize = 0L
            snapshot.typeStats.values.forEach { stat ->
                totalSize += stat.totalSize.get()
            }
            val formatted = MemoryFormatter.formatSize(totalSize)
            findViewById<TextView?>(R.id.total_size_tv)?.text = formatted
            if (totalSize <= 0L) {
                //直接跳转
                openResultPage()
                finish()
            }else {
                stopLoadingAnim()
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        when (requestCode) {
            // Request code 257 is passed on to the permission helper so it can finish a pending
            // access request.
            257 -> StoragePermissionHelper.checkPendingResult()
        }
    }

    /**
     * Toggles the flag and applies it to every group and item at once.
     */
    private fun onSelectAllClick(view: View) {
        // 切换全选状态
        selectAll = !selectAll
        applySelectAll()
    }

    private fun applySelectAll() {
        // 更新每个组
        findViewById<AppCompatCheckBox>(R.id.iv_select_all).setSelected(selectAll)
        // Changes the current groups in place without assigning a new value, so the groups
        // observer does not fire; updateSelection is therefore called directly below.
        groupsLiveData.value?.forEach { group ->
            group.checked = selectAll
            group.items.forEach { item ->
                item.enabled = selectAll
            }
        }
        adapter.setGroups(groupsLiveData.value)
        groupsLiveData.value?.let { updateSelection(it) }
    }


    /**
     * Sorts each group's items largest first, in place, and then sums the enabled ones. For
     * example, enabled items of 300 and 200 with a disabled item of 100 give 500, and
     * selectedFiles holds the 300 file and then the 200 file.
     */
    private fun updateSelection(groups: List<GroupState>) {
        var selectedTotal = 0L
        selectedFiles = mutableListOf()
        groups.forEach { group ->
            group.items.sortWith(SizeComparator())
            group.items.forEach { item ->
                if (item.enabled) {
                    selectedTotal += item.largeFile.size
                    selectedFiles.add((item.largeFile))
                }
            }
        }
        selectedSize = selectedTotal
        // The button shows its label followed by the formatted selected size.
        findViewById<TextView>(R.id.cl_btn).text = "${getString(com.valvidex.file.manage.explore.R.string.g7)} ${MemoryFormatter.formatSize(selectedSize)}"
    }

    /**
     * Waits out the rest of the six-second minimum. For example, after 2500 ms it waits 3500 ms,
     * and after 6000 ms or more it does not wait. The remaining time is measured again at the
     * moment of the delay.
     */
    private fun stopLoadingAnim() {
        scope.launch {
            val elapsed = System.currentTimeMillis() - animStartTime
            if (elapsed < minAnimDuration) {
                withContext(Dispatchers.Default) {
                    delay(minAnimDuration - (System.currentTimeMillis() - animStartTime))
                }
            }
            // When the ad check passes, the ad is loaded and a further 300 ms pass before the list
            // appears.
            if (AdSdk.hasValue(this@SFMLargeFileAct, StringDecoder.decode(""))) {
                AdSdk.loadWithListener(this@SFMLargeFileAct, StringDecoder.decode(""), object : NoOpAdCallback() {
                    override fun onAdClicked(placementId: String?, ecpm: String?) {
                        super.onAdClicked(placementId, ecpm)
                        AdSdk.request(this@SFMLargeFileAct, StringDecoder.decode(""))
                    }
                })
                withContext(Dispatchers.Default) {
                    delay(300)
                }
            }
            findViewById<android.view.ViewGroup?>(R.id.content_container)?.visibility = View.VISIBLE
            findViewById<android.widget.RelativeLayout?>(R.id.largefile_layout)?.visibility = View.GONE
            findViewById<LottieAnimationView?>(R.id.anim_view)?.cancelAnimation()
            // Once the list is visible, leaving the page no longer asks for confirmation.
            setExitConfirmEnabled(false)
        }
    }

    /**
     * The dialog appears only if something is selected; the positive button starts the deletion.
     */
    private fun onDeleteClick(view: View?) {
        if (selectedSize > 0) {
            AlertDialog.Builder(this)
                .setTitle(com.valvidex.file.manage.explore.R.string.g4)
                .setMessage(com.valvidex.file.manage.explore.R.string.s0)
                .setPositiveButton(
                    getString(com.valvidex.file.manage.explore.R.string.g3)
                ) { dialog, which -> onDeleteConfirmed(dialog, which) }
                .setNegativeButton(
                    getString(com.tapjoy.sdk.R.string.cancel)
                ) { dialog, which -> onCancelClick(dialog, which) }
                .create()
                .show()
        }
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        Observable.create<Any> { e -> deleteSelectedFiles() }.subscribeOn(MainSchedulerProvider.main()).subscribe()
    }

    @SuppressLint("CheckResult")
    private fun deleteSelectedFiles() {
        // Deletes each selected file on the io scheduler. Types 0 and 1 are also removed from the
        // video or image MediaStore table, matched by file path. It emits true on the main thread,
        // which opens the result page; errors are logged.
        loadDisposable = Observable.create<Boolean> { e ->
            val contentResolver = contentResolver
            for (item in selectedFiles) {
                item.delete()
                // 类型 0 和 1 的文件同时从媒体库中移除
                if (item.type == 0 || item.type == 1) {
                    contentResolver?.delete(
                        if (item.type == 0) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        StringDecoder.decode(""),
                        arrayOf(item.filePath)
                    )

                }
            }
            e.onNext(true)
        }.subscribeOn(SchedulerProvider.io())
            .observeOn(MainSchedulerProvider.main()).subscribe({ result ->
                if (result) {
                    openResultPage()
                }
            }, { throwable -> Log.e(tag, throwable.localizedMessage, throwable) })
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * The host is cast to LargeFileAdapter to reach the expand and collapse calls for the clicked
     * group.
     */
    private fun onItemClick(host: HeaderItemHost?, holder: ItemViewHolder, groupPosition: Int) {
        val adapter = host as LargeFileAdapter
        if (adapter.isGroupExpanded(groupPosition)) {
            adapter.collapseGroup(groupPosition)
        } else {
            adapter.expandGroup(groupPosition)
        }
    }

    /**
     * Resets the selected size from the snapshot, then publishes freshly built groups. The new
     * groups reach both the adapter and the groups observer, which recomputes the selection.
     */
    private fun onScanResult(snapshot: Snapshot) {
        // Recalculate the selected size from the snapshot
        updateSelectedSize(snapshot)

        // Build the groups from the snapshot
        val groups: MutableList<GroupState> = FileCategoryBuilder.buildCategories(snapshot).toMutableList()
        // Apply the new groups to the LiveData; this notifies all observers
        groupsLiveData.value = groups
        adapter.setGroups(groups)
    }

    private fun onGroupsChanged(groups: List<GroupState>) {
        updateSelection(groups)
    }

    /**
     * Orders items by size, largest first. For example, with a of 100 and b of 300,
     * 300.compareTo(100) is positive, so a is placed after b.
     */
    private class SizeComparator : Comparator<LargeFileItem> {
        override fun compare(a: LargeFileItem, b: LargeFileItem): Int {
            return b.largeFile.size.compareTo(a.largeFile.size)
        }
    }
}
