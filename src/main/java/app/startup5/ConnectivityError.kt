/*
 * Result for a failed load when the ping check finds no internet.
 */
package app.startup5

internal data class ConnectivityError(
    val requestUrl: String
) : StartupConfigResult
