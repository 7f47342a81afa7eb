/*
 * Gives a string its own type; as an inline value class it is usually kept as the bare string.
 */
package app.domain

@JvmInline
value class Domain(val value: String)
