/*
 * Shows a title-less privacy dialog that cannot be cancelled. Its body is an HTML string filled in
 * with the app name, and it reports the user's choice through an optional callback. initView wires
 * up the text and both buttons once the view exists. Reject passes false and agree passes true to
 * the callback, and either button then closes the dialog.
 */
package com.valvidex.file.app.security.dialog

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R

class SecurityPrivacyDialog : DialogFragment {

    /**
     * The framework uses this constructor when it recreates the dialog. The listener is then null,
     * so both buttons only dismiss.
     */
    constructor() : super()

    constructor(privacyAgreeListener: (Boolean) -> Unit) {
        this.privacyAgreeListener = privacyAgreeListener
    }

    private var privacyAgreeListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, com.valvidex.file.manage.explore.R.style.lk)
        // Because cancelling is off, back presses and outside taps do not close the dialog, so it
        // ends only through one of the two buttons.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.valvidex.file.manage.explore.R.layout.e8, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

    }

    private fun initView() {
        requireView().findViewById<TextView?>(R.id.privacy_content)?.let {
            it.text =
                Html.fromHtml(
                    getString(
                        com.valvidex.file.manage.explore.R.string.ph,
                        getString(org.litepal.R.string.app_name)
                    )
                )
        }

        requireView().findViewById<TextView>(R.id.reject).setOnClickListener {
            Tracker.onClick(it)
            privacyAgreeListener?.invoke(false)
            // Allowing state loss avoids the exception a plain dismiss throws once the host has
            // already saved its state.
            dismissAllowingStateLoss()
        }
        requireView().findViewById<TextView>(R.id.agree).setOnClickListener {
            Tracker.onClick(it)
            privacyAgreeListener?.invoke(true)
            dismissAllowingStateLoss()
        }
    }
}
