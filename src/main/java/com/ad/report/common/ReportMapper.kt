package com.ad.report.common

import com.ad.report.TCUtil

/**
 * Turns a sent impression report into the item handed to TCUtil's callback.
 */
object ReportMapper {

    @JvmStatic
    fun mapInfo(info: TCUtil.ReportInfo?): ReportItem? =
        info?.let { ReportItem(it.impressionId, it.revenue, it.placementName, it.adId, it.networkName) }
}
