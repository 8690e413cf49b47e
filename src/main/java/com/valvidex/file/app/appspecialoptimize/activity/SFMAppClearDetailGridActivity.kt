package com.valvidex.file.app.appspecialoptimize.activity

import androidx.recyclerview.widget.RecyclerView
import com.valvidex.file.app.headeritem.layoutmanager.GroupedGridLayoutManager
import unnamed.ClearDetailItem
import unnamed.GroupedCheckAdapter
import unnamed.ImageFileAdapter

/** A category's files by date as a grid of thumbnails. */
class SFMAppClearDetailGridActivity : AppClearDetailBaseActivity() {

    override fun createLayoutManager(adapter: GroupedCheckAdapter?): RecyclerView.LayoutManager? =
        GroupedGridLayoutManager(this, 3, adapter)

    override fun createAdapter(itemList: List<ClearDetailItem>): GroupedCheckAdapter? =
        ImageFileAdapter(this, itemList, supportFragmentManager)
}
