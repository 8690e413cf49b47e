package unnamed

/** A scanner names the junk type it looks for. */
interface ItemCallback {
    fun getType(): String
}
