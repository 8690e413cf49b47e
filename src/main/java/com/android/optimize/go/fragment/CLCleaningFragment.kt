/*
 * Runs a scanning screen whose seek bar moves on a 0–1000 scale, driven by timed ValueAnimators
 * rather than by how far the scan has actually got. initView sets up the list and the ad, starts
 * the first animation phase, and starts the CleanDataRepository scan when startScan is already
 * set. Each ScanItem the scan reports refreshes the adapter and adds its group size to mTotalSize.
 * The final item starts the second phase, which runs the bar from its current value to 1000 and
 * then either shows the host's result or launches another screen and finishes. Every phase stores
 * its animator in the shared valueAnimator field, replacing the previous one.
 */
package com.android.optimize.go.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.optimize.R
import com.android.optimize.go.activity.JMActivity
import com.android.optimize.go.adapter.JMAdapter
import com.valvidex.file.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ActivityCallbacks
import unnamed.ActivityUtil
import unnamed.CleanDataRepository
import unnamed.FileSizeFormatter
import unnamed.LogUtil
import unnamed.ScanItem
import unnamed.ServiceStarter
import java.util.Random

class CLCleaningFragment : KTBaseFragment() {
    var adapter: JMAdapter? = null
    /**
     * The last value the first phase wrote to the bar; the second phase starts from it so the bar
     * does not jump back.
     */
    private var mCurrentValue = 0
    /**
     * Running sum of the group sizes of every reported ScanItem; a value of zero or less at the
     * final item counts as nothing found.
     */
    var mTotalSize: Long = 0
    /**
     * Set only when a bar reaches 1000; while it is false, the first-phase listener copies its
     * value onto the bar.
     */
    private var scanFirstIsFinish = false
    /**
     * Read only once, in initView, so it must be set before the view is created to start the scan
     * from there.
     */
    private var startScan = false
    var valueAnimator: ValueAnimator? = null

    private fun initView() {
        val activity = activity ?: return
        // The bar is disabled so the user cannot drag it; only the animators change its progress.
        requireView().findViewById<SeekBar>(R.id.scan_progress).isEnabled = false
        startScanningAnim(true)
        requireView().findViewById<RecyclerView>(R.id.clning_list).layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        adapter = JMAdapter(activity)
        requireView().findViewById<RecyclerView>(R.id.clning_list).adapter = adapter
        if (startScan) {
            startScanJM()
        }
        ServiceStarter.loadAd(activity, requireView().findViewById<FrameLayout>(R.id.ad_container))
    }

    fun startScanningAnim(firstPhase: Boolean, nothingFound: Boolean = false) {
        if (firstPhase) {
            // nextInt(400) returns 0–399, so the first phase ends somewhere from 400 to 799; for
            // example, a draw of 150 makes the bar accelerate from 0 to 550 over 5 s.
            val random = Random().nextInt(400) + 400
            valueAnimator = ValueAnimator.ofInt(
                0, random
            )
            if (valueAnimator != null) {
                valueAnimator!!.setDuration(5000)
            }
            if (valueAnimator != null) {
                valueAnimator!!.setInterpolator(AccelerateInterpolator())
            }
            if (valueAnimator != null) {
                valueAnimator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator: ValueAnimator ->
                    if (ActivityUtil.isUnavailable(activity)) {
                        return@AnimatorUpdateListener
                    }
                    if (!scanFirstIsFinish) {
                        val animatedValue = valueAnimator.animatedValue ?: throw NullPointerException(
                            StringDecoder.decode("")
                        )
                        mCurrentValue = animatedValue as Int
                        requireView().findViewById<SeekBar>(R.id.scan_progress).progress =
                            mCurrentValue
                    } else {
                        // Once the flag is set, each frame launches a coroutine that waits out the
                        // rest of the 5000 ms measured on the current valueAnimator, cancels it
                        // and starts the second phase.
                        launch {
                            // let the first 5 s pass finish before running to the end
                            withContext(Dispatchers.Default) {
                                // For example, after 3200 ms of play it waits 1800 ms; if more
                                // than 5000 ms have played, the delay is not positive and delay
                                // returns at once.
                                val delayTime =
                                    5000 - this@CLCleaningFragment.valueAnimator!!.currentPlayTime
                                delay(delayTime)
                            }
                            this@CLCleaningFragment.valueAnimator?.cancel()
                            startScanningAnim(false, nothingFound)
                        }
                    }
                })
            }
        } else {
            // The first-phase animator is cancelled here, so its listener stops updating
            // mCurrentValue and the bar.
            valueAnimator?.cancel()
            // Runs linearly from mCurrentValue to 1000 in 600 ms; starting from 550, the bar
            // covers 450 units in that time.
            valueAnimator = ValueAnimator.ofInt(mCurrentValue, 1000)
            if (valueAnimator != null) {
                valueAnimator!!.setDuration(600)
            }
            if (valueAnimator != null) {
                valueAnimator!!.setInterpolator(LinearInterpolator())
            }
            if (valueAnimator != null) {
                valueAnimator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator: ValueAnimator ->
                    if (ActivityUtil.isUnavailable(activity)) {
                        return@AnimatorUpdateListener
                    }
                    val animatedValue = valueAnimator.animatedValue ?: throw NullPointerException(
                        StringDecoder.decode("")
                    )
                    val intValue = animatedValue as Int
                    requireView().findViewById<SeekBar>(R.id.scan_progress).progress =
                        intValue
                    // Reaching 1000 ends the scan screen. With nothingFound it launches the
                    // provider's screen and finishes the host; otherwise it calls showResult, but
                    // only when the host is a JMActivity.
                    if (intValue >= 1000) {
                        scanFirstIsFinish = true
                        if (nothingFound) {
                            ActivityCallbacks.getProvider()?.launch(activity, "")
                            if (!ActivityUtil.isUnavailable(activity)) {
                                activity?.finish()
                            }
                        } else if (activity is JMActivity) {
                            ((activity ?: throw NullPointerException(
                                StringDecoder.decode("")
                            )) as JMActivity).showResult()
                        }
                    }
                })
            }
        }
        if (valueAnimator != null) {
            valueAnimator!!.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.cl_fragment_cl, container, false)
    }

    /**
     * Cancelling stops the animator's update listener from firing after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (valueAnimator != null) {
            valueAnimator!!.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * Takes effect only if called before onViewCreated; after that, startScanJM has to be called
     * directly.
     */
    fun setStartScan(startScan: Boolean) {
        this.startScan = startScan
    }

    /**
     * Starts the repository scan with two callbacks, one for each path being scanned and one for
     * each found item; both run their work through this fragment's launch. Nothing happens while
     * the fragment has no activity.
     */
    fun startScanJM() {
        val fa = activity
        if (fa != null) {
            CleanDataRepository.startScan(fa,
                { path: String ->
                    launch {
                        // Shows the current path through a format string taken from resources.
                        requireView().findViewById<TextView>(R.id.scanPath)
                            .text =
                            (String.format(
                                getString(
                                    StringDecoder.decode(
                                        ""
                                    )
                                ), path
                            ))
                    }
                },
                { result: ScanItem? ->
                    launch {
                        // A null result is ignored, so it neither adds to the total nor ends the
                        // scan.
                        if (result != null) {
                            val group = result.info
                            LogUtil.log(
                                StringDecoder.decode(
                                    ""
                                ),
                                StringDecoder.decode(
                                    ""
                                ) + result.name + "  " + group.type
                            )
                            if (adapter != null) {
                                adapter!!.refreshList(group.type)
                            }
                            // The size field is written only if the layout contains it.
                            if (requireView().findViewById<View?>(R.id.scanFileSize) != null) {
                                // Shows this group's size alone; the running total is kept only in
                                // mTotalSize.
                                requireView().findViewById<TextView>(R.id.scanFileSize)
                                    .setText(
                                        FileSizeFormatter.format(
                                            group.getSize()
                                        )
                                    )
                            }
                            mTotalSize += group.getSize()
                            if (result.isFinal()) {
                                LogUtil.log(
                                    StringDecoder.decode(
                                        ""
                                    ),
                                    StringDecoder.decode(
                                        ""
                                    ) + FileSizeFormatter.format(
                                        mTotalSize
                                    )
                                )
                                // The final item hands over to the second phase; for example, a
                                // total of 0 bytes passes nothingFound = true, which ends with the
                                // provider launch and finish instead of showResult.
                                startScanningAnim(false, mTotalSize <= 0)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Drives the bar through fixed keyframes over 6000 ms with no random target and no scan
     * result. The three segments share the time evenly, about 2000 ms each, so the bar covers 200
     * units, then 500, then 300. At 1000 it always launches the provider's screen and finishes the
     * host.
     */
    fun startScanningAnim() {
        valueAnimator = ValueAnimator.ofInt(
            0, 200, 700, 1000
        )
        if (valueAnimator != null) {
            valueAnimator!!.setDuration(6000)
        }
        if (valueAnimator != null) {
            valueAnimator!!.setInterpolator(LinearInterpolator())
        }
        if (valueAnimator != null) {
            valueAnimator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator: ValueAnimator ->
                if (ActivityUtil.isUnavailable(activity)) {
                    return@AnimatorUpdateListener
                }
                val animatedValue = valueAnimator.animatedValue ?: throw NullPointerException(
                    StringDecoder.decode("")
                )
                val intValue = animatedValue as Int
                requireView().findViewById<SeekBar>(R.id.scan_progress)
                    .progress = intValue
                if (intValue >= 1000) {
                    scanFirstIsFinish = true
                    ActivityCallbacks.getProvider()?.launch(activity, "")
                    if (!ActivityUtil.isUnavailable(activity)) {
                        activity?.finish()
                    }
                }
            })
        }
        if (valueAnimator != null) {
            valueAnimator!!.start()
        }
    }
}
