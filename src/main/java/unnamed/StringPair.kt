/*
 * Immutable pair of two strings with value equality and a toString built from decoded text.
 */
package unnamed

import com.valvidex.file.StringDecoder

class StringPair(val first: String, val second: String) {
    override fun toString(): String {
        return StringDecoder.decode("") + first + StringDecoder.decode("") + second + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringPair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines both hashes, as equals compares both fields, so swapping first and second
        // usually changes the result.
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }
}
