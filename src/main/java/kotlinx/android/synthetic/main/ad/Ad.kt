package kotlinx.android.synthetic.main.ad

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.google.android.material.tabs.TabLayout
import com.valvidex.file.app.widgets.NoScrollViewPager
import com.valvidex.file.manage.explore.R

// The views of layout ad, as the kotlinx.android.synthetic plugin (which does not load in this build) would give them.
val Activity.progressView get() = findViewById<View>(R.id.progressView)
val Activity.tabsLargeFileType get() = findViewById<TabLayout>(R.id.tabsLargeFileType)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.vpLargeFile get() = findViewById<NoScrollViewPager>(R.id.vpLargeFile)
