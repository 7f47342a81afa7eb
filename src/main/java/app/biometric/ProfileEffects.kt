/*
 * Loads and changes the biometric settings screen state held in the view model's uiState. Each
 * suspend function reads one source (the profile manager, the theme use case or router, feature
 * flags, the login repository or stored preferences) and writes a copied state through update. The
 * two toggle functions flip a flag in one step, save the new value to preferences, then switch to
 * the main dispatcher for the follow-up. applyTerminationResult acts only once termination holds a
 * BiometricsToggle, which syncBiometricState sets when biometrics are available.
 */
package app.biometric

import alert2.AlertNotificationModel
import app.alerts.SuccessStyle
import app.biometric.state.BiometricsToggle
import app.biometric.state.BiometricsUnavailable
import app.biometric.state.SelectedTheme
import app.pin.options.LorriNexOption
import app.profile.observeProfile
import app.text.UiText
import app.toggles.Feature
import com.miralio.android.pa.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext

class ProfileEffects internal constructor(
    private val viewModel: TerminationSettingsViewModel,
) {

    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun collectProfile() {
        // Only a change of profile id starts a new details lookup: repeated ids are dropped,
        // flatMapLatest cancels the previous details flow when the id changes, and each emitted
        // detail replaces profile in the state.
        viewModel.profileManager.observeProfile()
            .map { it.id }
            .distinctUntilChanged()
            .flatMapLatest { viewModel.observeProfileDetails(it) }
            .collectLatest { profile ->
                viewModel.uiState.update { state -> state.copy(profile = profile) }
            }
    }

    internal suspend fun loadThemeFromReader() {
        // Both theme loaders wrap the result in SelectedTheme the same way; this one gets it from
        // the use case, loadTheme gets it from the router.
        val theme = viewModel.selectedThemeUseCase()
        viewModel.uiState.update { it.copy(theme = SelectedTheme(theme)) }
    }

    internal suspend fun loadTheme() {
        val theme = viewModel.settingsRouter.getTheme()
        viewModel.uiState.update { it.copy(theme = SelectedTheme(theme)) }
    }

    internal suspend fun loadLorriNexOption() {
        // The skip-PIN flag is fetched before the option is read; a null option leaves
        // lorriNexOption as it was.
        viewModel.featureManager.fetch(Feature.FEATURE_SKIP_PIN)
        viewModel.settingsRouter.getLorriNexOption()?.let { option ->
            viewModel.uiState.update { it.copy(lorriNexOption = option) }
        }
    }

    internal suspend fun loadLorriNexOptionFromLogin() {
        // When the feature is off, lorriNexOption is left unchanged.
        if (viewModel.featureManager.get(Feature.FEATURE_SKIP_PIN).isEnabled()) {
            val lorriNexOption = LorriNexOption(viewModel.loginRepositoryHolder.loginRepository.lorriNexValue())
            viewModel.uiState.update { it.copy(lorriNexOption = lorriNexOption) }
        }
    }

    internal suspend fun recreateActivity() {
        // Waits 250 ms, then recreates the current activity; if the provider returns no activity,
        // nothing happens.
        delay(250L)

        viewModel.currentActivityProvider.getActivity()?.recreate()
    }

    internal suspend fun toggleScreenContentHiding() {
        // updateAndGet returns the state it wrote, so the saved flag matches it: false becomes
        // true, and "HIDE_SCREEN_CONTENT" is stored as true.
        val newState = viewModel.uiState.updateAndGet {
            it.copy(isScreenContentHidingEnabled = !it.isScreenContentHidingEnabled)
        }
        viewModel.screenSecuritySettings.storage.preferences
            .putBoolean("HIDE_SCREEN_CONTENT", newState.isScreenContentHidingEnabled)
        // Recreation runs on the main dispatcher and only after the preference write.
        withContext(viewModel.dispatchers.mainDispatcher()) {
            recreateActivity()
        }
    }

    internal suspend fun toggleBalanceHiding() {
        val newState = viewModel.uiState.updateAndGet {
            it.copy(isBalancesHidingEnabled = !it.isBalancesHidingEnabled)
        }
        viewModel.hideBalanceStorage.preferences
            .putBoolean("BALANCE_HIDING_ENABLED", newState.isBalancesHidingEnabled)
        withContext(viewModel.dispatchers.mainDispatcher()) {
            // The callback gets the state as updated here, not a later read of uiState.
            viewModel.onBalancesHidingChanged(newState)
        }
    }

    internal suspend fun syncBiometricState() {
        viewModel.settingsRouter.syncBiometrics()
        viewModel.uiState.update {
            // biometrics is read inside the update, after syncBiometrics has returned; when it is
            // unavailable, isEnabled is not consulted.
            val biometrics = viewModel.biometrics
            it.copy(
                termination = if (biometrics.isAvailable()) {
                    BiometricsToggle(biometrics.isEnabled())
                } else {
                    BiometricsUnavailable
                },
            )
        }
    }

    internal suspend fun applyTerminationResult() {
        // This reads a snapshot rather than acting inside update; BiometricsUnavailable or any
        // other type exits here.
        val termination = viewModel.uiState.value.termination
        if (termination !is BiometricsToggle) return

        // Already enabled: ask before turning biometrics off
        if (termination.value) {
            viewModel.uiState.update { it.copy(isBiometricsDialogVisible = true) }
            return
        }

        // Only a true result from enableBiometrics turns the toggle on and shows the success
        // alert; false keeps it off without an alert.
        if (viewModel.settingsRouter.enableBiometrics()) {
            viewModel.uiState.update { it.copy(termination = BiometricsToggle(true)) }
            viewModel.alerts.show(
                AlertNotificationModel(
                    SuccessStyle(),
                    UiText.fromResource(R.string.profile_details_alert_change),
                ),
            )
        } else {
            viewModel.uiState.update { it.copy(termination = BiometricsToggle(false)) }
        }
    }
}
