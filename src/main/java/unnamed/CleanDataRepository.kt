package unnamed

import android.content.Context
import com.valvidex.file.StringDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CleanDataRepository {

    /** Whether a scan is currently in progress. */
    private var isScanning = false

    /** Number of scanned items reported so far. */
    private var scanIndex = 0

    /** Collection of scanned file directory items */
    private var scannedItems: MutableList<FileScanState> = CopyOnWriteArrayList()

    /** Callback for individual scan item results */
    private var itemCallback: ((FileScanState) -> Unit)? = null

    /** Callback for scanning progress updates */
    private var progressCallback: ((String) -> Unit)? = null

    /**
     * Resets scan state by clearing data and callbacks.
     * Only resets if scanning is not currently in progress.
     */
    private fun resetState() {
        if (!isScanning) {
            scanIndex = 0
            scannedItems = CopyOnWriteArrayList()
            itemCallback = null
            progressCallback = null
        }
    }

    /**
     * Starts the complete file scanning process asynchronously.
     * Progress and results are reported via provided callbacks.
     *
     * @param context            the context passed to the scanners
     * @param scanProgressCallback the callback for scanning progress updates
     * @param scanResultCallback the callback for individual scan results
     */
    @JvmStatic
    fun startScan(context: Context, scanProgressCallback: (String) -> Unit, scanResultCallback: (ScanItem) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            resetState()
            doScan(context, scanProgressCallback, scanResultCallback)
        }
    }

    /**
     * Executes the various scanning tasks in parallel if not already scanning,
     * otherwise replays the items scanned so far.
     */
    private suspend fun doScan(context: Context, scanProgressCallback: (String) -> Unit, scanResultCallback: (ScanItem) -> Unit) {
        withContext(Dispatchers.Main) {
            itemCallback = createItemCallback(scanResultCallback)
            progressCallback = scanProgressCallback

            if (!isScanning) {
                isScanning = true
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode(""))

                // Launch various file scanners in parallel, off the main thread
                launch(Dispatchers.IO) { SystemCacheScanner(context).scan() }
                launch(Dispatchers.IO) { StorageFileScanner(context).scanExternalStorage() }
                launch(Dispatchers.IO) { ExternalStorageScanner(context).scanStorage() }
                launch(Dispatchers.IO) { ObsoleteScanner(context).scan() }
                launch(Dispatchers.IO) { ExternalStorageScanner2(context).scan() }
                launch(Dispatchers.IO) { StorageScanner(context).scanExternalStorage() }
            } else {
                Logger3.log(StringDecoder.decode(""), StringDecoder.decode(""))
                // Replay existing scanned items for ongoing scanning
                val currentItems = getScannedItems()
                val callback: (ScanItem) -> Unit = scanResultCallback
                for (item in currentItems) {
                    if (getScannedItems().size >= JunkTypes.typeIcons.size) {
                        isScanning = true
                        callback.invoke(ScanItem(item.type, true, item))
                    } else {
                        callback.invoke(ScanItem(item.type, false, item))
                    }
                }
            }
        }
    }

    suspend fun getListData(): MutableList<FileScanState> {
        return withContext(Dispatchers.Default) {
            val filteredList = mutableListOf<FileScanState>()
            try {
                val scanItems = getScannedItems()

                scanItems?.let { list ->
                    for (item in list) {
                        if (item.size > 0) {
                            filteredList.add(item)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            filteredList
        }
    }


    fun getScannedItems(): MutableList<FileScanState> = scannedItems

    fun getItemCallback(): ((FileScanState) -> Unit)? = itemCallback

    fun getProgressCallback(): ((String) -> Unit)? = progressCallback

    fun setItemCallback(callback: ((FileScanState) -> Unit)?) {
        itemCallback = callback
    }

    /**
     * Sets the progress callback for scanning progress updates.
     *
     * @param callback the callback for progress updates
     */
    fun setProgressCallback(callback: ((String) -> Unit)?) {
        progressCallback = callback
    }

    /**
     * Creates a wrapped item callback that handles completion detection and progress updates.
     * The returned callback increments scan index and checks if all file directory types have been scanned.
     *
     * @param callback the original callback to wrap
     * @return a wrapped callback with completion detection
     */
    @Synchronized
    private fun createItemCallback(
        callback: (ScanItem) -> Unit
    ): (FileScanState) -> Unit =
        { item: FileScanState ->
            synchronized(callback) {
                // Increment scan progress counter
                val currentIndex: Int = scanIndex
                scanIndex = currentIndex + 1

                // Check if all file directory types have been scanned
                val isComplete: Boolean = currentIndex >= JunkTypes.typeIcons.size - 1
                Logger3.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") +
                    isComplete + StringDecoder.decode("") + item.type + "  " + item.size
                )

                // Update scanning state
                isScanning = !isComplete

                // Create wrapped item with completion flag
                val wrappedItem = ScanItem(
                    item.type,
                    isComplete,
                    item
                )

                // Forward to original callback with synchronization
                synchronized(callback) {
                    scannedItems.add(item)
                    callback.invoke(wrappedItem)
                }
            }
        }
}
