/*
 * Picks a trading platform from an A/B experiment. The resolved variant is combined with a check
 * of the profile's country against tags in the experiment's JSON payload. When the country
 * matches, the AB_EXOT_ACC key is refreshed before a platform is returned.
 */
package app.experiment4

import com.miralio.android.pa.domain.model.Platform
import account5.Profile
import app.di.factories.DefaultSymbolSelector
import com.google.gson.Gson
import app.session2.ExperimentKey
import app.session2.ExperimentVariant
import app.session2.ExperimentVariant2
import app.session2.SessionStore

class ExperimentGate(
    private val profile: Profile,
    private val enabled: Boolean,
    private val experimentManager: SessionStore,
    private val entryAccountRepository: DefaultSymbolSelector,
    private val gson: Gson,
    private val experiment: ExperimentVariant
) {

    suspend fun resolveExotExperiment(): Platform {
        val resolvedVariant = experiment.resolveParticipation()
        // Any matching country gets EXOT here, under CTRL or TEST. Everyone else gets MT5,
        // including a matching country under another variant.
        if (resolvedVariant == ExperimentVariant2.CTRL && hasMatchingTag(experiment)) {
            requestExotAccount()
            return Platform.EXOT
        }
        if (resolvedVariant != ExperimentVariant2.TEST || !hasMatchingTag(experiment)) {
            return Platform.MT5
        }
        requestExotAccount()
        return Platform.EXOT
    }

    suspend fun resolveMt5Experiment(): Platform {
        val resolvedVariant = experiment.resolveParticipation()
        // Unlike resolveExotExperiment, a matching CTRL participant is refreshed but kept on MT5.
        // Only matching TEST participants get EXOT.
        if (resolvedVariant == ExperimentVariant2.CTRL && hasMatchingTag(experiment)) {
            requestExotAccount()
            return Platform.MT5
        }
        if (resolvedVariant != ExperimentVariant2.TEST || !hasMatchingTag(experiment)) {
            return Platform.MT5
        }
        requestExotAccount()
        return Platform.EXOT
    }

    suspend fun hasExotAccount(): Boolean {
        val accounts = entryAccountRepository.fetchSymbols()
        return accounts?.any { it.platform == Platform.EXOT } ?: false
    }

    private fun hasMatchingTag(experiment: ExperimentVariant): Boolean {
        // The payload text is parsed as a JSON string array. A null payload or null parse result
        // becomes an empty list, so the check returns false.
        val tags = experiment.payload?.toString()
            ?.let { gson.fromJson<List<String>>(it, stringListType) }
            .orEmpty()

        // Case is ignored, so tag "de" matches country "DE".
        return tags.any { tag ->
            profile.country.equals(tag, true)
        }
    }

    private suspend fun requestExotAccount() {
        experimentManager.refreshToken(ExperimentKey.AB_EXOT_ACC)
    }

    companion object {
        private val stringListType = StringListToken()
    }
}
