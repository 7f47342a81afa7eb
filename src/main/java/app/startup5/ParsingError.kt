/*
 * Result for a parse failure, or a connection failure while online.
 */
package app.startup5

internal data class ParsingError(
    val requestUrl: String,
    val code: Int
) : StartupConfigResult
