/*
 * Keeps an in-memory index of files on external storage of at least 2097152 bytes (2 MiB), grouped
 * by a type chosen from the file extension, with a running count and byte total for each type.
 * start launches a one-off walk up to five directory levels deep, which hands each file to a fixed
 * thread pool for indexing. Once every submitted file is processed after the walk has ended,
 * status becomes 2 and a recursive LargeFileObserver is attached to the storage root. From then
 * on, observer events re-index or remove single paths on one event thread, and snapshot copies the
 * two maps for readers.
 */
package com.valvidex.file.data.largefile

import android.os.Environment
import android.os.FileObserver
import android.util.Log
import com.valvidex.file.StringDecoder
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.data.largefile.base.LargeFileCounter
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

object LargeFileManager {

    private val TAG = LargeFileManager::class.java.simpleName
    /**
     * Counts index tasks that have finished and is compared with totalFiles to detect the end of
     * the initial scan; runInitialScan replaces it with a fresh counter.
     */
    private var processedCount = AtomicInteger(0)
    /**
     * Counts files submitted to scanPool; it is written only on the scan thread and is final only
     * once scanCompleted is set.
     */
    private var totalFiles = 0
    /**
     * Set only after the walk returns, so a task that briefly sees processedCount equal to
     * totalFiles cannot end the scan while more files may still be submitted.
     */
    private var scanCompleted = false
    /**
     * Moves to 2 from whichever thread sees the last file processed, either a pool task or
     * runInitialScan itself.
     */
    val status = AtomicInteger(0) // 0=idle,1=scanning,2=done

    /** Files smaller than this are not indexed */
    private const val MIN_LARGEFILE_BYTES = 2097152L


    /**
     * Holds the running count and total bytes for each type key; indexFile and removeFile adjust
     * them, and init fixes the set of keys.
     */
    private val typeStats =
        HashMap<Int, LargeFileCounter>()

    /** Per-type: filePath -> LargeFile */
    private val filesByType =
        HashMap<Int, ConcurrentHashMap<String, BaseLargeFile>>()

    /**
     * Each extension list is decoded once when the object loads and then copied into a HashSet for
     * constant-time lookups.
     */
    private val videoExtensions = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val videoExtensionSet = HashSet(videoExtensions)


    private val imageExtensions = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val imageExtensionSet = HashSet(imageExtensions)


    private val audioExtensions = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val audioExtensionSet = HashSet(audioExtensions)


    private val docExtensions = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
    private val docExtensionSet = HashSet(docExtensions)

    // -----------------------------
    // 扫描线程池
    // -----------------------------

    private val threadCount = Runtime.getRuntime().availableProcessors()

    /**
     * Runs FileIndexTask for each file found by scanDirectory, with one worker per available
     * processor.
     */
    private val scanPool = Executors.newFixedThreadPool(threadCount)

    /**
     * Ensures the tree observer is attached only once, even if both the scan thread and a pool
     * thread reach the end condition.
     */
    private var rootScanned = false


    /**
     * Wraps one file, so the pool both indexes it and advances processedCount.
     */
    class FileIndexTask(private val file: File) : Runnable {
        override fun run() {
            onFileIndexed(file)
        }
    }

    /**
     * Serialises observer callbacks, so handlePath and removeFile for the same path run in the
     * order the events arrived.
     */
    val eventExecutor = Executors.newSingleThreadExecutor()

    /**
     * Watches the storage root; its own events and those of every SubtreeObserver it creates reach
     * the listener set in init.
     */
    private val observer = LargeFileObserver(
        Environment.getExternalStorageDirectory().absolutePath,
        FileObserver.ALL_EVENTS
    )

    /**
     * Creates one counter and one empty path map for every type before any scan, so later lookups
     * by largeFile.type find a bucket.
     */
    init {
        BaseLargeFile.allTypes().forEach {
            typeStats[it] = LargeFileCounter(it)
            filesByType[it] = ConcurrentHashMap()
        }


        // Create and move-in events go through handlePath, and delete and move-out events go
        // through removeFile, all on eventExecutor.
        observer.listener = object : LargeFileObserver.Listener {

            override fun onCreated(path: String) {
                eventExecutor.execute { handlePath(path) }
            }

            override fun onDeleted(path: String) {
                eventExecutor.execute { removeFile(path) }
            }

            override fun onMovedIn(path: String) {
                eventExecutor.execute { handlePath(path) }
            }

            override fun onMovedOut(path: String) {
                eventExecutor.execute { removeFile(path) }
            }

        }

    }

    /**
     * -----------------------------
     * FS EVENT
     * -----------------------------
     */

    private fun handlePath(path: String) {
        // A path that is gone by the time its event is handled is ignored. A new directory gets
        // watchers on itself and up to five levels below it but is not scanned, so files already
        // inside it are indexed only when they raise events.
        val file = File(path)
        if(!file.exists()) return
        if (file.isFile) {
            indexFile(file)
        } else {
            observer.startWatchingTree(path)
        }
    }

    private fun removeFile(path: String) {
        // The file may no longer exist, so its type is recomputed from the extension using the
        // same check order as indexFile. The keys 0 to 4 must agree with the type of each
        // LargeFile class built there, or the entry is not found.
        val extension = getExtension(path)
        val type = when {
            videoExtensionSet.contains(extension) -> 0
            imageExtensionSet.contains(extension) -> 1
            audioExtensionSet.contains(extension) -> 2
            docExtensionSet.contains(extension) -> 3
            else -> 4
        }

        val map = filesByType[type] ?: return
        // The unlocked read skips paths that were never indexed, such as files under 2 MiB. The
        // lock covers the subtract-and-remove, so it does not interleave with another removal or
        // with snapshot, which uses the same monitor.
        if(map[path] != null){
            synchronized(this){
                map[path]?.let {file->
                    typeStats[file.type]?.let {
                        // Subtracts the stored size rather than the current length, so the totals
                        // return exactly to their values before this entry was added.
                        it.totalSize.addAndGet(-file.size)
                        it.count.decrementAndGet()
                    }
                }
                map.remove(path)
            }
        }
    }

    private fun onFileIndexed(file: File) {
        // index the file, then count it as processed
        indexFile(file)
        // Counted even when indexFile drops the file for its size, because totalFiles counts every
        // submitted file.
        processedCount.incrementAndGet()

        // Example: with 120 files submitted, the task that brings processedCount to 120 after
        // scanCompleted is set finishes the scan. If the walk ends later than that, runInitialScan
        // makes the same check.
        if (scanCompleted && processedCount.get() == totalFiles) {
            Log.d(TAG, StringDecoder.decode(""))
            status.set(2)
            scanRootOnce()
        }
    }

    private fun indexFile(file: File) {

        // Small files are dropped before any map is touched.
        if (file.length() <MIN_LARGEFILE_BYTES) return

        val extension = getExtension(file.name)

        val largeFile: BaseLargeFile =
            when {
                // The first matching set wins. Anything unmatched, including a name with no
                // extension, becomes OtherLargeFile.
                videoExtensionSet.contains(extension) -> VideoLargeFile()
                imageExtensionSet.contains(extension) -> ImageLargeFile()
                audioExtensionSet.contains(extension) -> AudioLargeFile()
                docExtensionSet.contains(extension) -> DocLargeFile()
                else -> OtherLargeFile()
            }
        largeFile.name = file.name
        largeFile.extension = extension
        largeFile.size = file.length()
        largeFile.modifiedTime = file.lastModified()
        largeFile.filePath = file.absolutePath

        // indexed again (written, moved in): the old entry's size and count leave the totals
        filesByType[largeFile.type]?.put(largeFile.filePath, largeFile)?.let { old ->
            typeStats[old.type]?.let {
                it.totalSize.addAndGet(-old.size)
                it.count.decrementAndGet()
            }
        }
        // Example: a file first indexed at 3 MiB and re-indexed at 5 MiB leaves the count
        // unchanged and raises totalSize by 2 MiB.
        typeStats[largeFile.type]?.let {
            it.totalSize.addAndGet(largeFile.size)
            it.count.incrementAndGet()
        }
    }

    /**
     * Takes the name after the last File.separator, then the text after the last occurrence of the
     * decoded marker dot, lower-cased. It returns an empty string for a null name or when the
     * marker is absent.
     */
    private fun getExtension(name: String?): String {
        val dot = StringDecoder.decode("")
        val fileName = name?.substringAfterLast(File.separator)
        val index = fileName?.lastIndexOf(dot, fileName.length) ?: -1
        return if (fileName != null && index != -1) fileName.substring(index + dot.length).lowercase() else ""
    }

    private fun scanRootOnce() {
        // The lock and flag make this call idempotent across the scan thread and pool threads.
        synchronized(this) {
            if (!rootScanned) {
                val root = Environment.getExternalStorageDirectory().absolutePath
                observer.startWatchingTree(root)
                rootScanned = true
            }
        }
    }

    /**
     * -----------------------------
     * 初始扫描
     * -----------------------------
     */

    private fun runInitialScan() {
        Log.d(TAG, StringDecoder.decode(""))
        // The counters are reset before the walk, and status 1 marks the scan as in progress.
        totalFiles = 0
        processedCount = AtomicInteger(0)
        scanCompleted = false
        status.set(1)
        val root = Environment.getExternalStorageDirectory()
        root?.let {
            scanDirectory(it,0)
        }

        Log.d(TAG, StringDecoder.decode("") + totalFiles)
        scanCompleted = true
        // Covers the case where every pool task finished before scanCompleted became true, so no
        // task could end the scan. A missing or empty root gives 0 == 0 and ends here at once.
        if(processedCount.get() == totalFiles){
            Log.d(TAG, StringDecoder.decode(""))
            status.set(2)
            scanRootOnce() // safe, guarded by rootScanned
        }

    }

    private fun scanDirectory(dir: File,level:Int) {
        // Depth is counted from the root at level 0; files are collected at levels 0 to 5, and
        // directories found at level 5 are not entered.
        if (!dir.exists() || level > 5) return

        // listFiles returns null for a directory that cannot be read, so that directory is
        // skipped.
        val files = dir.listFiles() ?: return
        if(files.isEmpty())return

        for (file in files) {
            if (file.isFile) {
                // Counted on this thread before submission, so totalFiles is never behind the
                // tasks already queued.
                totalFiles++
                scanPool.execute(FileIndexTask(file))
            } else {
                if(level<5){
                    scanDirectory(file,level+1)
                }
            }
        }
    }

    /**
     * -----------------------------
     * UI Snapshot
     * -----------------------------
     */

    @Synchronized
    fun snapshot(): Snapshot {
        // Copies only the outer maps; the counters and per-type ConcurrentHashMaps are the live
        // objects, so their contents keep changing after the snapshot is taken.
        return Snapshot(
            HashMap(typeStats),
            HashMap(filesByType)
        )
    }
    class Snapshot(val typeStats: HashMap<Int, LargeFileCounter>, val filesByType: HashMap<Int, ConcurrentHashMap<String, BaseLargeFile>>)
    fun start() {
        /**
         * Each call runs a scan on a newly created single-thread executor and returns at once.
         */
        Executors.newSingleThreadExecutor().execute {
            runInitialScan()
        }

    }
}
