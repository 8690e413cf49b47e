package com.ad.report.common

import com.ad.report.TCUtil

/**
 * Turns a sent impression report into the item handed to TCUtil's callback.
 */
object ReportMapper {

    @JvmStatic
    fun mapInfo(info: TCUtil.ReportInfo): ReportItem =
        ReportItem(info.impressionId, info.revenue, info.placementName, info.adId, info.networkName)
}
