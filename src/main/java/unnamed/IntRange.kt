/*
 * Closed Int range with step 1, built on AbstractIntProgression. It provides membership, emptiness
 * and value equality, and every empty range equals every other empty range.
 */
package unnamed

class IntRange(start: Int, endInclusive: Int) : AbstractIntProgression(start, endInclusive, 1), ClosedRange<Int> {
    override val start: Int get() = first
    override val endInclusive: Int get() = last

    override operator fun contains(value: Int): Boolean = first <= value && value <= last
    override fun isEmpty(): Boolean = first > last

    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * All empty ranges hash to -1 so the hash agrees with equals. Otherwise 2..5 gives 31*2+5 =
     * 67.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first + last)

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        val EMPTY = IntRange(1, 0)
    }
}
