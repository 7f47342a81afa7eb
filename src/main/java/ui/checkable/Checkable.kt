/*
 * Pairs a non-null value with a flag recording whether it is checked.
 */
package ui.checkable

data class Checkable<T : Any>(val data: T, val isChecked: Boolean)
