/*
 * Reroutes requests whose host contains a placeholder marker. Such calls run inside
 * PerformWithValidDomainUseCase, and DomainRequestFactory rebuilds the request before it proceeds.
 * All other requests pass through unchanged.
 */
package app.network.cookie

import app.domain.PerformWithValidDomainUseCase
import okhttp3.Interceptor.Chain
import app.network.util.guardNetworkCall
import domains.DomainRequestFactory
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException
import kotlinx.coroutines.runBlocking

class DynamicDomainInterceptor(
    private val performWithValidDomainUseCase: PerformWithValidDomainUseCase,
    private val domainRequestFactory: DomainRequestFactory
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        val originalRequest = chain.request()
        val originalHost = originalRequest.url.host

        // This is a substring test, so any host that merely contains the marker also qualifies.
        if (originalHost.contains(PLACEHOLDER)) {
            return guardNetworkCall("DynamicDomainInterceptor", chain) {
                // runBlocking lets the use case run from the synchronous intercept method; the
                // OkHttp thread waits until it returns.
                runBlocking {
                    performWithValidDomainUseCase {
                        dispatchRequest(chain = chain)
                    }
                }
            }
        }

        return chain.proceed(originalRequest)
    }

    /**
     * The factory's output, not the incoming request, is what goes down the chain.
     */
    private fun dispatchRequest(chain: Chain): Response =
        chain.proceed(domainRequestFactory.factory(chain.request()))

    private companion object {

        const val PLACEHOLDER = "domain_placeholder"
    }
}
