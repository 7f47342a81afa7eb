/*
 * Wraps an identifier string in its own type, compared by value through data class equality.
 */
package device

data class Id(val value: String)
