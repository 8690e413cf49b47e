/*
 * Shows a list of scanned entries and deletes the checked ones, either when the user presses the
 * button or straight after loading when autoClean is set. Loading fetches groups from
 * CleanDataRepository, then updateTotalSize sums the checked children into junkSize and collects
 * their paths into selectedPaths. Edits in the adapter call updateTotalSize again, so doClean
 * deletes whatever the latest recompute selected. doClean plays a looping animation, deletes on
 * the IO dispatcher while adding reported sizes to freedSize, then passes the formatted total to
 * the callback provider and finishes the activity.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.android.optimize.R
import com.android.optimize.go.activity.JMActivity
import com.valvidex.file.StringDecoder
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.MemoryFormatter
import com.valvidex.file.utils.ToastUtils
import kotlinx.android.synthetic.main.cl_fragment_cl_result.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When autoClean is true the list is never shown and cleaning starts as soon as the data has
 * loaded.
 */
class ClResultFragment(
    private var autoClean: Boolean = false
) : BaseFragment() {

    private var junkItems: List<FileScanState>? = null
    private var adapter: ExpandableCleanAdapter? = null
    private var junkSize = 0L
    private var selectedPaths = mutableListOf<String>()
    /**
     * Only ever increased, by the sizes the deletion callback reports.
     */
    private var freedSize = 0L
    /**
     * Minimum total time, in milliseconds, the cleaning animation stays on screen.
     */
    private val delayMillis = 3000L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.cl_fragment_cl_result, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadJunkItems()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the infinitely repeating animation when the fragment is destroyed.
        cl_anim?.cancelAnimation()
    }

    private fun loadJunkItems() {
        // With no attached activity nothing is loaded and no coroutine is launched.
        activity ?: return
        launch {
            junkItems = CleanDataRepository.getListData()
            updateTotalSize(junkItems)

            // Totals are computed before this branch, so auto cleaning deletes the children
            // already checked in the repository data.
            if (autoClean) {
                doClean()
            } else {
                updateJunkCleanInfo(junkItems!!)
                setupViews()
                jc_result_tip.text =
                    getStringRes(StringDecoder.decode(""))
            }
        }
    }

    // Sums the sizes of the selected entries and collects their paths
    private suspend fun updateTotalSize(items: List<FileScanState>?) =
        withContext(kotlinx.coroutines.Dispatchers.Default) {
            // Reset before summing so repeated calls do not add up; for children of sizes 100 and
            // 250 checked and 400 unchecked, the result is 350 with two paths.
            junkSize = 0
            selectedPaths = ArrayList()
            items?.forEach { parent ->
                parent.children?.forEach { child ->
                    if (child.isChecked) {
                        junkSize += child.size
                        // A checked child with a null path still counts toward the size but is not
                        // deleted.
                        child.path?.let { selectedPaths.add(it) }
                    }
                }
            }
        }

    private fun setupViews() {
        val rv = recyclerView
        rv.layoutManager = LinearLayoutManager(activity)

        // Stays null if the activity or the items are missing, and the later calls through ?. then
        // do nothing.
        adapter = activity?.let { act -> junkItems?.let { ExpandableCleanAdapter(act, it) } }
        // Clicking a group header toggles it open or closed
        adapter?.setOnHeaderClickListener { baseAdapter, _, position ->
            val adp = baseAdapter as ExpandableCleanAdapter
            if (adp.isGroupExpanded(position)) adp.collapseGroup(position) else adp.expandGroup(position)
        }
        rv.adapter = adapter

        val cleanBtn = cl_btn
        val btnText = getStringRes(StringDecoder.decode(""))
        cleanBtn.text = "$btnText ${MemoryFormatter.formatSize(junkSize)}"

        adapter?.setOnDataChangedListener(object : ExpandableCleanAdapter.OnDataChangedListener {
            override fun onDataChanged(items: List<FileScanState>) {
                // Passing false makes the totals be recomputed from the adapter's current items.
                updateJunkCleanInfo(items, false)
            }
        })

        cleanBtn.setOnClickListener { onCleanClick(it) }
    }

    private fun onCleanClick(view: View) {
        // With nothing selected, a toast is shown instead of cleaning.
        if (junkSize <= 0) {
            ToastUtils.show(activity, getStringRes(StringDecoder.decode("")))
            return
        }
        doClean()
    }

    private fun doClean() {
        launch {
            // Taken before the animation setup, so the later wait also counts setup and deletion
            // time.
            val startTime = System.currentTimeMillis()

            (activity as? JMActivity)?.applyPrimaryColor()

            anim_layout?.visibility = View.VISIBLE

            val composition = LottieComposition.Factory.fromFileSync(
                activity, StringDecoder.decode("")
            )
            composition?.let { cl_anim?.setComposition(it) }

            cl_anim?.repeatCount = LottieDrawable.INFINITE
            cl_anim.playAnimation()

            opti_tv?.text =
                getStringRes(StringDecoder.decode(""))

            withContext(kotlinx.coroutines.Dispatchers.IO) {
                FileUtils.deleteFiles(selectedPaths) { size ->
                    freedSize += size
                }
                // Keep the animation on screen for at least delayMillis in total
                val remaining = delayMillis - (System.currentTimeMillis() - startTime)
                // If setup and deletion took 1200 ms, the wait here is 1800 ms.
                delay(remaining)
            }

            ActivityCallbacks.getProvider()?.launch(activity, MemoryFormatter.formatSize(freedSize))

            // Finishes the activity only while it is still alive.
            if (!ActivityUtils.isActivityDead(activity)) {
                activity?.finish()
            }
        }
    }

    private fun updateJunkCleanInfo(items: List<FileScanState>, fromScan: Boolean = true) {
        launch {
            // After a scan, junkSize is already current and only the size label is set; otherwise
            // totals are recomputed and that label is left unchanged.
            if (fromScan) {
                jc_size_tv.text =
                    MemoryFormatter.formatSize(junkSize)
            } else {
                updateTotalSize(items)
            }
            val btnText = getStringRes(StringDecoder.decode(""))
            cl_btn.text =
                "$btnText ${MemoryFormatter.formatSize(junkSize)}"
        }
    }
}
