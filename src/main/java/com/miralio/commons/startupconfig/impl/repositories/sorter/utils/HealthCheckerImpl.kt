/*
 * Checks whether a URL's scheme and host answer an HTTP HEAD request, running each blocking
 * request on the IO dispatcher. Results are kept per scheme-and-host in a mutex-guarded map of
 * Deferreds, so concurrent and later callers for the same host share one request and its outcome
 * for the life of this object.
 */
package com.miralio.commons.startupconfig.impl.repositories.sorter.utils

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

internal class HealthCheckerImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val client: Client,
) : HealthChecker {

    interface Client {
        @Throws(IOException::class)
        fun doHead(url: String)
    }

    class OkHttpBasedClient @Inject constructor() : Client {
        val client = OkHttpClient.Builder()
            .build()

        @Throws(IOException::class)
        override fun doHead(url: String) {
            val request = Request.Builder().url(url).head().build()
            client.newCall(request).execute().close()
        }
    }

    /**
     * SupervisorJob keeps one failed check from cancelling the other cached checks in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val mutex = Mutex()
    private val deferredByUrl = mutableMapOf<String, Deferred<Boolean>>()
    private val logger = Logger.get(this)

    /**
     * Any Throwable, not just IOException, is logged and turned into false, so cached deferreds
     * complete with a value.
     */
    private fun checkHost(host: String): Boolean {
        return try {
            client.doHead(host)
            logger.debug("Health check succeeded for $host")
            true
        } catch (ex: Throwable) {
            logger.error("Health check failed for $host", ex)
            false
        }
    }

    override suspend fun check(url: String): Boolean {
        val host = url.toHttpUrl().run { "$scheme://${this.host}" }
        return coroutineScope {
            // The lock covers only lookup-or-create; awaiting happens outside it so checks for
            // other hosts are not held up.
            val deferred = mutex.withLock {
                deferredByUrl.getOrPut(host) {
                    // check is blocking, so put it on IO thread
                    scope.async(dispatchers.io) { checkHost(host) }
                }
            }
            deferred.await()
        }
    }
}
