package kotlinx.android.synthetic.main.cl_fragment_cl_result

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.android.optimize.R

// The views of layout cl_fragment_cl_result, as the synthetic plugin would give them.
val Fragment.anim_layout get() = FragmentViews.find<View>(this, R.id.anim_layout)
val Fragment.cl_anim get() = FragmentViews.find<LottieAnimationView>(this, R.id.cl_anim)
val Fragment.cl_btn get() = FragmentViews.find<TextView>(this, R.id.cl_btn)
val Fragment.jc_result_tip get() = FragmentViews.find<TextView>(this, R.id.jc_result_tip)
val Fragment.jc_size_tv get() = FragmentViews.find<TextView>(this, R.id.jc_size_tv)
val Fragment.opti_tv get() = FragmentViews.find<TextView>(this, R.id.opti_tv)
val Fragment.recyclerView get() = FragmentViews.find<RecyclerView>(this, R.id.recyclerView)
