/*
 * Shows a dialog with details of one large file: its name, modification date, formatted size and
 * path. It has a cancel button and a view button that opens the file. Callers create it through
 * newInstance, which stores the file in the arguments bundle under a key. onViewCreated reads the
 * file back under that same key and fills the text views. Each time the dialog resumes, onResume
 * sets the window width, and both buttons report the click to Tracker before dismissing.
 */
package com.valvidex.file.app.largefile

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.StringDecoder
import com.valvidex.file.R as FileR
import com.valvidex.file.data.largefile.base.BaseLargeFile
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.DeviceUtils
import com.valvidex.file.utils.FileSizeFormatter
import java.text.DateFormat
import java.util.Date

class LargeFileDetailDialog : DialogFragment() {
    /**
     * Stays null until onViewCreated reads the arguments, and stays null if no file was stored, so
     * every field then falls back to a default.
     */
    private var largeFile: BaseLargeFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lk)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        return activity?.layoutInflater?.inflate(R.layout.e3, null)
    }

    /**
     * Runs on every resume, so the 280 dp width and wrap-content height are reapplied each time
     * the dialog returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        val dialogWindow: Window = dialog!!.window!!
        val lp: WindowManager.LayoutParams? = dialogWindow.attributes
        lp!!.width = DeviceUtils.dpToPx(context, 280f)
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = lp
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, StringDecoder.decode(""))
        super.onViewCreated(view, savedInstanceState)

        largeFile = arguments?.getParcelable<BaseLargeFile?>(EXTRA_LARGE_FILE)
        requireView().findViewById<TextView>(FileR.id.tvFileName).text = largeFile?.name
        // With no file the time falls back to 0, which formats as the epoch date for the device's
        // default locale and time zone.
        requireView().findViewById<TextView>(FileR.id.tvDate).text = DateFormat.getDateInstance().format(Date(largeFile?.modifiedTime ?: 0L))
        requireView().findViewById<TextView>(FileR.id.tvSizeInfo).text = FileSizeFormatter.format(largeFile?.size ?: 0L)
        requireView().findViewById<TextView>(FileR.id.tvPath).text = largeFile?.filePath ?: ""
        requireView().findViewById<TextView>(FileR.id.tvCancel).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }

        requireView().findViewById<TextView>(FileR.id.tvView).setOnClickListener {
            Tracker.onClick(it)
            largeFile?.open(context as Context)
            dismiss()
        }
    }

    companion object {
        private val TAG = LargeFileDetailDialog::class.java.simpleName
        private val EXTRA_LARGE_FILE = StringDecoder.decode("")

        /**
         * Putting the file in the arguments bundle rather than a field lets the system restore it
         * when the fragment is recreated.
         */
        fun newInstance(child: BaseLargeFile): LargeFileDetailDialog {
            val dialog = LargeFileDetailDialog()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_LARGE_FILE, child)
            dialog.arguments = bundle
            return dialog
        }
    }

}
