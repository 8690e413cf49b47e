package com.valvidex.file.app.appspecialoptimize.adapter

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.AppCacheItem as AppClearDetail
import unnamed.ClearDetailItem as ClearGroup
import com.valvidex.file.app.headeritem.BaseViewHolder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.FileSizeFormatter
import unnamed.JunkFileScanner

class GridAppClearDetailAdapter(context: Context, list: MutableList<ClearGroup>, manager: FragmentManager) :
    AppClearDetailAdapter(context, list, manager) {
    override fun showItemView(holder: BaseViewHolder, t: AppClearDetail) {
        holder.setText(R.id.pq, FileSizeFormatter.format(t.size))

        Glide.with(mContext).load(t.appName).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().apply {

            this.into(holder.get<ImageView>(R.id.t8))
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.bl
    }

    override fun clickItem(t: AppClearDetail) {
        if (TextUtils.equals(t.packageName, JunkFileScanner.getAdCategory())) {
            JunkFileScanner.openPhotoDetail(context, t.appName)
        } else {
            JunkFileScanner.viewFile(context, t)
        }
    }

}
