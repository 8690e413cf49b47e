/*
 * Asks whether to stop a scan: Cancel only closes the dialog, while Stop calls the registered
 * Stoppable and then closes it. The listener must be set through setStopListener; with none set,
 * Stop just dismisses.
 */
package com.valvidex.file.app.largefile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R as FileR
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.DimenConverter

class ScanStopDialog : DialogFragment() {

    companion object {

        fun newInstance():ScanStopDialog{
            return ScanStopDialog()
        }
    }

    /**
     * Not saved in any bundle, so a re-created dialog starts with no listener.
     */
    private var stopListener: Stoppable? = null

    fun setStopListener(listener: Stoppable) {
        stopListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.lf)
        // Back press or an outside touch dismisses the dialog without calling stop.
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return activity?.layoutInflater?.inflate(R.layout.ef, null)
    }

    override fun onResume() {
        super.onResume()
        // Set size
        val lp=dialog!!.window!!.attributes
        lp.width= DimenConverter.dpToPx(context, 280f)
        lp.height= ViewGroup.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes=lp
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(FileR.id.tvCancel).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
        requireView().findViewById<TextView>(FileR.id.tvStop).setOnClickListener {
            Tracker.onClick(it)
            stopListener?.stop()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Callback the Stop button invokes before dismissing.
     */
    interface Stoppable {
        fun stop()
    }
}
