package com.android.optimize.go.view.headeritem

/** The junk-clean list's names for the grouped adapter base and its view holder. */
typealias BaseExpandableAdapter = com.valvidex.file.app.headeritem.HeaderItemHost
typealias HeaderItemHolder = com.valvidex.file.app.headeritem.ItemViewHolder
