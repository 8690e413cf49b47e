/*
 * Shows the outcome of a junk-file scan and deletes the selected files, either right away or after
 * the user confirms. On view creation it loads the scanned groups from CleanDataRepository and
 * sums the checked children into totalCleanSize and mSelectDeleteFileList. It then either builds
 * an expandable list, where each selection change re-runs that sum, or starts cleaning at once
 * when autoClean is set. Cleaning plays a looping animation and deletes the listed paths on the IO
 * dispatcher, adding to mDeleteSuccessFileSize. It holds the screen for a minimum time, then
 * passes the formatted size to the ActivityCallbacks provider and finishes the host activity.
 */
package com.android.optimize.go.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.android.optimize.R
import com.android.optimize.go.activity.JMActivity
import com.android.optimize.go.adapter.JMDetailListAdapter
import com.valvidex.file.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCallbacks
import unnamed.ActivityUtil
import unnamed.CleanDataRepository
import unnamed.FileScanState
import unnamed.FileSizeFormatter
import unnamed.FileUtils
import unnamed.ToastUtil

/**
 * When autoClean is true, the list is skipped and deletion starts as soon as the data is loaded.
 */
class CLResultFragment(private var autoClean: Boolean = false) : KTBaseFragment() {
    private var allJunkFileData: MutableList<FileScanState>? = null
    private var detailListAdapter: JMDetailListAdapter? = null
    /**
     * Only ever added to, from the deleteFiles callback in doClean.
     */
    var mDeleteSuccessFileSize = 0L
    var totalCleanSize = 0L
    /**
     * updateTotalSize replaces this with a new list on each call, and doClean deletes whichever
     * list is current when it runs.
     */
    var mSelectDeleteFileList: MutableList<String> = mutableListOf()
    /**
     * Minimum time in milliseconds that the cleaning screen stays up, counted from the start of
     * doClean.
     */
    private val DEFAULT_CLEAN_DURING = 3000L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.cl_fragment_cl_result, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinitely repeating animation that doClean started.
        view?.findViewById<LottieAnimationView>(R.id.cl_anim)?.cancelAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        if (activity == null) return
        launch {
            // The repository result may be null; updateTotalSize accepts that, but the non-auto
            // branch below asserts it is non-null.
            allJunkFileData = CleanDataRepository.getListData()
            updateTotalSize(allJunkFileData)
            if (!autoClean) {
                // With isFirstTime left at its default of true, this only writes the size label
                // from the total computed just above.
                updateJunkCleanInfo(allJunkFileData!!)
                showScanResultList()
                requireView().findViewById<TextView>(R.id.jc_result_tip).text = getString(StringDecoder.decode(""))
            } else {
                doClean()
            }
        }
    }

    private fun showScanResultList() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(activity)
        detailListAdapter = activity?.let { act ->
            allJunkFileData?.let { JMDetailListAdapter(act, it) }
        }
        // Tapping a group header toggles that group between expanded and collapsed.
        detailListAdapter?.setOnHeaderClickListener { adapter, _, groupPosition ->
            val flAdapter = adapter as JMDetailListAdapter
            if (flAdapter.isExpand(groupPosition)) {
                flAdapter.collapseGroup(groupPosition)
            } else {
                flAdapter.expandGroup(groupPosition)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = detailListAdapter
        requireView().findViewById<TextView>(R.id.cl_btn).text =
            "${getString(StringDecoder.decode(""))} ${FileSizeFormatter.format(totalCleanSize)}"
        detailListAdapter?.setItemSelectListener(object :
            JMDetailListAdapter.OnItemSelectListener {
            override fun onSelectionChanged(checkedList: MutableList<FileScanState>) {//update total size
                // Passing false makes updateJunkCleanInfo recompute the total from the adapter's
                // checked list before it relabels the button.
                updateJunkCleanInfo(checkedList, false)
            }
        })
        requireView().findViewById<TextView>(R.id.cl_btn).setOnClickListener {
            // A zero total means nothing is selected, so a toast is shown instead of cleaning.
            if (totalCleanSize <= 0L) {
                ToastUtil.showToast(
                    activity,
                    getString(StringDecoder.decode(""))
                )
            } else {
                doClean()
            }
        }
    }

    /**
     *  update the total JunkFile size.
     */
    private suspend fun updateTotalSize(checkedList: List<FileScanState>?) {
        // The sum runs off the main thread, and the fields written here are read on the caller's
        // side after withContext returns.
        withContext(Dispatchers.Default) {
            totalCleanSize = 0
            mSelectDeleteFileList = mutableListOf()
            checkedList?.forEach {
                // Groups with no children add nothing.
                if (it.children == null) return@forEach
                it.children!!.forEach { childInfo ->
                    if (childInfo.isChecked) {
                        totalCleanSize += childInfo.size
                        // A checked child with a null path still counts toward the total but is
                        // not queued for deletion; for example, checked children of 10 and 20
                        // bytes, where the second has no path, give a total of 30 and one queued
                        // path.
                        if (childInfo.path == null) return@forEach
                        mSelectDeleteFileList.add(childInfo.path!!)
                    }
                }
            }
        }
    }

    private fun updateJunkCleanInfo(checkedList: List<FileScanState>, isFirstTime: Boolean = true) {
        launch {
            // On the first call only jc_size_tv is set; later calls recompute the total and leave
            // that label unchanged.
            if (isFirstTime) {
                requireView().findViewById<TextView>(R.id.jc_size_tv).text =
                    FileSizeFormatter.format(totalCleanSize)
            } else {
                updateTotalSize(checkedList)
            }
            requireView().findViewById<TextView>(R.id.cl_btn).text =
                "${getString(StringDecoder.decode(""))} ${FileSizeFormatter.format(totalCleanSize)}"
        }
    }

    private fun doClean() {
        launch {
            val startTime = System.currentTimeMillis()
            //show anim
            (activity as? JMActivity)?.applyPrimaryColor()
            requireView().findViewById<RelativeLayout>(R.id.anim_layout)?.visibility =
                View.VISIBLE
            // If the load returns null, no composition is set before playback.
            LottieComposition.Factory.fromFileSync(activity, StringDecoder.decode(""))?.let {
                requireView().findViewById<LottieAnimationView>(R.id.cl_anim)?.setComposition(it)
            }
            requireView().findViewById<LottieAnimationView>(R.id.cl_anim)?.repeatCount =
                LottieDrawable.INFINITE
            requireView().findViewById<LottieAnimationView>(R.id.cl_anim).playAnimation()
            requireView().findViewById<TextView>(R.id.opti_tv)?.text =
                getString(StringDecoder.decode(""))

            // do the clean logic in the io coroutine.
            withContext(Dispatchers.IO) {
                FileUtils.deleteFiles(mSelectDeleteFileList) { successSize ->
                    mDeleteSuccessFileSize += successSize
                }
                // Example: if deletion took 1200 ms, the delay is 1800 ms; if it took 3000 ms or
                // more, the value is zero or negative and delay returns immediately.
                val duringTime = DEFAULT_CLEAN_DURING - (System.currentTimeMillis() - startTime)
                delay(duringTime)
            }
            val formatSize = FileSizeFormatter.format(mDeleteSuccessFileSize)
            // The next screen gets the bytes reported as actually deleted, not the selected
            // totalCleanSize.
            ActivityCallbacks.getProvider()?.launch(activity, formatSize)
            // Finishes the host only if it is still alive.
            if (ActivityUtil.isActivityAlive(activity)) {
                activity?.finish()
            }
        }
    }
}
