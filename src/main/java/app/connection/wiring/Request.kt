/*
 * Holds request text together with an untyped map of extra values.
 */
package app.connection.wiring

data class Request(
    val text: String,
    val extra: Map<*, *>,
)
