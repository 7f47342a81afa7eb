/*
 * Adapts Amplitude's ExperimentClient to Client and waits for its blocking fetch Future on the IO
 * dispatcher. Each fetch publishes its Future into a state flow. awaitFetch suspends until some
 * fetch has started, then blocks on that Future. Fetch failures are swallowed, and variant lookups
 * go straight to the underlying client whether or not a fetch succeeded.
 */
package com.miralio.commons.experiments.client

import com.amplitude.experiment.ExperimentClient
import com.miralio.commons.config.buildconfig.BuildConfig
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import java.util.concurrent.Future
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ClientImpl(
    private val experimentClient: ExperimentClient,
    private val buildConfig: BuildConfig,
    private val dispatchers: CoroutineDispatchers
) : Client {

    /**
     * Holds the latest fetch Future, and is null until the first fetch starts.
     */
    private val clientState = MutableStateFlow<Future<ExperimentClient>?>(null)
    private val fetchMutex = Mutex()

    override val isEnabled: Boolean
        get() = buildConfig.experimentsEnabled

    override fun hasUserId(): Boolean = experimentClient.user?.userId != null

    private suspend fun startFetch(): Future<ExperimentClient> {
        // Starting the fetch and storing its Future happen under one lock, so concurrent fetches
        // can't store their Futures out of order.
        fetchMutex.withLock {
            return experimentClient.fetch(null).also { clientState.value = it }
        }
    }

    override suspend fun awaitFetch() {
        withContext(dispatchers.io) {
            // Waits on whichever Future is current when collection begins. A fetch started
            // afterwards is not awaited.
            clientState.filterNotNull().first().resolveClient()
        }
    }

    private fun Future<ExperimentClient>.resolveClient(): ExperimentClient? =
        try {
            get()
        } catch (tr: Throwable) {
            // Any failure, interruption included, yields null, so callers can't tell a failed
            // fetch from a successful one.
            null
        }

    override fun exposure(name: String) {
        experimentClient.exposure(name)
    }

    override suspend fun fetch() {
        withContext(dispatchers.io) {
            startFetch().resolveClient()
        }
    }

    override fun variant(key: String): Client.Variant =
        experimentClient.variant(key).run {
            Client.Variant(value = value, payload = payload)
        }
}
