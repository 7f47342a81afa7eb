/*
 * Gates a demo tutorial behind an A/B experiment. refreshJalnoLioEnabled queries the experiment
 * once and caches the enabled flag and group in storage. getJalnoLioMode and shouldShowJalnoLio
 * read only stored keys, so they yield Fake and false until a group of "b" has been stored.
 */
package app.demo.tutorial

import account4.AccountModel
import app.flow11.ExperimentManager
import onboarding.JalnoLioMode
import app.common.events.ProfileManager
import profilestate.valueOrNull
import com.miralio.features.auth.signup.api.domain.repositories.SignUpRepository
import app.location.store.KeyValueStore
import app.signup.UserSessionProvider

class JalnoLioGate(
    val userConfigProvider: UserSessionProvider,
    val storage: KeyValueStore,
    val signUpRepository: SignUpRepository,
    val experimentManager: ExperimentManager,
    val profileManager: ProfileManager
) {

    fun getJalnoLioMode(): JalnoLioMode {
        val group = storage.getString("demo_tutorial_group", null)
        // A missing or null group, or any value other than "b", gives Fake.
        return if (group == "b") JalnoLioMode.Normal else JalnoLioMode.Fake
    }

    fun shouldShowJalnoLio(account: AccountModel): Boolean {
        val wasFinished = storage.getBoolean("demo_tutorial_started", false)
        // All four conditions must hold; only an explicit true hasDeposit blocks, so a null
        // profile passes.
        return wasFinished &&
                getJalnoLioMode() == JalnoLioMode.Normal &&
                !account.isReal &&
                profileManager.valueOrNull()?.hasDeposit != true
    }

    suspend fun refreshJalnoLioEnabled(): Boolean {
        // If a flag is already stored, or sign-up is disabled, the cached value is returned
        // (default false) and the experiment is not queried.
        if (storage.contains(SETTING_KEY_DEMO_TUTORIAL_ENABLED) ||
            !signUpRepository.isEnabled
        ) {
            return storage.getBoolean(SETTING_KEY_DEMO_TUTORIAL_ENABLED, false)
        }
        val experiment = experimentManager.login(AB_TUTORIAL_EXPERIMENT_NAME)
        val value = experiment.value
        // The control group counts as not enrolled.
        val group = if (value == "ctrl") null else value
        // For example, "b" stores true with group "b", while "ctrl" stores false with a null
        // group.
        val enabled = group != null
        storage.putBoolean(SETTING_KEY_DEMO_TUTORIAL_ENABLED, enabled)
        storage.putString("demo_tutorial_group", group)
        return enabled
    }

    private companion object {
        const val SETTING_KEY_DEMO_TUTORIAL_ENABLED = "demo_tutorial_enabled"
        const val AB_TUTORIAL_EXPERIMENT_NAME = "ab_tutorial_v2"
    }
}
