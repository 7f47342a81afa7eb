/*
 * Builds the request that opens a websocket for one account. Each attempt may first mark the
 * account's current domain as enabled. It then resolves the host, adds a bearer token and a
 * protocol header, and appends path. Failures along the way are rethrown from
 * createConnectionRequest.
 */
package app.websocket

import account4.AccountModel
import api.steps.DomainResolver
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.jalnetra.core.api.logTradingEvent
import app.media.MediaRequest
import app.session4.SessionManager2
import network.PingInternetChecker
import sockets.WebSocketSource
import websocket.ConnectionRequest

internal class WebSocketConnector(
    private val internetDetector: PingInternetChecker,
    private val account: AccountModel,
    private val urlsProvider: DomainResolver,
    private val loginManager: SessionManager2
) : WebSocketSource {

    /**
     * Appended after the host with a slash, so while it is empty the URL ends in a slash.
     */
    var path = ""

    override suspend fun createConnectionRequest(attempt: Int): ConnectionRequest {
        val accountNumber = account.number
        // runCatching and mapCatching capture failures in the domain step and the host lookup. The
        // missing-token exception is thrown inside map, so it escapes directly instead of being
        // wrapped.
        var result = runCatching { enableDomain(attempt, accountNumber) }
            .mapCatching { urlsProvider.resolveRequestHost(account) }
            .map { domain ->
                val authorization = "Bearer " + (loginManager.getEncryptedToken()
                    ?: throw IllegalStateException("token is null"))
                val headers = mapOf(
                    "Authorization" to authorization,
                    "sec-websocket-protocol" to "example-ws-protocol"
                )
                ConnectionRequest("$domain/$path", headers)
            }
        return result.getOrThrow()
    }

    private suspend fun enableDomain(attempt: Int, accountNumber: String) {
        if (shouldEnableDomain(attempt, accountNumber)) {
            urlsProvider.cacheDomainPolicy(accountNumber, true)
            logTradingEvent(
                MediaRequest(
                    "socket_current_domain_enabled",
                    EventCategory.Debug,
                    EventLevel.Debug,
                    accountNumber,
                    "current domain for websocket enabled"
                )
            )
        }
    }

    // Only retries after the first attempt switch the domain, and only while online
    private suspend fun shouldEnableDomain(attempt: Int, accountNumber: String): Boolean {
        // A missing entry counts as disabled, and once the policy is cached as true, later
        // attempts skip enabling.
        val domainEnabled = urlsProvider.domainPolicies[accountNumber] ?: false
        return !domainEnabled && attempt > 1 && internetDetector.check()
    }
}
