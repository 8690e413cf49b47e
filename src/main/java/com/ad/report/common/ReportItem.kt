/*
 * Holds one report entry's five fields, any of which may be null, as a value type. Equals,
 * hashCode and toString all use every field.
 */
package com.ad.report.common

import com.valvidex.file.StringDecoder

class ReportItem(
    val key: String?,
    val score: Double?,
    val title: String?,
    val url: String?,
    val source: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportItem) return false

        if (key != other.key) return false
        // Both sides are nullable, so two null scores count as equal and a null never equals a
        // number.
        if (score != other.score) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an item whose fields are all null hashes to 0. Each later
        // field is mixed in with multiplier 31.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + key + StringDecoder.decode("") + score + StringDecoder.decode("") + title + StringDecoder.decode("") + url + StringDecoder.decode("") + source + ")"
    }
}
