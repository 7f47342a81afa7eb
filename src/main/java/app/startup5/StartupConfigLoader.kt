/*
 * Fetches the startup config for a site id and maps the outcome to a StartupConfigResult variant.
 * A successful load records the site id, so later calls for the same id skip the repository and
 * return a cached Success. A thrown FailureException is classified by its error type, and the ping
 * checker is consulted when the cause may be lost connectivity.
 */
package app.startup5

import api.model.ErrorType
import api.model.Failure
import api.model.NoFailure
import api.model.RequestFailure
import app.failure.FailureException
import javax.inject.Provider
import app.startupconfig.StartupConfigRepository
import domains.StartupConfigUrlFactory
import network.PingInternetChecker

/**
 * Loads the startup config for a domain and classifies the outcome.
 */
internal class StartupConfigLoader(
    private val internetDetector: PingInternetChecker,
    private val startupConfigUrlFactory: StartupConfigUrlFactory,
    private val startupConfigRepositoryProvider: Provider<StartupConfigRepository>
) {

    /**
     * Site id of the last successful load, volatile so that updates are visible across threads.
     */
    @Volatile private var lastDomain: String? = null

    suspend fun fetchStartupConfig(siteId: String): StartupConfigResult {
        // The build flavor is fixed to "prod" here
        val apiBaseUrl = (if ("prod" != "int" && "prod" != "test") "https://api." else "https://") +
            siteId + "/v4/mobile-api"
        val url = apiBaseUrl + "/v4/startup-config/"
        if (lastDomain == siteId) {
            return Success(requestUrl = url, cache = true)
        }
        return try {
            startupConfigRepositoryProvider.get()
                .loadStartupConfig(url)
            // This is set only after a load that did not throw, so a failed site is retried.
            lastDomain = siteId
            Success(requestUrl = url, cache = false)
        } catch (ex: FailureException) {
            classify(url, ex.failure)
        }
    }

    internal suspend fun classify(url: String, failure: Failure): StartupConfigResult {
        return when (failure) {
            NoFailure -> if (internetDetector.check()) {
                OtherError(requestUrl = url)
            } else {
                ConnectivityError(requestUrl = url)
            }
            is RequestFailure -> when (failure.errorType) {
                ErrorType.HTTP -> HttpError(requestUrl = url, code = failure.responseCode)
                ErrorType.PARSE -> ParsingError(requestUrl = url, code = failure.responseCode)
                // With internet reachable, a connection failure is reported as a parsing error
                // with the response code.
                ErrorType.CONNECTION -> {
                    if (internetDetector.check()) {
                        ParsingError(requestUrl = url, code = failure.responseCode)
                    } else {
                        ConnectivityError(requestUrl = url)
                    }
                }
            }
        }
    }
}
