/*
 * Shows a dialog with a description and cancel/confirm buttons, and reports the user's choice to
 * an optional listener given to the constructor. Each button calls the listener first and then
 * dismisses the dialog with state loss allowed, so a tap after state has been saved does not
 * throw.
 */
package com.valvidex.file.app.permissionguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R as FileR
import com.valvidex.file.manage.explore.R

class Android11StoragePerDialog(dialogListener: DialogListener? = null) : DialogFragment() {

    /**
     * Null when no listener is passed. Both click handlers use safe calls, so the dialog still
     * dismisses without one.
     */
    private var dialogListener : DialogListener? = null

    init {
        this.dialogListener = dialogListener
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the R.style.gs theme here in onCreate, before the dialog is built, so the style
        // takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.gs)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return layoutInflater.inflate(R.layout.e7, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handle cancel & confirm
        view.findViewById<Button>(FileR.id.btn_cancel).setOnClickListener {
            Tracker.onClick(it)
            this.dialogListener?.cancel()
            this.dismissAllowingStateLoss()
        }
        view.findViewById<Button>(FileR.id.btn_confirm).setOnClickListener {
            Tracker.onClick(it)
            this.dialogListener?.onConfirm()
            this.dismissAllowingStateLoss()
        }
        // The description view may be absent from the layout. If it is present, it gets R.string.c
        // formatted with the app name as its argument.
        view.findViewById<TextView>(FileR.id.dialog_desc)?.let { descView ->
            descView.text = getString(R.string.c, getString(org.litepal.R.string.app_name))
        }
    }

    interface DialogListener {
        fun onConfirm()
        fun cancel()
    }


}
