/*
 * Asks the checker's health checker about one URL's scheme and host, and wraps the Boolean answer
 * with the unchanged input URL and its index.
 */
package app.urlcheck

import app.compose.lambdas.SuspendTaskRunner
import kotlinx.coroutines.coroutineScope
import functions.HttpUrl.Companion.toHttpUrl

internal class UrlAvailabilityContinuation(
    private val inputUrl: String,
    private val index: Int,
    private val checker: UrlChecker,
) {

    suspend fun check(): UrlWithArgs {
        val noCertUrl = inputUrl
        val originalIndex = index

        val originalUrl = noCertUrl.toHttpUrl()
        val scheme = originalUrl.scheme
        val host = originalUrl.host
        // Only the scheme and host are checked for availability
        val urlToCheck = "$scheme://$host"

        val isAvailable = coroutineScope(
            SuspendTaskRunner(checker.healthChecker, urlToCheck, null, 9)
        ) as Boolean

        return UrlWithArgs(originalIndex, noCertUrl, isAvailable)
    }
}
