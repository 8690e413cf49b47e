/*
 * Turns FileObserver events for a directory tree into four listener callbacks. startWatchingTree
 * walks the tree depth-first, up to five levels below the given path, and creates a
 * SubtreeObserver for each directory. Each of these forwards its events, with the full path, to
 * the outer onEvent, which filters them and maps them onto the Listener.
 */
package com.valvidex.file.data.largefile

import android.os.FileObserver
import android.util.Log
import com.valvidex.file.StringDecoder
import java.io.File
import java.util.Stack

class LargeFileObserver(

    path: String,

    mask: Int

) : FileObserver(path, mask) {



    interface Listener {

        fun onCreated(path: String)

        fun onDeleted(path: String)

        fun onMovedIn(path: String)

        fun onMovedOut(path: String)

    }



    /**
     * With no listener set, events are dropped.
     */
    var listener: Listener? = null



    override fun onEvent(event: Int, path: String?) {

        if (path == null) return
        // Masking removes flag bits outside ALL_EVENTS, so events on directories still match the
        // plain event codes below.
        var actualEvent = event and FileObserver.ALL_EVENTS
        val file = File(path)
        // A delete event for a path that still exists is treated as a creation
        if (actualEvent == FileObserver.DELETE && file.exists()) {
            actualEvent = FileObserver.CREATE
        }

        // Other codes, such as open, access or modify, are ignored.
        when (actualEvent) {

            FileObserver.CREATE -> listener?.onCreated(path)
            // a new file is still empty at CREATE: it is indexed again once written
            FileObserver.CLOSE_WRITE -> listener?.onCreated(path)

            FileObserver.DELETE -> listener?.onDeleted(path)

            FileObserver.MOVED_TO -> listener?.onMovedIn(path)

            FileObserver.MOVED_FROM -> listener?.onMovedOut(path)
            // Losing the watched directory itself is reported as a delete of that path.
            FileObserver.DELETE_SELF -> listener?.onDeleted(path)
            FileObserver.MOVE_SELF -> if (path.isNotEmpty()) listener?.onDeleted(path)

        }

    }

    /**
     * Holds every SubtreeObserver created so far; entries are only ever added, and each
     * startWatchingTree call starts all of them again.
     */
    private val watchers = mutableListOf<SubtreeObserver>()

    class DirEntry(val path: String, val depth: Int)

    /**
     * The Stack makes the walk depth-first. Depth is counted from the given path, so a directory
     * at depth 5 is watched but its children are not.
     */
    fun startWatchingTree(path: String){
        try {
            synchronized(this){
                val queue = Stack<DirEntry>()
                queue.push(DirEntry(path, 0))

                while(queue.isNotEmpty()){
                    val current = queue.pop()

                    // Watch current directory
                    watchers.add(SubtreeObserver(current.path,FileObserver.ALL_EVENTS))

                    if (current.depth >= 5) continue // do not traverse deeper

                    // Add subdirectories to queue
                    val files = File(current.path).listFiles()
                    if (files != null) {
                        for (file in files) {
                            try {
                                // Directories with either of the two decoded names are not queued.
                                // A SecurityException on one entry skips only that entry.
                                if (file.isDirectory
                                    && file.name != StringDecoder.decode("")
                                    && file.name != StringDecoder.decode("")) {
                                    queue.push(DirEntry(file.path, current.depth + 1))
                                }
                            } catch (e: SecurityException) {
                                e.printStackTrace()
                            }

                        }
                    }
                }
                // Start watching all directories in tree
                watchers.forEach { it.startWatching() }
            }

        }catch (e:Exception){
            // Any other failure is logged and ends the walk, leaving the watchers created in this
            // call unstarted.
            Log.e(TAG, e.localizedMessage?:"")
        }
    }

    /**
     * Declared inner so it can call the outer onEvent. The relative path that FileObserver
     * supplies is joined to basePath, so the listener always receives a full path.
     */
    inner class SubtreeObserver(
        private val basePath: String,
        mask: Int
    ) : FileObserver(basePath, mask) {

        override fun onEvent(event: Int, path: String?) {
            path ?: return
            this@LargeFileObserver.onEvent(
                event,
                basePath + File.separator + path
            )
        }



    }



    companion object {
        private val TAG = LargeFileObserver::class.java.simpleName
    }

}
