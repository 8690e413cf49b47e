/*
 * Shows one fixed page of the large-file view pager for images, with a progress view shown while
 * the large-file scan finishes. On create it reads LargeFileManager.status and takes one of three
 * paths: it starts the scan and polls, it only polls, or it loads right away. Polling checks the
 * status every 500 ms on the main thread and switches to loading once the status reaches 2.
 * Loading takes a LargeFileManager snapshot on a background scheduler, posts it on the EventBus as
 * a LargeFileTask and hides the progress view. Every subscription goes into one container, and
 * onDestroy disposes that container.
 */
package com.valvidex.file.app.largefile

import android.os.Bundle
import android.util.Log
import android.view.View
import com.valvidex.file.MyBaseApp
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.ToolBarActivity
import com.valvidex.file.data.largefile.LargeFileManager
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.ad.*
import org.greenrobot.eventbus.EventBus
import unnamed.AdSdk
import unnamed.DisposableContainer
import unnamed.LargeFileTask
import unnamed.Logger2
import unnamed.MainSchedulerProvider
import unnamed.SchedulerProvider
import unnamed.TimerDisposable

class SFMLargeImageFileActivity : ToolBarActivity() {
    private val logTag = SFMLargeImageFileActivity::class.java.simpleName

    /**
     * Holds every subscription made here so onDestroy can cancel them all together.
     */
    private val disposables = DisposableContainer()

    /**
     * Kept in a field so the tick callback can dispose of its own timer.
     */
    private var pollTimer: TimerDisposable? = null
    /**
     * Written on the background thread and read later on the main thread; null until the first
     * snapshot.
     */
    private var largeFileData: LargeFileManager.Snapshot? = null

    private fun startLoading() {
        Log.d(logTag, StringDecoder.decode(""))

        val activity = this

        // The snapshot is assigned before onNext, so largeFileData is already set when the
        // main-thread callback reads it with !!.
        val disposable = Observable.create<Any> {
            largeFileData = LargeFileManager.snapshot()
            it.onNext(Any())
        }
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainSchedulerProvider.mainThread()) // UI thread
                .subscribe(
                        { aData ->
                            Log.d(activity.logTag, StringDecoder.decode(""))

                            EventBus.getDefault().post(LargeFileTask(largeFileData!!))

                            activity.hideProgress()
                        },
                        { aError -> Log.e(logTag, aError.getLocalizedMessage()) },
                        {
                            Log.d(logTag, StringDecoder.decode(""))
                        }
                )

        disposables.add(disposable)
    }

    private fun showProgress() {
        progressView.visibility = View.VISIBLE
    }

    private fun prepareData() {
        Log.d(logTag, StringDecoder.decode(""))

        // Only the start call moves off the main thread, and nothing it does is observed back
        // here.
        val disposable = Observable.just(1)
                .observeOn(SchedulerProvider.background())
                .subscribe {
                    LargeFileManager.start()
                }

        disposables.add(disposable)

        // Polling begins at once without waiting for start(); the loop watches status instead.
        startPolling()
    }

    private fun hideProgress() {
        progressView.visibility = View.GONE
    }

    private fun startPolling() {
        Log.d(logTag, StringDecoder.decode(""))

        val activity = this

        // The first tick comes after 500 ms and then one comes every 500 ms. For example, a scan
        // that reaches status 2 at 1.2 s is noticed on the third tick, at 1.5 s.
        pollTimer = Observable.interval(
                500,
                500,
                TimeUnit.MILLISECONDS)
                .timeout(30, TimeUnit.SECONDS) // fail safe
                .observeOn(MainSchedulerProvider.mainThread()) // UI Thread execution
                .subscribe({
                    if (LargeFileManager.status.get() == 2) {
                        // Disposing the timer inside its own tick stops later ticks, so
                        // startLoading runs once and not every 500 ms.
                        pollTimer?.dispose()

                        activity.startLoading()
                    }
                },
                        { e -> Log.e(logTag, e.getLocalizedMessage()) },
                        {
                            activity.hideProgress()
                        }
                )

        disposables.add(pollTimer!!)
    }

    private fun initLoadState() {
        // 0 starts the scan, 1 waits for it, 2 loads the result
        when (LargeFileManager.status.get()) {
            0 -> prepareData()
            1 -> startPolling()
            2 -> startLoading()
        }

        // The progress view is shown on every path, and later the main-thread callback in
        // startLoading hides it.
        showProgress()
    }

    private fun setupViewPager() {
        setContentView(R.layout.ad)

        val title = resources.getString(R.string.k5) + " " +
                resources.getString(R.string.k7)

        setupToolbar(toolbar, title)

        vpLargeFile.adapter = LargeFilePagerAdapter(this, supportFragmentManager)

        // Keeps one page alive for each large-file type, so pages that leave the screen are not
        // rebuilt.
        vpLargeFile.offscreenPageLimit = BaseLargeFile.allTypes().size

        tabsLargeFileType.setupWithViewPager(vpLargeFile)

        // Hiding the tabs and turning off scrolling below pins the screen to the page chosen here.
        tabsLargeFileType.visibility = View.GONE

        vpLargeFile.currentItem = 1

        vpLargeFile.setScrollable(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Logger2.logDebug(logTag, StringDecoder.decode(""))

        // Must run before initLoadState, because progressView and the pager come from the layout
        // set in setupViewPager.
        setupViewPager()
        initLoadState()

        AdSdk.requestWithListener(MyBaseApp.getContext(), StringDecoder.decode(""), null)
    }

    override fun onDestroy() {
        // Cancels the snapshot, the start call and the poll timer, so their callbacks stop
        // reaching this activity's views.
        if (!disposables.isDisposed) disposables.dispose()

        super.onDestroy()
    }
}
