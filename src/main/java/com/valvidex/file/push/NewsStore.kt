package com.valvidex.file.push

import unnamed.WebConfig

/**
 * The news item of the last push, as PushHelper saved it.
 */
object NewsStore {
    fun getNews(): WebConfig = PushHelper.getConfig()!!
}
