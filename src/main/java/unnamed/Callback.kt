package unnamed

/** A callback taking one value: a Kotlin function type under the name its callers use. */
typealias Callback<P, R> = (P) -> R
