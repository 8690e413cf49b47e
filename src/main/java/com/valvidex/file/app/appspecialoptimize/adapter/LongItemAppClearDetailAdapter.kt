/*
 * Row variant of AppClearDetailAdapter in which each row shows the file name above a line holding
 * the last-modified date and the formatted size, separated by a space. The date uses the shared
 * ApplicationClearListModel date format. Every tap opens the item through the scanner's generic
 * file viewer, with no category check.
 */
package com.valvidex.file.app.appspecialoptimize.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import unnamed.AppCacheItem as AppClearDetail
import unnamed.ClearDetailItem as ClearGroup
import unnamed.ApplicationClearListModel
import com.valvidex.file.app.headeritem.BaseViewHolder
import com.valvidex.file.manage.explore.R
import com.valvidex.file.utils.FileSizeFormatter
import unnamed.JunkFileScanner

class LongItemAppClearDetailAdapter(context: Context, list: MutableList<ClearGroup>, manager: FragmentManager) :
    AppClearDetailAdapter(context, list, manager) {
    override fun showItemView(holder: BaseViewHolder, item: AppClearDetail) {
        holder.setText(
            R.id.pa,
            ApplicationClearListModel.dateFormat.format(item.lastModified) + " " + FileSizeFormatter.format(item.size)
        )
        holder.setText(R.id.pp, item.fileName)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.bf
    }

    override fun clickItem(item: AppClearDetail) {
        JunkFileScanner.viewFile(context, item)
    }


}
