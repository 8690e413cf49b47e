package com.valvidex.file.app.appspecialoptimize.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ClearDetailItem
import unnamed.FileInfoAdapter
import unnamed.GroupedCheckAdapter

/** A category's files by date as a list of names with date and size. */
class SFMAppClearDetailLongItemActivity : AppClearDetailBaseActivity() {

    override fun createLayoutManager(adapter: GroupedCheckAdapter?): RecyclerView.LayoutManager? =
        LinearLayoutManager(this)

    override fun createAdapter(itemList: List<ClearDetailItem>): GroupedCheckAdapter? =
        FileInfoAdapter(this, itemList, supportFragmentManager)
}
