/*
 * Scans app leftover files for the category passed in the intent, shows their size per category,
 * and deletes the junk category when the clean button is tapped. A scan and a fixed four-second
 * wait run in parallel on a background dispatcher, then loadFinishRefresh pushes the result into
 * ClearDataRepository.liveData on the main scope, and the observer hands it to updateViews.
 * Cleaning reads that same LiveData value, deletes the junk files, and publishes the trimmed map
 * the same way. Without storage access the screen asks for it first and finishes the flow in
 * onResume.
 */
package com.valvidex.file.app.appspecialoptimize.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.valvidex.file.R
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.base.ToolBarActivity
import com.valvidex.file.app.cleanresult.CRltActivity
import com.valvidex.file.utils.InstallTracker
import com.valvidex.file.utils.MemoryFormatter
import com.valvidex.file.utils.StatusBarUtils
import com.valvidex.file.utils.StoragePermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppCacheItem
import unnamed.ClearDataRepository
import unnamed.EventTracker
import unnamed.EventTracker2
import unnamed.JunkFileScanner
import unnamed.LocaleStrings
import unnamed.RemindTextProvider
import unnamed.AdSdk

class SFMApplicationClearActivity : ToolBarActivity() {

    /**
     * Read from the launch intent in initView and reused for the toolbar title, the scan, the
     * events, the detail screens and the result screen.
     */
    private var category = ""

    private val scope = MainScope()
    /**
     * Bytes actually deleted, summed over every clean on this instance; startResultActivity shows
     * it only when it is above zero.
     */
    private var selectedSize: Long = 0
    /**
     * Set by the permission callback and cleared on the next onResume, so the post-permission
     * check runs once.
     */
    private var needsRefresh = false
    /**
     * Lets updateViews know the clean path has already opened the result screen.
     */
    private var cleanClicked = false

    /**
     * Always returns true after four seconds, so the awaits below hold the loading animation for
     * at least that long.
     */
    private suspend fun defaultAnim(): Boolean {
        delay(4000)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate; initView then pads the root view by the status bar height.
        setStatusBarTransparent(true)
        super.onCreate(savedInstanceState)
        setContentView(com.valvidex.file.manage.explore.R.layout.av)
        initView()

        if (!StoragePermissionHelper.hasStorageAccess(this)) {
            StoragePermissionHelper.requestStorageAccess(
                this,
                object : StoragePermissionHelper.ResultCallback() {
                    override fun onResult(success: Boolean) {
                        super.onResult(success)
                        // If access was granted, or the config still allows going on without it,
                        // the activity relaunches itself with CLEAR_TOP and SINGLE_TOP to bring
                        // this instance forward; onResume then sees needsRefresh.
                        if (StoragePermissionHelper.hasStorageAccess(applicationContext) || InstallTracker.isConfigAllowed()) {
                            needsRefresh = true
                            startActivity(Intent(this@SFMApplicationClearActivity, SFMApplicationClearActivity::class.java)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        } else {
                            finish()
                        }
                    }
                }
            )
        } else {
            initData()
        }

        // Tracked on every creation, whether or not storage access is present yet.
        EventTracker.track(EventTracker.DEFAULT_TYPE, category, StringDecoder.decode(""))
    }

    private fun initData() {
        AdSdk.request(this, StringDecoder.decode(""))
        val repository = ClearDataRepository
        // A fresh LiveData replaces the shared one before observe, so values from an earlier scan
        // are not replayed here.
        repository.liveData = MutableLiveData()

        // Scan and wait run side by side; with a two-second scan the result is published after
        // about four seconds plus the one-second delay in loadFinishRefresh.
        CoroutineScope(Dispatchers.Default).launch {
            val animFinishedAsync = async { defaultAnim() }
            val clearDataAsync = async { loadAppClearData() }
            if (!animFinishedAsync.await()) return@launch
            val clearData = clearDataAsync.await()
            loadFinishRefresh(clearData, false)
        }

        val liveData = repository.liveData
        // Fires on the main thread whenever loadFinishRefresh sets the value, both after the first
        // scan and after each clean.
        liveData.observe(this) { map ->
            updateViews(map) // 处理数据到 UI
        }
    }

    private fun initView() {
        intent?.let {
            category = it.getStringExtra(StringDecoder.decode("")) ?: StringDecoder.decode("")
        }

        findViewById<ViewGroup>(com.valvidex.file.manage.explore.R.id.a3u).setPadding(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )

        setSupportActionBarTitle(findViewById<Toolbar>(R.id.toolbar), category)
        showLoading(StringDecoder.decode(""), getString(com.valvidex.file.manage.explore.R.string.pn))

        // The clean runs the same wait-and-work pattern as initData, but with deletion, and passes
        // true so the result screen opens before the views refresh.
        findViewById<TextView>(R.id.af_scan_clean).setOnClickListener {
            cleanClicked = true
            showLoading(StringDecoder.decode(""), RemindTextProvider.getText(this, StringDecoder.decode("")))

            CoroutineScope(Dispatchers.Default).launch {
                val animFinishedAsync = async { defaultAnim() }
                val clearDataAsync = async { deleteAppClearFileData() }
                if (!animFinishedAsync.await()) return@launch
                val clearData = clearDataAsync.await()
                loadFinishRefresh(clearData, true)
            }
            EventTracker2.onEvent(this, StringDecoder.decode(""), StringDecoder.decode(""))
        }

        findViewById<ConstraintLayout>(R.id.af_file_image_ll).setOnClickListener {
            // Image and video rows open the grid detail screen with the ad and log categories;
            // audio and file rows open the long-item screen with the thumb and temp categories.
            startCategoryDetail(JunkFileScanner.getAdCategory(), SFMAppClearDetailGridActivity::class.java)
        }

        findViewById<ConstraintLayout>(R.id.af_file_videos_ll).setOnClickListener {
            startCategoryDetail(JunkFileScanner.getLogCategory(), SFMAppClearDetailGridActivity::class.java)
        }

        findViewById<ConstraintLayout>(R.id.af_file_audios_ll).setOnClickListener {
            startCategoryDetail(JunkFileScanner.getThumbCategory(), SFMAppClearDetailLongItemActivity::class.java)
        }

        findViewById<ConstraintLayout>(R.id.af_file_files_ll).setOnClickListener {
            startCategoryDetail(JunkFileScanner.getTempCategory(), SFMAppClearDetailLongItemActivity::class.java)
        }

        if (!TextUtils.isEmpty(category)) {
            EventTracker2.onEvent(this, StringDecoder.decode(""), category)
        }
    }

    /**
     * The chosen category goes under the scanner's tag key, and this screen's own category goes
     * along under a second key.
     */
    private fun startCategoryDetail(category: String, cls: Class<*>) {
        val intent = Intent(this, cls)
        intent.putExtra(JunkFileScanner.getTag(), category)
        intent.putExtra(StringDecoder.decode(""), this.category)
        startActivity(intent)
    }

    private suspend fun loadAppClearData(): HashMap<String, List<AppCacheItem>> {
        // The scan result is copied into a new HashMap, which is the type loadFinishRefresh and
        // the LiveData expect.
        return HashMap(JunkFileScanner.startScan(category))
    }

    /**
     * Runs on the background dispatcher, so the view changes are moved into the main scope after a
     * one-second delay.
     */
    private suspend fun loadFinishRefresh(map: HashMap<String, List<AppCacheItem>>?, isUserClick: Boolean) {
        if (isUserClick) {
            startResultActivity()
        } else if (map != null && map.isNotEmpty()) {
            // This event is sent only on the scan path, and only when the scan found at least one
            // category.
            EventTracker2.onEvent(this, StringDecoder.decode(""), category)
        }

        delay(1000)

        scope.launch {
            val liveData = ClearDataRepository.liveData
            findViewById<LinearLayout>(R.id.scan_info_layout).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.load_layout).visibility = View.GONE
            // Setting the value triggers the observer in initData, which calls updateViews with
            // this map.
            liveData.value = map
            findViewById<LottieAnimationView?>(R.id.anim_view)?.cancelAnimation()
            setExitConfirmEnabled(false)
        }
    }

    private fun updateViews(clearData: HashMap<String, List<AppCacheItem>>) {
        // 按分类获取数量和大小
        val junkCategory = JunkFileScanner.getCategorySize(JunkFileScanner.getJunkCategory(), clearData)
        // Each category has its own count and size; the sizes are then added up below.
        val adCategory = JunkFileScanner.getCategorySize(JunkFileScanner.getAdCategory(), clearData)
        val logCategory = JunkFileScanner.getCategorySize(JunkFileScanner.getLogCategory(), clearData)
        val thumbCategory = JunkFileScanner.getCategorySize(JunkFileScanner.getThumbCategory(), clearData)
        val tempCategory = JunkFileScanner.getCategorySize(JunkFileScanner.getTempCategory(), clearData)

        // 计算总大小
        val junkSize = junkCategory?.size!!
        val adSize = adCategory?.size!!
        val logSize = logCategory?.size!!
        val thumbSize = thumbCategory?.size!!
        val tempSize = tempCategory?.size!!

        // Example: junk 100, ad 20, log 0, thumb 5, temp 0 gives a total of 125.
        val totalSize = junkSize + adSize + logSize + thumbSize + tempSize
        // 显示总大小信息
        findViewById<TextView>(R.id.memory_des).apply {
            text = Html.fromHtml(
                getString(
                    com.valvidex.file.manage.explore.R.string.ja,
                    MemoryFormatter.formatSize(totalSize)
                )
            )
        }

        // 计算可释放空间
        val workResultSize = totalSize - junkSize

        // 设置显示标签和数值
        findViewById<TextView>(R.id.af_scan_label).text = LocaleStrings.getString(this, StringDecoder.decode(""))
        findViewById<TextView>(R.id.af_scan_free_up_size).text =
            MemoryFormatter.formatSize(workResultSize)
        findViewById<TextView>(R.id.af_cache_items).text =
            String.format(getString(com.valvidex.file.manage.explore.R.string.ju), junkCategory?.count) + StringDecoder.decode("") + MemoryFormatter.formatSize(junkSize)

        // 隐藏加载布局
        findViewById<RelativeLayout>(R.id.load_layout).visibility = View.GONE
        // Nothing is left to show, so the screen closes; after a clean the result screen is
        // already open, and cleanClicked keeps it from opening twice.
        if (totalSize <= 0) {
            if (!cleanClicked) startResultActivity() // the clean click has opened it already
            finish()
        } else {
            findViewById<ScrollView>(R.id.appclear_info_layout).visibility = View.VISIBLE
            // 如果缓存为空，隐藏集合布局
            if (junkSize <= 0) {
                findViewById<LinearLayout>(R.id.af_cache_files_ll).visibility = View.GONE
            }

            // 如果工作大小为空，隐藏扫描区域，否则分别控制子布局的显示
            if (workResultSize <= 0) {
                // With no work size the whole work section is hidden; otherwise each row with a
                // zero size is hidden on its own, as log and temp would be in the example.
                findViewById<ConstraintLayout>(R.id.af_work_scan).visibility = View.GONE
            } else {
                if (adSize <= 0) findViewById<ConstraintLayout>(R.id.af_file_image_ll).visibility = View.GONE
                if (logSize <= 0) findViewById<ConstraintLayout>(R.id.af_file_videos_ll).visibility = View.GONE
                if (thumbSize <= 0) findViewById<ConstraintLayout>(R.id.af_file_audios_ll).visibility = View.GONE
                if (tempSize <= 0) findViewById<ConstraintLayout>(R.id.af_file_files_ll).visibility = View.GONE
            }

            // 填充数据到视图
            findViewById<TextView>(R.id.junk_size).text = MemoryFormatter.formatSize(junkSize)

            findViewById<TextView>(R.id.af_image_sum).text = String.format(
                getString(com.valvidex.file.manage.explore.R.string.ju),
                adCategory?.count
            )
            findViewById<TextView>(R.id.af_image_size).text = MemoryFormatter.formatSize(adSize)

            findViewById<TextView>(R.id.af_video_sum).text = String.format(
                getString(com.valvidex.file.manage.explore.R.string.ju),
                logCategory?.count
            )
            findViewById<TextView>(R.id.af_video_size).text = MemoryFormatter.formatSize(logSize)

            findViewById<TextView>(R.id.af_audio_sum).text = String.format(
                getString(com.valvidex.file.manage.explore.R.string.ju),
                thumbCategory?.count
            )
            findViewById<TextView>(R.id.af_audio_size).text = MemoryFormatter.formatSize(thumbSize)

            findViewById<TextView>(R.id.af_file_sum).text = String.format(
                getString(com.valvidex.file.manage.explore.R.string.ju),
                tempCategory?.count
            )
            findViewById<TextView>(R.id.af_file_size).text = MemoryFormatter.formatSize(tempSize)
        }
    }

    /**
     * Only the junk category is deleted. Example: three junk items, two deleted with sizes 10 and
     * 20, so selectedSize grows by 30 and the junk list keeps one item.
     */
    private suspend fun deleteAppClearFileData(): HashMap<String, List<AppCacheItem>> {
        val liveData = ClearDataRepository.liveData
        // The map last published by loadFinishRefresh; if none has been set, nothing is deleted
        // and an empty map is returned.
        val map = liveData.value
        val data = HashMap<String, List<AppCacheItem>>()
        withContext(Dispatchers.Default) {
            // 删除垃圾分类中的文件
            val junkItems = map?.get(JunkFileScanner.getJunkCategory())
            val deletedItems = mutableListOf<String>()

            // 删除文件并累计释放的空间
            junkItems?.forEach {
                val deleteSuccess = JunkFileScanner.deleteFile(it.filePath)
                // A file that fails to delete stays in the junk list and does not count toward
                // selectedSize.
                if (deleteSuccess) {
                    deletedItems.add(it.filePath)
                    selectedSize += it.size
                }
            }

            // 保留其他类别，垃圾分类中去掉已删除的文件
            map?.forEach { (type, itemList) ->
                if (!TextUtils.equals(type, JunkFileScanner.getJunkCategory())) {
                    data[type] = itemList
                } else {
                    val filteredItemList = mutableListOf<AppCacheItem>()
                    itemList.forEach {
                        // Items are matched by file path against the deleted list.
                        if (!deletedItems.contains(it.filePath)) {
                            filteredItemList.add(it)
                        }
                    }
                    data[type] = filteredItemList
                }
            }
        }
        return data
    }

    private fun showLoading(json: String, text: String) {
        // The first argument is a Lottie file path loaded synchronously; if it fails to load, the
        // animation is left as it was, but the layouts below are still switched.
        LottieComposition.Factory.fromFileSync(this, json)?.let { composition ->
            findViewById<LottieAnimationView>(R.id.anim_view).apply {
                setComposition(composition)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }
        // Switches to the loading state by showing the load layout and hiding both result layouts
        // until loadFinishRefresh and updateViews reveal them again.
        findViewById<RelativeLayout>(R.id.load_layout).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.scan_info_layout).visibility = View.GONE
        findViewById<ScrollView>(R.id.appclear_info_layout).visibility = View.GONE
        findViewById<TextView>(R.id.search_tv).text = text
    }

    private fun startResultActivity() {
        val result = Intent(this, CRltActivity::class.java)
        // With nothing deleted, the result screen gets the ft string in place of a formatted size.
        if (selectedSize > 0) {
            result.putExtra(StringDecoder.decode(""), MemoryFormatter.formatSize(selectedSize))
        } else {
            result.putExtra(StringDecoder.decode(""), getString(com.valvidex.file.manage.explore.R.string.ft))
        }
        result.putExtra(StringDecoder.decode(""), category)
        startActivity(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 257 is passed on to StoragePermissionHelper so it can finish its pending
        // permission result.
        if (requestCode == 257) {
            StoragePermissionHelper.checkPendingResult()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false

            // Access is checked again, because the relaunch also happens when only the config
            // allowed going on.
            if (!StoragePermissionHelper.hasStorageAccess(this)) {
                if (InstallTracker.isConfigAllowed()) {
                    // 延迟后跳到结果页
                    scope.launch {
                        delay(4000)
                        startResultActivity()
                        finish()
                    }
                } else {
                    finish()
                }
                return
            }

            // 如果已经获得授权，则刷新数据
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the coroutines started in scope, which are the main-thread view updates and the
        // delayed result jump from onResume.
        scope.cancel()
        findViewById<LottieAnimationView?>(R.id.anim_view)?.cancelAnimation()
    }
}
