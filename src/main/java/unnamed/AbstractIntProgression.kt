package unnamed

/** The base IntRange extends here: its first and last values (the standard IntProgression's constructor is internal). */
abstract class AbstractIntProgression(start: Int, endInclusive: Int, step: Int) {
    val first: Int = start
    val last: Int = IntProgression.fromClosedRange(start, endInclusive, step).last
}
