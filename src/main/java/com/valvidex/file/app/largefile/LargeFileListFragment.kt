/*
 * Shows one category of large files, picked by an integer type argument, as a list sorted largest
 * first, and lets the user select and delete them. Each update of the shared live data snapshot
 * replaces the list and recomputes the total and category sizes. It also maps the previous
 * selection, by file path, onto the new indices. The adapter holds the same selectedPositions set
 * and reports each toggle through onSelectionChanged, which keeps selectedSize in step. Cleaning
 * asks for confirmation, deletes on an io scheduler, lowers the size figures at once, opens a
 * result screen and clears the selection.
 */
package com.valvidex.file.app.largefile

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R as FileR
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.cleanresult.CRltActivity
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.data.largefile.base.LargeFileCounter
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.MemoryFormatter
import com.safedk.android.utils.Logger

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashSet

import unnamed.EventTracker2
import unnamed.FileLiveDataHolder
import unnamed.MainSchedulerProvider
import unnamed.SchedulerProvider

class LargeFileListFragment : Fragment(), LargeFileAdapter2.ItemListener {

    companion object {
        /**
         * Key under which readArguments looks up the type; newInstance stores the type with its
         * own decode call.
         */
        private val ARG_TYPE = StringDecoder.decode("")
        private val TAG = LargeFileListFragment::class.java.simpleName

        fun getTag(): String = TAG

        /**
         * Puts the type in the arguments bundle, which the fragment keeps across re-creation;
         * onCreate reads it back.
         */
        fun newInstance(type: Int): LargeFileListFragment {
            val fragment = LargeFileListFragment()
            val args = Bundle()
            args.putInt(StringDecoder.decode(""), type)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun startActivityLogged(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }

    /**
     * Category index; 4 is the fallback when there are no arguments, and it also picks the default
     * icon.
     */
    private var type: Int = 4
    private var files: MutableList<BaseLargeFile> = mutableListOf()
    private lateinit var adapter: LargeFileAdapter2
    /**
     * Holds indices into files, not paths, and is the same instance the adapter holds, so every
     * index must be remapped whenever files is replaced or shrinks.
     */
    private val selectedPositions = HashSet<Int>()
    private var totalSize: Long = 0   // все файлы
    private var categorySize: Long = 0  // текущая категория
    /**
     * Sum of the sizes of the files at selectedPositions; the clean button is enabled only while
     * this is above zero.
     */
    private var selectedSize: Long = 0
    private var allSelected = false
    /**
     * Stats for this type from the latest snapshot; when the snapshot has no entry it is null and
     * categorySize becomes 0.
     */
    private var category: LargeFileCounter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fb, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // observeData must follow initViews because the observer calls adapter.setData, and the
        // lateinit adapter is only assigned in initViews.
        observeData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun readArguments() {
        // Falls back to 4 only when arguments is null; a bundle without the key gives getInt's
        // default of 0.
        type = arguments?.getInt(ARG_TYPE) ?: 4
    }

    private fun observeData() {
        // If liveData is null nothing is observed and the list stays empty; the view lifecycle
        // owner ties updates to the view that requireView reads below.
        FileLiveDataHolder.instance.liveData?.observe(viewLifecycleOwner) { snapshot ->
            val chosen = selectedPositions.map { files[it].filePath }
            category = snapshot.typeStats[type]
            files = snapshot.filesByType[type]?.values?.toMutableList() ?: mutableListOf()
            // Sorts by size, largest first: sizes 5, 20, 10 become 20, 10, 5.
            if (files.size > 1) {
                files.sortWith { o1, o2 -> o2!!.size.compareTo(o1!!.size) }
            }

            // Размер всех файлов
            totalSize = 0
            // Adds up every category in the snapshot, not just this type, to form the overall
            // total.
            for (counter in snapshot.typeStats.values) {
                totalSize += counter.totalSize.get()
            }
            categorySize = category?.totalSize?.get() ?: 0
            // the chosen files keep their selection at their places in the new list
            selectedPositions.clear()
            selectedSize = 0
            // Example: a file selected at old index 2 that now sorts first is re-added as index 0
            // with its size counted; paths missing from the new list drop out.
            files.forEachIndexed { i, file -> if (file.filePath in chosen) { selectedPositions.add(i); selectedSize += file.size } }

            updateSizeText()
            updateCleanButton()
            adapter.setData(files)
        }
    }

    private fun initViews(view: View) {
        // The empty list is a placeholder until the first snapshot arrives; selectedPositions is
        // passed by reference.
        adapter = LargeFileAdapter2(context!!, ArrayList(), type, this, selectedPositions)
        view.findViewById<RecyclerView>(FileR.id.recyclerView).adapter = adapter
        view.findViewById<RecyclerView>(FileR.id.recyclerView).layoutManager = LinearLayoutManager(context)
        view.findViewById<ImageView>(FileR.id.ivLargeFileType).setImageResource(
            when (type) {
                0 -> R.drawable.s5
                1 -> R.drawable.s3
                2 -> R.drawable.s1
                3 -> R.drawable.s2
                else -> R.drawable.s4
            }
        )
        updateCleanButton()

        // Select All toggle
        view.findViewById<LinearLayout>(FileR.id.selectAllContainer).setOnClickListener { view ->
            Tracker.onClick(view)
            // Select all rebuilds selectedSize from zero instead of adding to it, so files already
            // selected are not counted twice.
            allSelected = !allSelected
            if (allSelected) {
                selectedSize = 0
                for (i in files.indices) {
                    selectedPositions.add(i)
                    selectedSize += files[i].size
                }
            } else {
                selectedPositions.clear()
                selectedSize = 0
            }
            updateSelectAllCheckbox()
            updateCleanButton()
            adapter.notifyDataSetChanged()
        }

        view.findViewById<Button>(FileR.id.btnClean).setOnClickListener { btnView ->
            Tracker.onClick(btnView)
            AlertDialog.Builder(context!!)
                .setTitle(R.string.g4)
                .setMessage(R.string.s0)
                .setPositiveButton(
                    getString(R.string.g3)
                ) { dialog, which ->
                    Tracker.onClick(dialog, which)
                    // deleteSelectedFiles runs on subscription, on the main-thread scheduler
                    // because it updates views; the file deletions themselves move to io inside
                    // it.
                    Observable.create<Any> {
                        deleteSelectedFiles()
                    }.subscribeOn(MainSchedulerProvider.mainThread()).subscribe()
                }
                .setNegativeButton(getString(com.tapjoy.sdk.R.string.cancel)) { dialog, which ->
                    Tracker.onClick(dialog, which)
                    dialog.dismiss()
                }
                .create()
                .show()

            // The event depends on type and is sent when the clean button is tapped, before the
            // dialog is answered.
            EventTracker2.trackEvent(context, when (type) {
                0 -> StringDecoder.decode("")
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                3 -> StringDecoder.decode("")
                4 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            })
        }
    }

    private fun updateCleanButton() {
        val btnClean = requireView().findViewById<Button>(FileR.id.btnClean)
        btnClean.text = getString(R.string.k2, MemoryFormatter.formatSize(selectedSize))
        btnClean.isEnabled = selectedSize > 0
    }

    private fun updateSelectAllCheckbox() {
        requireView().findViewById<AppCompatCheckBox>(FileR.id.ivCheckAll).isChecked = allSelected
    }

    private fun deleteSelectedFiles() {
        val selectedFiles = mutableListOf<BaseLargeFile>()
        // Files are collected first, so the background loop works on a fixed list while the
        // selection is reset below.
        for (pos in selectedPositions) {
            selectedFiles.add(files[pos])
        }

        val contentResolver = requireContext().contentResolver
        Observable.just(1)
            .observeOn(SchedulerProvider.io())
            .subscribe({
                // Runs on the io scheduler and calls each file's own delete; for types 0 and 1 it
                // also removes the matching MediaStore image row, with the path as the selection
                // argument.
                for (file in selectedFiles) {
                    file.delete()
                    // Удаление из MediaStore
                    if (type == 0 || type == 1) {
                        contentResolver.delete(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            StringDecoder.decode(""),
                            arrayOf(file.filePath)
                        )
                    }
                }
            }, { throwable -> Log.e(TAG, throwable.localizedMessage, throwable) })

        // Sizes drop at once, without waiting for the background deletions; the next snapshot
        // overwrites them.
        totalSize -= selectedSize
        categorySize -= selectedSize

        updateSizeText()

        val resultText =  getString(R.string.k3, MemoryFormatter.formatSize(selectedSize))
        Toast.makeText(context, resultText, Toast.LENGTH_SHORT).show()
        openResultActivity(resultText)
        // The selection is cleared before files shrink, so no index is left pointing past the end
        // of the shorter list.
        resetSelection()
        updateSelectAllCheckbox()
        updateCleanButton()
        for (file in selectedFiles) {
            // Removes by element match, so the list no longer shows deleted files before any new
            // snapshot arrives.
            files.remove(file)
        }
        adapter.setData(files)
    }

    private fun resetSelection() {
        selectedSize = 0
        selectedPositions.clear()
        allSelected = false
    }

    private fun openResultActivity(resultText: String) {
        val ctx = activity
        // Returns without launching when ActivityUtils judges the host activity invalid.
        if (ActivityUtils.isInvalid(ctx)) return
        val intent = Intent(ctx, CRltActivity::class.java)
        // Passes the fixed value 4 and the result text to the result screen as extras.
        intent.putExtra(StringDecoder.decode(""), 4)
        intent.putExtra(
            StringDecoder.decode(""),
            resultText
        )
        startActivityLogged(this, intent)
    }

    private fun updateSizeText() {
        // formatSizeParts returns the number and the unit as separate strings for two views; the
        // total line uses the combined formatted string.
        val parts = MemoryFormatter.formatSizeParts(categorySize)
        requireView().findViewById<TextView>(FileR.id.tvFileSizeNumber).text = parts[0]
        requireView().findViewById<TextView>(FileR.id.tvFileSizeUnit).text = parts[1]
        val sizeText = MemoryFormatter.formatSize(totalSize)
        view!!.findViewById<TextView>(FileR.id.tvTotalSize).text = String.format(
            getString(R.string.k8),sizeText)
    }

    /**
     * Adjusts selectedSize by the toggled file's size, so 10 selected minus a deselected 4 leaves
     * 6. An empty shared set means nothing is left selected, so Select All is unchecked.
     */
    override fun onSelectionChanged(selected: Boolean, position: Int) {
        if (selected) {
            selectedSize += files[position].size
        } else {
            selectedSize -= files[position].size
        }
        updateCleanButton()
        // если выделение снято со всех файлов — Select All сбрасывается
        if (selectedPositions.isEmpty()) {
            allSelected = false
            updateSelectAllCheckbox()
        }
    }

    override fun onItemOpen(fileItem: BaseLargeFile) {
        // Shows a detail dialog for the tapped file, only when a fragment manager is present.
        val dialog =FileDetailDialog.newInstance(fileItem)
        fragmentManager?.let { dialog.show(it, TAG) }
    }
}
