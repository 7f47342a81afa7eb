/*
 * Turns account-specific URLs from the data source into final hosts by putting in the current
 * domain. Both public resolve methods fetch the account's URL set, take one field (the websocket
 * URL or the main URL), and pass it with the account id to matchDomainPolicy. That method reads
 * per-account flags written by cacheDomainPolicy. Both hold the same mutex, so flag writes and
 * substitutions never overlap.
 */
package api.steps

import app.database.AppServices
import app.flow25.Fetcher
import app.network4.GetCurrentDomainUseCase
import account4.AccountModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.internal.publicsuffix.PublicSuffixDatabase

class DomainResolver(
    private val dataSource: Fetcher,
    private val getCurrentDomainUseCase: GetCurrentDomainUseCase,
    private val createRequestId: AppServices
) {
    private val domainPolicies = mutableMapOf<String, Boolean>()
    /**
     * Flags keyed by account id; a missing entry counts as false, so a host without the
     * placeholder is returned unchanged.
     */
    private val isFastestDomainMode = mutableMapOf<String, Boolean>()
    private val requestMutex = Mutex()

    suspend fun resolveRequestDomain(jewelry: AccountModel): String {
        val domain = coroutineScope {
            dataSource.fetchUrls(jewelry)
        }
        return matchDomainPolicy(domain.webSocket, jewelry.accountId)
    }

    private suspend fun getCurrentDomain(): String {
        return getCurrentDomainUseCase().currentDomain
    }

    suspend fun resolveRequestHost(albumId: AccountModel): String {
        val host = coroutineScope {
            dataSource.fetchUrls(albumId)
        }
        return matchDomainPolicy(host.main, albumId.accountId)
    }

    // Replaces the placeholder, or for flagged keys the registrable domain, with the current domain.
    private suspend fun matchDomainPolicy(host: String, key: String): String {
        // The lock also covers the suspending getCurrentDomain call, so a concurrent
        // cacheDomainPolicy waits until the substitution has finished.
        return requestMutex.withLock {
            val replaced = if (host.contains("domain_placeholder")) {
                host.replace("domain_placeholder", getCurrentDomain())
            } else {
                val isFastest = isFastestDomainMode[key] ?: false
                if (isFastest) {
                    val domain = getCurrentDomain()
                    // Example: for host api.example.co.uk the registrable domain is example.co.uk,
                    // and with current domain other.net the result is api.other.net; if none is
                    // found, host is kept.
                    val domainName = PublicSuffixDatabase.get()
                        .getEffectiveTldPlusOne(host)
                        ?.removePrefix("/")
                    domainName?.let { host.replace(it, domain) } ?: host
                } else {
                    host
                }
            }
            replaced
        }
    }

    suspend fun cacheDomainPolicy(accountId: String, value: Boolean) {
        requestMutex.withLock {
            // Overwrites any earlier flag for the same account id.
            isFastestDomainMode[accountId] = value
        }
    }
}
