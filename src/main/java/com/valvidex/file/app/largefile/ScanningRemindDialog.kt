/*
 * Shows a small no-title dialog with a cancel choice and a stop choice. The owner registers a
 * ScanningRemindListener through setScanningRemindListener. tvStop calls the listener's stop() and
 * then dismisses, while tvCancel only dismisses. The listener is kept only in this instance's
 * field, so a dialog recreated by the system has none, and tvStop then just closes it.
 */
package com.valvidex.file.app.largefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.valvidex.file.R as FileR
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.DeviceUtils

class ScanningRemindDialog : DialogFragment() {

    companion object{
        fun newInstance(): ScanningRemindDialog {
            return ScanningRemindDialog()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.lk)
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return activity?.layoutInflater?.inflate(R.layout.e4, null)
    }

    override fun onResume() {
        super.onResume()
        // Set in onResume, once the dialog window exists: the width is fixed at 280 dp converted
        // to pixels, and the height wraps the content.
        val windowParams = dialog!!.window!!.attributes
        windowParams.width = DeviceUtils.dpToPx(context, 280f)
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = windowParams
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(FileR.id.tvCancel).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(FileR.id.tvStop).setOnClickListener {
            scanningRemindListener?.stop()
            dismiss()
        }
    }

    /**
     * Null until set; stop is reached through a safe call, so without a listener nothing is
     * notified.
     */
    private var scanningRemindListener: ScanningRemindListener? = null

    fun setScanningRemindListener(scanningRemindListener: ScanningRemindListener) {
        this.scanningRemindListener = scanningRemindListener
    }

    interface ScanningRemindListener {
        fun stop()
    }
}
