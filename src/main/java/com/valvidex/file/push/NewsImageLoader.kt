package com.valvidex.file.push

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

/**
 * Loads the news picture from its URL or from the saved local copy (call off the main thread).
 */
object NewsImageLoader {
    fun loadFromUrl(url: String?): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }

    fun loadFromFile(path: String?): Bitmap? = BitmapFactory.decodeFile(path)
}
