/*
 * Result for a failure with no recorded cause while internet is reachable.
 */
package app.startup5

internal data class OtherError(
    val requestUrl: String
) : StartupConfigResult
