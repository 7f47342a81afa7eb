/*
 * Decides whether the onboarding background survey is shown, using an experiment whose value holds
 * a JSON list of countries. Users whose profile country is in that list are activated in the
 * experiment in both the test and control groups. Only the test group then asks the KYC repository
 * whether the survey is required, and the control group always gets false. The profile is awaited
 * before any check.
 */
package onboarding.survey

import app.common.events.ProfileManager
import app.compat.KycBackgroundRepo
import app.experiments.Experiment
import app.experiments.ExperimentGroup
import app.session2.ExperimentKey
import app.experiments.ExperimentManager
import account5.Profile
import app.profile.awaitProfile
import com.google.gson.Gson
import onboarding.survey.api.BackgroundSurveyChecker

internal class BackgroundSurveyGate(
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val gson: Gson,
    private val kycOnboardingRepository: KycBackgroundRepo.KycOnboardingRepository
) : BackgroundSurveyChecker {

    companion object {
        /**
         * A single shared token gives Gson the List<String> element type on every parse.
         */
        private val stringListType = StringListTypeToken()
    }

    // true when the profile value matches an entry of the JSON list stored in the experiment
    fun isTargeted(experiment: Experiment, profile: Profile): Boolean {
        // An experiment with no value targets nobody.
        val json = experiment.value?.toString() ?: return false
        val targets: List<String> = gson.fromJson(json, stringListType)
        // The match ignores case, so a country "de" matches a list entry "DE".
        return targets.any { profile.country.equals(it, ignoreCase = true) }
    }

    override suspend fun shouldShowSurvey(): Boolean {
        val experiment = experimentManager.getExperiment(ExperimentKey.AB_ONBOARDING_QUESTIONNAIRE)
        val profile = profileManager.awaitProfile()
        if (experiment.group == ExperimentGroup.TEST && isTargeted(experiment, profile)) {
            experimentManager.activate(ExperimentKey.AB_ONBOARDING_QUESTIONNAIRE)
            return kycOnboardingRepository.isSurveyRequired()
        }
        if (experiment.group == ExperimentGroup.CTRL && isTargeted(experiment, profile)) {
            experimentManager.activate(ExperimentKey.AB_ONBOARDING_QUESTIONNAIRE)
        }
        // Other groups and untargeted users get false without the experiment being activated.
        return false
    }
}
