/*
 * A consent dialog with no title that cannot be cancelled shows HTML text filled with the app name
 * and reports the user's choice to an optional callback. onCreate sets the style and blocks
 * cancelling, onCreateView inflates the layout, and onViewCreated wires the text and both buttons.
 * Each button logs the click with Tracker, passes false or true to the callback, then dismisses.
 */
package unnamed

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R
import com.valvidex.file.manage.explore.R as ExploreR

class PrivacyDialog() : DialogFragment() {

    /**
     * Only the secondary constructor sets this; a dialog the framework recreates through the
     * no-arg constructor has none, so both buttons then only dismiss.
     */
    private var callback: ((Boolean?) -> Unit?)? = null

    constructor(callback: (Boolean?) -> Unit?) : this() {
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, ExploreR.style.lf)
        // Back presses and outside touches do not close it, so the two buttons are the only way
        // out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(ExploreR.layout.ej, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        val content = requireView().findViewById<TextView>(R.id.privacy_content)
        if (content != null) {
            content.text = Html.fromHtml(getString(ExploreR.string.pq, getString(org.litepal.R.string.app_name)))
        }
        requireView().findViewById<TextView>(R.id.reject)
            .setOnClickListener { view: View? -> onRejectClick(view) }
        requireView().findViewById<TextView>(R.id.agree)
            .setOnClickListener { view: View? -> onAgreeClick(view) }
    }

    private fun onRejectClick(view: View?) {
        Tracker.onClick(view)
        callback?.invoke(false)
        // Allowing state loss avoids an exception when the click arrives after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    private fun onAgreeClick(view: View?) {
        Tracker.onClick(view)
        if (callback != null) {
            callback!!.invoke(true)
        }
        dismissAllowingStateLoss()
    }
}
