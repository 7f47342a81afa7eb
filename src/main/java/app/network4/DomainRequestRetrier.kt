/*
 * Runs a request block against the current domain and retries it when it fails with an
 * IOException, switching to another domain between attempts. Failures that
 * validateCurrentDomainUseCase classes as valid HTTP errors are not retried. Picking the next
 * domain happens under a mutex, so concurrent failing requests resolve it one at a time.
 */
package app.network4

import app.domain.Domain
import app.io.RequestException
import app.retry.RequestRetrier
import java.io.IOException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class DomainRequestRetrier(
    private val getCurrentDomainUseCase: GetCurrentDomainUseCase,
    private val validateCurrentDomainUseCase: ValidateCurrentDomainUseCase,
    private val resetAndGetCurrentDomainUseCase: ResetAndGetCurrentDomainUseCase,
) : RequestRetrier {

    private val mutex = Mutex()

    override suspend fun <T> execute(block: suspend (Domain) -> T): T {
        var domain = getCurrentDomainUseCase()

        while (true) {
            try {
                return block(domain)
            } catch (e: IOException) {
                // A valid HTTP error means this domain is not the cause, so it is wrapped with the
                // domain value and rethrown without a retry.
                if (validateCurrentDomainUseCase.isValidHttpError(e)) {
                    throw RequestException(domain.value, e)
                }

                // The loop has no attempt limit: it ends only when block returns or when something
                // throws.
                val result = mutex.withLock {
                    resolveValidDomain(domain)
                }
                domain = result
            }
        }
    }

    // Another request may already have switched the domain; only reset it when it is still the failing one
    private suspend fun resolveValidDomain(currentDomain: Domain): Domain {
        val storedDomain = getCurrentDomainUseCase()

        return if (storedDomain != currentDomain) {
            storedDomain
        } else {
            resetAndGetCurrentDomainUseCase()
        }
    }
}
