/*
 * Holds the canonical class names of PrimaryComponent and SecondaryComponent, computed once.
 */
package unnamed

object ClassNameHolder {
    val firstClassName: String = PrimaryComponent::class.java.canonicalName as String
    val secondClassName: String = SecondaryComponent::class.java.canonicalName as String
}
