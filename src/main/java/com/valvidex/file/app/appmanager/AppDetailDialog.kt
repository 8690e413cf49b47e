/*
 * Shows a cancelable, fixed-size dialog about one installed app. The icon comes from the package
 * manager, and the version, name, date and size texts come straight from the arguments bundle
 * under the companion keys. One button just dismisses; the other passes the package name to
 * AppLauncher and then dismisses. The package entry must be in the arguments before onViewCreated
 * runs.
 */
package com.valvidex.file.app.appmanager

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.valvidex.file.StringDecoder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.DeviceUtils

class AppDetailDialog : DialogFragment() {

    /**
     * A package that is not installed makes getApplicationInfo throw NameNotFoundException, which
     * becomes null, so the icon view is cleared instead of crashing. context!! throws if the
     * dialog is not attached.
     */
    fun getIconDrawable(packageName: String): Drawable? {
        val pm: PackageManager? = context!!.applicationContext.packageManager
        var applicationInfo: ApplicationInfo?
        applicationInfo = try {
            pm!!.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        return if (pm == null || applicationInfo == null) {
            null
        } else pm.getApplicationIcon(applicationInfo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.lk)
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view is inflated with no parent, so the XML root's layout size has no effect. The
        // window size is set in onResume instead. Returns null when no activity is attached.
        return activity?.layoutInflater?.inflate(R.layout.e2, null)
    }

    override fun onResume() {
        super.onResume()
        // The dialog window exists by onResume, so its size is fixed here at 280 by 248 dp,
        // converted to pixels. Assigning the attributes back applies the change.
        val window = dialog!!.window
        val params = window!!.attributes
        params.width = DeviceUtils.dpToPx(context, 280f)
        params.height = DeviceUtils.dpToPx(context, 248f)
        dialog!!.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws if the arguments or the package entry are missing. The text fields below
        // simply show null text when their entries are absent.
        val packageName: String =
            arguments?.getString(EXTRA_APP_PACKAGE) as String

        requireView().findViewById<ImageView>(com.valvidex.file.R.id.iv_app_icon)
            .setImageDrawable(getIconDrawable(packageName))

        requireView().findViewById<TextView>(com.valvidex.file.R.id.tvVersion1)
            .text = arguments?.getString(EXTRA_APP_VERSION)

        requireView().findViewById<TextView>(com.valvidex.file.R.id.tvFileName1)
            .text = arguments?.getString(EXTRA_APP_NAME)


        requireView().findViewById<TextView>(com.valvidex.file.R.id.tvDate1)
            .text = arguments?.getString(EXTRA_APP_DATE)


        requireView().findViewById<TextView>(com.valvidex.file.R.id.tvAppSize)
            .text = arguments?.getString(EXTRA_APP_SIZE)

        requireView().findViewById<TextView>(com.valvidex.file.R.id.tvCancel1)
            .setOnClickListener {
                Tracker.onClick(it)
                dismiss()
            }

        requireView().findViewById<TextView>(com.valvidex.file.R.id.tvView1)
            .setOnClickListener {
                Tracker.onClick(it)
                // Launching comes before dismiss, while the fragment is still attached and
                // activity is still available.
                AppLauncher.launch(activity, packageName)
                dismiss()
            }
    }

    companion object {

        private val EXTRA_APP_VERSION: String = StringDecoder.decode("")
        private val EXTRA_APP_NAME: String = StringDecoder.decode("")
        private val EXTRA_APP_DATE: String = StringDecoder.decode("")
        private val EXTRA_APP_SIZE: String = StringDecoder.decode("")
        private val EXTRA_APP_PACKAGE: String = StringDecoder.decode("")

        private val TAG = AppDetailDialog::class.java.simpleName
    }
}
