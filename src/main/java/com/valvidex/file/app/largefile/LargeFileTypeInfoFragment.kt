/*
 * Shows the large files of one type as a selectable list, lets the user delete the selected ones,
 * and keeps size totals on screen. The type index comes from the fragment arguments in onCreate.
 * Once the view exists, the fragment observes the catalog in LargeFileViewModle and rebuilds the
 * list sorted largest first, carrying selections over by file path. The adapter is given the same
 * selectedFiles set and reports row toggles through onSelectChange, while totalCleanSize holds the
 * byte sum of the selection and drives the clean button. Cleaning copies the selected files,
 * deletes them on the IO scheduler, then subtracts the freed bytes, shows a result screen and
 * clears the selection.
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
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvidex.file.R as FileR
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.cleanresult.CRltActivity
import com.valvidex.file.app.largefile.viewmodel.LargeFileViewModle
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.data.largefile.base.LargeFileCounter
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.ActivityUtils
import com.valvidex.file.utils.FileSizeFormatter
import io.reactivex.Observable
import unnamed.MainScheduler
import unnamed.EventReporter
import unnamed.IoScheduler

class LargeFileTypeInfoFragment : Fragment(), LargeFileTypeInfoAdapter.LargeFileActionListener {
    /**
     * Type index read from the arguments, with 4 used when none is given; it also picks the header
     * icon and the reported event.
     */
    private var type: Int = 4
    /**
     * Sum of totalSize over every type in the catalog, shown in tvTotalSize.
     */
    private var totalSize: Long = 0L // 总大小
    /**
     * Byte total of this fragment's type alone, shown split into a number and a unit.
     */
    private var totalTypeSize: Long = 0L
    private var sumData: LargeFileCounter? = null
    /**
     * Byte sum of the selected files; the clean button is enabled only while this is above zero.
     */
    private var totalCleanSize: Long = 0L
    private var isSelectAll = false
    private var largeFileData = mutableListOf<BaseLargeFile>() // 列表数据
    /**
     * Holds positions into largeFileData, not file identities, so it must be remapped whenever the
     * list is rebuilt or shrunk.
     */
    private val selectedFiles = hashSetOf<Int>()

    private lateinit var adapter: LargeFileTypeInfoAdapter

    companion object {
        /**
         * Argument key for the type index, shared by newInstance and initData.
         */
        private val LARGE_FILE_TYPE = StringDecoder.decode("")
        private val TAG = LargeFileTypeInfoFragment::class.java.simpleName
        fun newInstance(type: Int): LargeFileTypeInfoFragment {
            val fragment = LargeFileTypeInfoFragment()
            val bundle = Bundle()
            bundle.putInt(LARGE_FILE_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        fun getTag(): String {
            return TAG
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.f0, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initLargeFileData()
    }

    private fun initData() {
        type = arguments?.getInt(LARGE_FILE_TYPE) ?: 4
    }

    private fun initView(view: View) {
        // Starts with an empty list; rows arrive when the observer in initLargeFileData calls
        // updateData.
        adapter = LargeFileTypeInfoAdapter(context ?: throw NullPointerException(StringDecoder.decode("")), arrayListOf(), this.type, this, selectedFiles)
        requireView().findViewById<RecyclerView>(FileR.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(FileR.id.recyclerView).layoutManager = LinearLayoutManager(context)

        requireView().findViewById<ImageView>(FileR.id.ivLargeFileType).setImageResource(when (type) {
            0 -> R.drawable.rw
            1 -> R.drawable.ru
            2 -> R.drawable.rs
            3 -> R.drawable.rt
            else -> R.drawable.rv
        })

        updateBtnClean()

        // Toggles between selecting every row and none. Selecting recomputes totalCleanSize from
        // scratch, so rows of 300 and 200 bytes give 500, while deselecting leaves it at 0.
        requireView().findViewById<LinearLayout>(FileR.id.selectAllContainer).setOnClickListener {
            isSelectAll = !isSelectAll
            totalCleanSize = 0
            if (isSelectAll) {
                for (i in largeFileData.indices) {
                    selectedFiles.add(i)
                    totalCleanSize += largeFileData[i].size
                }
            } else {
                selectedFiles.clear()
            }
            updateCheckAll()
            updateBtnClean()
            adapter.notifyDataSetChanged()
        }

        // Deletion runs only from the dialog's positive button, but the event below is reported as
        // soon as the clean button is pressed, whether or not the user confirms.
        requireView().findViewById<Button>(FileR.id.btnClean).setOnClickListener {
            val context = context ?: throw NullPointerException(StringDecoder.decode(""))
            AlertDialog.Builder(context).setTitle(R.string.fx)
                    .setMessage(R.string.rs)
                    .setPositiveButton(getString(R.string.fw)) { dialog, which ->
                        Observable.create<Unit> {
                            cleanSelectedFiles()
                        }.subscribeOn(MainScheduler.get())
                                .subscribe()
                    }
                    .setNegativeButton(getString(com.tapjoy.sdk.R.string.cancel)) { dialog, which ->
                        dialog.dismiss()
                    }
                    .create().show()
            // Event name chosen by type, with a separate branch for values outside 0 to 4.
            val eventName = when (type) {
                0 -> StringDecoder.decode("")
                1 -> StringDecoder.decode("")
                2 -> StringDecoder.decode("")
                3 -> StringDecoder.decode("")
                4 -> StringDecoder.decode("")
                else -> StringDecoder.decode("")
            }
            EventReporter.report(context, eventName)
        }
    }

    private fun cleanSelectedFiles() {
        // Copies the selected files into a fixed list before largeFileData is edited, so the
        // deletion job and the removal loop both use the same files.
        val toDeleteFiles = mutableListOf<BaseLargeFile>()
        for (index in selectedFiles) {
            toDeleteFiles.add(largeFileData[index])
        }
        val context = requireContext()
        // Files are deleted inside this subscription on the IO scheduler, while the totals, toast,
        // result screen and list update below carry on without waiting for it. Errors are only
        // logged.
        Observable.just(1).observeOn(IoScheduler.get()).subscribe({
            toDeleteFiles.forEach { file ->
                file.delete()
                // For types 0 and 1, the MediaStore images row is also removed, with the file path
                // as the selection argument.
                if (type == 0 || type == 1) {
                    val contentResolver = context.contentResolver
                    val selection = StringDecoder.decode("")
                    val selectionArgs = arrayOf(file.filePath)
                    contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection, selectionArgs)
                }
            }
        }, { throwable -> Log.e(TAG, throwable.localizedMessage, throwable) })

        // Example: totals of 900 overall and 600 for this type, with 250 selected, become 650 and
        // 350.
        totalSize -= totalCleanSize
        totalTypeSize -= totalCleanSize

        // 刷新文件总大小
        refreshSizeData()

        val cleanSizeString = getString(R.string.jw, FileSizeFormatter.format(totalCleanSize))
        Toast.makeText(context, cleanSizeString, Toast.LENGTH_SHORT).show()
        showCleanResultActivity(cleanSizeString)
        // The freed size has to be formatted and shown before this reset zeroes totalCleanSize.
        resetCleanData()
        updateCheckAll()
        updateBtnClean()

        // Removes by object rather than by index, so earlier removals do not shift the items still
        // to be removed.
        for (i in toDeleteFiles) {
            largeFileData.remove(i)
        }
        adapter.updateData(largeFileData)
    }

    private fun initLargeFileData() {
        // Without catalog LiveData nothing is observed and the list stays empty.
        val data = LargeFileViewModle.largeFileData ?: return

        // Runs on each catalog update. Selected positions are saved as paths first, because
        // largeFileData is replaced below and the old indices would point at other files.
        data.observe(viewLifecycleOwner, Observer { fileCatalog ->
            val chosen = selectedFiles.map { largeFileData[it].filePath }
            sumData = fileCatalog.typeStats[type]

            val list = fileCatalog.filesByType[type]
            largeFileData = list?.values?.toMutableList() ?: mutableListOf()
            // Sorted largest first; sizes 5, 20 and 10 become 20, 10 and 5.
            if (largeFileData.size > 1) {
                largeFileData.sortWith { o1, o2 ->
                    compareValues(o2.size, o1.size) // 按大小降序
                }
            }
            // Sums every type's totalSize, so the overall figure includes types not shown in this
            // fragment.
            var allTypesSize = 0L
            fileCatalog.typeStats.values.forEach {
                allTypesSize += it.totalSize.get()
            }
            totalSize = allTypesSize
            totalTypeSize = sumData?.totalSize?.get() ?: 0L
            // the chosen files keep their selection at their places in the new list
            selectedFiles.clear()
            totalCleanSize = 0
            // A file stays selected only if its path is still in the new list, and totalCleanSize
            // is rebuilt from those files alone.
            largeFileData.forEachIndexed { i, file -> if (file.filePath in chosen) { selectedFiles.add(i); totalCleanSize += file.size } }
            refreshSizeData()
            updateBtnClean()
            adapter.updateData(largeFileData)
        })
    }

    private fun refreshSizeData() {
        // The first element of splitSize goes to the number view and the second to the unit view.
        val split = FileSizeFormatter.splitSize(totalTypeSize)
        requireView().findViewById<TextView>(FileR.id.tvFileSizeNumber).text = split[0]
        requireView().findViewById<TextView>(FileR.id.tvFileSizeUnit).text = split[1]
        requireView().findViewById<TextView>(FileR.id.tvTotalSize).text = java.lang.String.format(getString(R.string.k1), FileSizeFormatter.format(totalSize))
    }

    /**
     * Adds or subtracts the row's size from totalCleanSize. When the set is empty, the select-all
     * box is also cleared.
     */
    override fun onSelectChange(isSelect: Boolean, position: Int) {
        if (isSelect) {
            totalCleanSize += largeFileData[position].size
        } else {
            totalCleanSize -= largeFileData[position].size
        }
        updateBtnClean()
        if (selectedFiles.isEmpty()) {
            isSelectAll = false
            updateCheckAll()
        }
    }

    private fun updateBtnClean() {
        requireView().findViewById<Button>(FileR.id.btnClean).text = getString(R.string.jv, FileSizeFormatter.format(totalCleanSize))
        requireView().findViewById<Button>(FileR.id.btnClean).isEnabled = totalCleanSize > 0
    }

    private fun updateCheckAll() {
        requireView().findViewById<AppCompatCheckBox>(FileR.id.ivCheckAll).isChecked = isSelectAll
    }

    override fun onLargeFileViewClick(file: BaseLargeFile) {
        // Does nothing when fragmentManager is null.
        LargeFileDetailDialog.newInstance(file).show(fragmentManager ?: return, TAG)
    }

    private fun showCleanResultActivity(cleanSize: String) {
        if (ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        val intent = Intent(activity, CRltActivity::class.java)
        // Passes the constant 4 and the formatted freed size as extras.
        intent.putExtra(StringDecoder.decode(""), 4)
        intent.putExtra(StringDecoder.decode(""), cleanSize)
        startActivity(intent)
    }

    /**
     * Clears the selection state only; the caller refreshes the totals, the views and the list.
     */
    private fun resetCleanData() {
        totalCleanSize = 0
        selectedFiles.clear()
        isSelectAll = false
    }
}
