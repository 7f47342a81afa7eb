/*
 * Successful load; cache is true for a repeat of the last loaded site.
 */
package app.startup5

internal data class Success(
    val requestUrl: String,
    val cache: Boolean
) : StartupConfigResult
