/*
 * Shows an about screen whose four text rows each lead to one action: a rating dialog, a feedback
 * chooser, an intent built from decoded strings, or the settings screen. After the layout is
 * inflated, initViews pads the scroll root by the status bar height and wires each row to its own
 * handler. Every handler records the click with Tracker and then passes the view to handleClick.
 * handleClick picks the action by comparing the clicked view with freshly looked-up row views.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.R as FileR
import com.valvidex.file.StringDecoder
import com.valvidex.file.app.settings.SettingsActivity
import com.valvidex.file.app.widgets.RatingDialogFragment
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.StatusBarUtils

class AboutFragment : Fragment() {

    /**
     * The view is inflated without attaching it to the container (false) because the fragment
     * manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = inflater.inflate(R.layout.f_, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews relies on requireView(), so it can only run once onCreateView has returned a
        // view, which is already true here.
        initViews()
    }

    private fun initViews() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        // Top padding equal to the status bar height keeps the scrolling content out from under
        // the status bar.
        requireView().findViewById<NestedScrollView>(FileR.id.root_layout).setPadding(0, statusBarHeight, 0, 0)
        requireView().findViewById<TextView>(FileR.id.action_rate_us).setOnClickListener {onRateUsClick(it) }
        requireView().findViewById<TextView>(FileR.id.action_feed_back).setOnClickListener{ onFeedBackClick(it) }
        requireView().findViewById<TextView>(FileR.id.action_privacy).setOnClickListener{ onPrivacyClick(it) }
        requireView().findViewById<TextView>(FileR.id.action_settings).setOnClickListener{ onSettingsClick(it) }
    }

    /**
     * All four row handlers follow the same steps: log the click, then let handleClick decide by
     * view identity what happens.
     */
    private fun onRateUsClick(v: View) {
        Tracker.onClick(v)
        handleClick(v)
    }

    private fun onFeedBackClick(v: View) {
        Tracker.onClick(v)
        handleClick(v)
    }

    private fun onPrivacyClick(v: View) {
        Tracker.onClick(v)
        handleClick(v)
    }

    private fun onSettingsClick(v: View) {
        Tracker.onClick(v)
        handleClick(v)
    }

    /**
     * A detached fragment has no activity, so the click is dropped without any action.
     */
    private fun handleClick(v: View) {
        val activity = activity ?: return

        // Each branch looks its row view up again and compares it by equality, and the first match
        // wins. If the fragment's view is null, every lookup yields null and no branch matches the
        // non-null clicked view.
        when (v) {
            view?.findViewById<TextView>(FileR.id.action_rate_us) -> {
                if (!activity.isFinishing) {
                    showRateDialog()
                }
            }

            view?.findViewById<TextView>(FileR.id.action_feed_back) -> {
                sendFeedback()
            }

            view?.findViewById<TextView>(FileR.id.action_privacy) -> {
                // Any exception from starting this intent is caught, so the click then has no
                // further effect.
                try {
                    startActivity(Intent(StringDecoder.decode(""), Uri.parse(StringDecoder.decode(""))))
                } catch (e: Exception) {
                }

            }

            view?.findViewById<TextView>(FileR.id.action_settings) -> {
                if (!activity.isFinishing) {
                    startActivity(Intent(this.activity, SettingsActivity::class.java))
                }
            }
        }
    }

    /**
     * Wraps an intent, built from a decoded action and a Uri.fromParts URI with no fragment, in a
     * chooser titled by a string resource, so the user picks the app that handles it.
     */
    fun sendFeedback() {
        startActivity(Intent.createChooser(
            Intent(StringDecoder.decode(""),Uri.fromParts(StringDecoder.decode(""), StringDecoder.decode(""), null)
            ), getString(R.string.gy))
        )
    }

    /**
     * Repeats the activity and finishing checks itself, so calls from outside handleClick get the
     * same guard. The dialog is shown through the activity's support fragment manager under a
     * decoded tag.
     */
    fun showRateDialog() {
        val activity = activity ?: return
        if (activity.isFinishing) return
        val manager = activity.supportFragmentManager
        val dialog = RatingDialogFragment.newInstance()
        dialog.show(manager, StringDecoder.decode(""))
    }
}
