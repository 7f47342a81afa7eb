/*
 * Fetches an experiment's variant from the config client in the caller's coroutine and repackages
 * it as a VariantGson.
 */
package app.experiment2

import app.config.ConfigClient
import app.flow13.CoroutineDispatchers
import app.navigation13.ScreenFactory
import app.session2.ValueHolder

class ExperimentRepository(
    private val experimentClient: ConfigClient,
    buildConfig: ScreenFactory,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun fetchVariant(experiment: String): ValueHolder {
        val variant = experimentClient.fetch(experiment)
        // Only value and payload are copied, and the returned holder's load() yields that payload.
        return VariantGson(variant.value, variant.payload)
    }
}
