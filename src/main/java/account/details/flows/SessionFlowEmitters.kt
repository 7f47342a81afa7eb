/*
 * Reads two experiment entries from the session store and emits each result into a caller-supplied
 * flow collector, one value per call.
 */
package account.details.flows

import app.session2.ExperimentKey
import app.session2.FeatureFlagVariant
import app.session2.SessionStore
import kotlinx.coroutines.flow.FlowCollector

class SessionFlowEmitters(private val store: SessionStore) {

    suspend fun emitExoticAccAvailability(collector: FlowCollector<FeatureFlagVariant>) {
        val availability = store.saveToken(ExperimentKey.FEATURE_EXOT_ACC_AVAILABILITY)
        collector.emit(availability)
    }

    suspend fun emitMtCreationDisabled(collector: FlowCollector<Boolean?>) {
        // The collector receives the variant's isEnabled() result rather than the variant itself.
        val disabled = store.saveToken(ExperimentKey.MT_CREATION_DISABLED).isEnabled()
        collector.emit(disabled)
    }
}
