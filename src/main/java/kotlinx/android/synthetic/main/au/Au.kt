package kotlinx.android.synthetic.main.au

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.valvidex.file.manage.explore.R

// The views of layout au, as the kotlinx.android.synthetic plugin (which does not load in this build) would give them.
val Activity.anim_view get() = findViewById<LottieAnimationView>(R.id.anim_view)
val Activity.clean_tv get() = findViewById<TextView>(R.id.clean_tv)
val Activity.cl_btn get() = findViewById<TextView>(R.id.cl_btn)
val Activity.content_layout get() = findViewById<View>(R.id.content_layout)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
