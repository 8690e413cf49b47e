/*
 * Shows a fixed-width dialog with one large file's name, modification date, formatted size and
 * path, plus buttons to open the file or close the dialog. newInstance puts the file into the
 * fragment arguments, and onViewCreated reads it back into `file` before filling the text views.
 * For the fields to show data, the dialog has to be built through newInstance. onResume sets the
 * window size each time the dialog comes back to the foreground. The view button opens the file
 * with the dialog's context and then dismisses the dialog.
 */
package com.valvidex.file.app.largefile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.StringDecoder
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.DimenConverter
import com.valvidex.file.utils.MemoryFormatter
import java.text.DateFormat
import java.util.Date
import com.valvidex.file.R as FileR

class FileDetailDialog : DialogFragment() {
    companion object Factory {
        private val ARG_FILE_KEY: String = StringDecoder.decode("")
        private val TAG_NAME: String = FileDetailDialog::class.java.simpleName

        /**
         * Stores the file as a Parcelable in the arguments bundle, so it survives when the system
         * recreates the fragment.
         */
        fun newInstance(file: BaseLargeFile): FileDetailDialog =
            FileDetailDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(StringDecoder.decode(""), file)
                }
            }
    }

    /**
     * Stays null until onViewCreated reads the arguments. Every use goes through `?.`, so a
     * missing argument shows an empty name and path, the epoch date and a size of 0.
     */
    private var file: BaseLargeFile? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.lf)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        activity?.run {
            // Inflates with no parent, so the root's layout params are ignored and onResume sets
            // the size instead. Returns null when the fragment is not attached to an activity.
            layoutInflater?.inflate(R.layout.ee, null)
        }

    override fun onResume() {
        super.onResume()
        // Reads the window attributes, changes them and assigns them back, because edits to the
        // returned LayoutParams take effect only once they are set on the window again. The `!!`
        // throws if the fragment has no dialog window.
        dialog!!.window!!.attributes.apply {
            width = DimenConverter.dpToPx(context, 280.0F)
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }.let {
            dialog!!.window!!.attributes = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG_NAME, StringDecoder.decode(""))
        super.onViewCreated(view, savedInstanceState)
        file = arguments?.getParcelable(ARG_FILE_KEY)
        requireView().findViewById<TextView>(FileR.id.tvFileName).let {
            it.text = file?.name
        }
        requireView().findViewById<TextView>(FileR.id.tvDate).let {
            // A null modifiedTime falls back to 0L, which formats as the epoch date.
            it.text = DateFormat.getDateInstance().format(Date(file?.modifiedTime ?: 0L))
        }
        requireView().findViewById<TextView>(FileR.id.tvSizeInfo).let {
            it.text = MemoryFormatter.formatSize(file?.size ?: 0L)
        }
        requireView().findViewById<TextView>(FileR.id.tvPath).let {
            it.text = file?.filePath ?: ""
        }
        requireView().findViewById<TextView>(FileR.id.tvCancel).setOnClickListener { v ->
            onCancelClick(this, v)
        }
        requireView().findViewById<TextView>(FileR.id.tvView).setOnClickListener { v ->
            onViewClick(this, v)
        }
    }

    private fun onViewClick(
        fileDetailDialog: FileDetailDialog,
        v: View
    ) {
        Tracker.onClick(v)
        // The file is opened only when it is non-null, but the dialog is dismissed either way.
        fileDetailDialog.file?.run {
            // The cast throws if the fragment is already detached and context is null.
            open(fileDetailDialog.context as Context)
        }
        fileDetailDialog.dismiss()
    }

    private fun onCancelClick(fileDetailDialog: FileDetailDialog, v: View) {
        Tracker.onClick(v)
        fileDetailDialog.dismiss()
    }
}
