/*
 * Holds one slot's id, ratio and label as an immutable value; equality, hash and text form are all
 * built from these three fields.
 */
package com.ad.report

import com.valvidex.file.StringDecoder

class AdSlot(
    val slotId: Int,
    val ratio: Double,
    val label: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSlot) return false

        if (slotId != other.slotId) return false
        if (ratio != other.ratio) return false
        if (label != other.label) return false

        return true
    }

    /**
     * Starts from slotId itself, then folds in ratio and label in that order with multiplier 31.
     */
    override fun hashCode(): Int {
        var result = slotId
        result = 31 * result + ratio.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("") + slotId + StringDecoder.decode("") + ratio + StringDecoder.decode("") + label + ")"
    }
}
