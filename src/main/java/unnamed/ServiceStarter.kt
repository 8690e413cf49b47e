package unnamed

import android.content.Context
import android.widget.FrameLayout

/** Native ad under the scan screen: the ad network here answers no fill, so the container stays empty. */
object ServiceStarter {
    fun loadAd(context: Context, container: FrameLayout) {
        container.removeAllViews()
    }
}
