/*
 * Serves experiment variants through the SessionStore interface. Each lookup asks the
 * KindedHandler to resolve a name, then wraps the resolved value and payload with Gson into an
 * ExperimentVariant or a FeatureFlagVariant. loadSession first fetches and saves the anonymous id
 * on the computation dispatcher. Only when a session token exists does it rebuild the cached
 * toggles, and in both cases it then emits itself on updates. clear only empties the handler's
 * experiment cache.
 */
package app.flow11

import app.experiment2.ExperimentRepository
import app.experiment2.VariantGson
import app.experiment.fetchValidated
import app.location.store.KeyValueStore
import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import app.session2.FeatureFlagVariant
import app.session2.SessionStore
import app.session2.ValueHolder
import app.di8.KindedHandler
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.invoke

class ExperimentManager(
    private val client: ExperimentRepository,
    private val gson: Gson,
    private val clientVariantRepository: KindedHandler
) : SessionStore {

    /**
     * Built with the default of no replay, so a collector that subscribes after a load misses that
     * load's emission.
     */
    override val updates = MutableSharedFlow<SessionStore>()

    override suspend fun loadSession() {
        client.dispatchers.computationDispatcher {
            client.fetchAndSaveAnonymousId()
        }
        // Without a session token the existing cache is left as it is, but observers are still
        // notified below.
        if (client.experimentClient.getSessionToken() != null) {
            cacheVariants()
        }
        // Tell observers that this manager has (re)loaded its experiments.
        updates.emit(this)
    }

    override suspend fun sendCode(key: ExperimentKey): ExperimentVariant = fetchExperiment(key.value)

    /**
     * Resolves the key's name twice, once for its value and once for its payload.
     */
    override suspend fun saveToken(key: ExperimentKey): FeatureFlagVariant {
        val payload = fetchVariantValue(key.value)
        val variant = fetchVariantId(key.value)
        return FeatureFlagVariant(gson, payload, variant)
    }

    override suspend fun loginWithKey(key: String) {
        client.experimentClient.refresh(key)
    }

    override fun sessionId(): String = client.experimentClient.sessionId()

    override suspend fun refreshToken(key: ExperimentKey) = client.experimentClient.refresh(key.value)

    override fun clear() {
        clientVariantRepository.clearExpCache()
    }

    override suspend fun login(payload: String): ExperimentVariant = fetchExperiment(payload)

    override suspend fun logout(payload: String): FeatureFlagVariant {
        val expPayload = fetchVariantValue(payload)
        val variant = fetchVariantId(payload)
        return FeatureFlagVariant(gson, expPayload, variant)
    }

    suspend fun fetchExperiment(name: String): ExperimentVariant {
        // The value and the payload come from separate resolveValue calls on the same name.
        val payload = fetchVariantValue(name)
        val variant = fetchVariantId(name)
        return ExperimentVariant(gson, payload, variant)
    }

    private suspend fun fetchVariantId(name: String): Any? {
        return clientVariantRepository.resolveValue(name).payload
    }

    private suspend fun fetchVariantValue(name: String): String {
        return clientVariantRepository.resolveValue(name).value
    }

    private suspend fun cacheVariants() {
        // Clearing first drops entries from earlier loads. A toggle whose fetch returns null is
        // then left uncached.
        clientVariantRepository.clearExpCache()
        for (key in cymeNexToggles) {
            client.fetchValidated<ValueHolder?>(key.value)?.let {
                VariantGson(it).cache(clientVariantRepository.localSource.storage, key.value)
            }
        }
    }

    // Cached variants are stored under "exp_cache_" followed by the toggle's key.
    private fun VariantGson.cache(storage: KeyValueStore, key: String) {
        // Stores a new VariantGson built from the receiver, not the receiver itself.
        storage.putObject(VariantGson(this), "exp_cache_" + key)
    }

    companion object {
        /**
         * loadSession caches only the toggles listed here, currently just STOP_OUT_EXPLAINED.
         */
        private val cymeNexToggles = listOf(ExperimentKey.STOP_OUT_EXPLAINED)
    }
}
