/*
 * Shows each cleanable file as an image tile with its formatted size, loading the picture from the
 * file path with Glide. The base AppClearDetailAdapter supplies the groups, context and list
 * handling. This subclass provides only the tile layout, the binding and the tap behaviour.
 */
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
    override fun showItemView(holder: BaseViewHolder, item: AppClearDetail) {
        holder.setText(R.id.pq, FileSizeFormatter.format(item.size))

        // Disk caching is off, so each bind decodes the file again instead of reading a cached
        // copy.
        Glide.with(mContext).load(item.filePath).diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().apply {

            this.into(holder.get<ImageView>(R.id.t8))
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.bl
    }

    override fun clickItem(item: AppClearDetail) {
        // An item whose category equals the scanner's ad category opens in the photo detail view
        // by its path. Any other item goes to the generic file viewer.
        if (TextUtils.equals(item.category, JunkFileScanner.getAdCategory())) {
            JunkFileScanner.openPhotoDetail(context, item.filePath)
        } else {
            JunkFileScanner.viewFile(context, item)
        }
    }

}
