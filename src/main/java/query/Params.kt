/*
 * Query parameters as a data class; instruments, limit and offset may be null.
 */
package query

data class Params(
    val language: String,
    val instruments: List<*>?,
    val onlyLast: Boolean,
    val noCrypto: Boolean,
    val limit: Int?,
    val offset: Int?
)
