/*
 * Result carrying the request URL and the failing HTTP response code.
 */
package app.startup5

internal data class HttpError(
    val requestUrl: String,
    val code: Int
) : StartupConfigResult
