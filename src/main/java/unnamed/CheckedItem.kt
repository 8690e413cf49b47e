/*
 * Immutable name plus checked flag; equality compares both.
 */
package unnamed

data class CheckedItem(val name: String, val isChecked: Boolean)
