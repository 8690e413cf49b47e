package com.valvidex.file.app.appspecialoptimize.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.valvidex.file.app.appspecialoptimize.bean.AppClearDetail
import com.valvidex.file.app.appspecialoptimize.bean.ClearGroup
import com.valvidex.file.app.appspecialoptimize.bean.CountFormatter
import com.valvidex.file.app.headeritem.BaseViewHolder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.FileSizeFormatter
import unnamed.AppClearHelper

class LongItemAppClearDetailAdapter(context: Context, list: MutableList<ClearGroup>, manager: FragmentManager) :
    AppClearDetailAdapter(context, list, manager) {
    override fun showItemView(holder: BaseViewHolder, t: AppClearDetail) {
        holder.setText(
            R.id.pa,
            CountFormatter.numberFormat().format(t.count()) + " " + FileSizeFormatter.format(t.size())
        )
        holder.setText(R.id.pp, t.appName())
    }

    override fun getItemLayoutId(): Int {
        return R.layout.bf
    }

    override fun clickItem(t: AppClearDetail) {
        AppClearHelper.openDetail(context, t)
    }


}
