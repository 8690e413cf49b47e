/*
 * Drives a progress SeekBar on a 0–1000 scale through scan, clean and sweep phases, all sharing
 * one ValueAnimator. When the view is created, startScan disables the bar, runs a 5-second
 * accelerating animation to a random partial value, sets up the item list and loads an ad. The
 * data scan itself starts only if autoScan was set first, or when startScanning is called.
 * Repository callbacks update the path, the file size and a running total. The final item starts
 * the clean phase, which either shows results in JMActivity or launches the provider and finishes
 * the activity when nothing was scanned.
 */
package unnamed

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
import com.valvidex.file.StringDecoder
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.MemoryFormatter
import java.util.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleaningScanFragment : BaseFragment() {

    /**
     * Shared by all phases; each phase overwrites it, and onDestroy cancels whichever is current.
     */
    private var animator: ValueAnimator? = null
    private var scanAdapter: CleanItemAdapter? = null
    /**
     * Set once a phase reaches 1000; while true, scan updates stop moving the bar and schedule the
     * clean phase instead.
     */
    private var progressFinished = false
    /**
     * Byte total of the items the repository reports; a zero total at the end selects the finish
     * path.
     */
    private var scannedSize = 0L
    /**
     * Last scan-phase value, used as the clean phase's starting point so the bar never jumps
     * backwards.
     */
    private var progress = 0
    /**
     * Only takes effect if set through setAutoScan before onViewCreated calls startScan; otherwise
     * startScanning must be called separately.
     */
    private var autoScan = false


    private fun startScan() {
        val ctx = activity ?: return
        val cleaningList: RecyclerView
        requireView().findViewById<SeekBar>(R.id.scan_progress).isEnabled = false
        startAnimation(true, false)

        cleaningList = requireView().findViewById<RecyclerView>(R.id.clning_list)
        cleaningList.layoutManager = LinearLayoutManager(ctx, RecyclerView.VERTICAL, false)
        scanAdapter = CleanItemAdapter(ctx)
        requireView().findViewById<RecyclerView>(R.id.clning_list).adapter = scanAdapter

        if (autoScan) {
            startScanning()
        }
        ServiceStarter.loadAd(
            ctx,
            requireView().findViewById<FrameLayout>(R.id.ad_container)
        )
    }

    private fun startAnimation(scan: Boolean, finish: Boolean) {
        if (scan) {
            var duration = 5000
            // The target is 400 to 799, so the scan phase stops short of 1000; a draw of 150 gives
            // 550.
            animator = ValueAnimator.ofInt(0, Random().nextInt(400) + 400)
            animator?.duration = duration.toLong()
            animator?.interpolator = AccelerateInterpolator()
            animator?.addUpdateListener { valueAnimator: ValueAnimator -> onScanProgressUpdate(finish, valueAnimator) }
        } else {
            animator?.cancel()
            animator = ValueAnimator.ofInt(progress, 1000)
            animator?.duration = 600
            animator?.interpolator = LinearInterpolator()
            animator?.addUpdateListener { valueAnimator: ValueAnimator -> onCleanProgressUpdate(finish, valueAnimator) }
        }
        animator?.start()
    }

    private fun onScanProgressUpdate(finish: Boolean, valueAnimator: ValueAnimator) {
        if (ActivityUtils.isActivityDead(activity)) {
            return
        }
        if (!progressFinished) {
            progress = valueAnimator.animatedValue as Int
            requireView().findViewById<SeekBar>(R.id.scan_progress).progress = progress
        } else {
            // let the scan animation use up its remaining time before the final run
            launch {
                withContext(kotlinx.coroutines.Dispatchers.Default) {
                    // Waits out the rest of the 5000 ms scan run; after 3200 ms played, it delays
                    // 1800 ms.
                    delay(5000 - animator!!.currentPlayTime)
                }
                animator?.cancel()
                startAnimation(false, finish)
            }
        }
    }

    private fun onCleanProgressUpdate(finish: Boolean, valueAnimator: ValueAnimator) {
        if (ActivityUtils.isActivityDead(activity)) {
            return
        }
        val value = valueAnimator.animatedValue as Int
        requireView().findViewById<SeekBar>(R.id.scan_progress).progress = value
        // A >= check, rather than ==, still catches the last frame, which lands on 1000.
        if (value >= 1000) {
            progressFinished = true
            // finish is true only when scannedSize stayed at zero, so an empty scan skips the
            // results screen and leaves the activity.
            if (finish) {
                ActivityCallbacks.getProvider()?.launch(activity, "")
                if (!ActivityUtils.isActivityDead(activity)) {
                    activity?.finish()
                }
            } else if (activity is JMActivity) {
                (activity as JMActivity).showResult()
            }
        }
    }

    fun startSweepAnimation() {
        // The keyframes split 6000 ms into three 2000 ms legs (0–200, 200–700, 700–1000), so the
        // middle leg moves fastest.
        animator = ValueAnimator.ofInt(0, 200, 700, 1000)
        animator?.duration = 6000
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener { valueAnimator: ValueAnimator -> onSweepProgressUpdate(valueAnimator) }
        animator?.start()
    }

    private fun onSweepProgressUpdate(valueAnimator: ValueAnimator) {
        if (ActivityUtils.isActivityDead(activity)) {
            return
        }
        val value = valueAnimator.animatedValue as Int
        requireView().findViewById<SeekBar>(R.id.scan_progress).progress = value
        if (value >= 1000) {
            progressFinished = true
            ActivityCallbacks.getProvider()?.launch(activity, "")
            if (!ActivityUtils.isActivityDead(activity)) {
                activity?.finish()
            }
        }
    }

    fun setAutoScan(autoScan: Boolean) {
        this.autoScan = autoScan
    }

    fun startScanning() {
        val ctx = activity ?: return
        CleanDataRepository.startScan(ctx,{
            launch {
                requireView().findViewById<TextView>(R.id.scanPath).text =
                    String.format(getStringRes(StringDecoder.decode("")), it)
            }
        },{
            launch {

                // Null items are ignored; each item unchecks its adapter entry by name and adds
                // its size to the total.
                it?.run {
                    val item = it.info
                    Logger3.log(StringDecoder.decode(""), "${StringDecoder.decode("")}${it.name}  ${item.type}")
                   scanAdapter?.uncheckByName(it.name)
                    requireView().findViewById<TextView>(R.id.scanFileSize)?.setText(MemoryFormatter.formatSize(item.size))
                    scannedSize+=item.size
                    // Only the final item starts the clean phase, with finish set when the total
                    // is still 0 bytes.
                    if(it.isFinal()){
                        Logger3.log(StringDecoder.decode(""), StringDecoder.decode("") + MemoryFormatter.formatSize(scannedSize))
                        startAnimation(false,scannedSize <= 0L)
                    }
                }
            }
        })

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.cl_fragment_cl, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs here because startScan relies on requireView, which needs the inflated view.
        startScan()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animator is cancelled only in onDestroy, not in onDestroyView, so the update
        // listeners guard themselves with isActivityDead.
        animator?.cancel()
    }
}
