/*
 * Holds two state flows for the settings screen: whether the security-type badge is displayed, and
 * whether the theme preference is shown and with which theme. On creation it evaluates the badge,
 * then sets the appearance state from the app variant and the stored theme, then follows theme
 * changes published on the shared bus. The appearance check and the bus collector run in separate
 * coroutines, so each writes themePreferenceState independently and the latest write wins.
 */
package com.miralio.android.pa.presentation.profile.settings

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.Profile
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.main.impl.presentation.models.ThemePreferenceState
import com.miralio.android.pa.presentation.settings.storage.SettingSecurityTypeBadgeStorage
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.features.themeswitcher.api.ThemeSwitcherFlowBus
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsViewModel @Inject constructor(
    internal val settingSecurityTypeBadgeStorage: SettingSecurityTypeBadgeStorage,
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val dispatchers: CoroutineDispatchers,
    private val getSelectedThemeUseCase: GetSelectedThemeUseCase,
    private val appVariants: ZaltaRo,
    private val themeSwitcherFlowBus: ThemeSwitcherFlowBus,
) : BaseViewModel() {

    /**
     * Stays false until the first badge evaluation finishes, so the badge never flashes on before
     * its inputs are read.
     */
    val securityTypeBadgeState = MutableStateFlow(false)
    internal val themePreferenceState: MutableStateFlow<ThemePreferenceState> = MutableStateFlow(
        ThemePreferenceState.Hidden
    )

    init {
        hideOrShowSecurityTypeBadge()
        showOrHideAppearance()
        listenToSelectedTheme()
    }

    private fun listenToSelectedTheme() {
        // collectLatest drops handling of an older theme if a newer one arrives, so the state
        // tracks the most recent selection.
        viewModelScope.launch(dispatchers.default) {
            themeSwitcherFlowBus.selectedTheme
                .collectLatest { themePreferenceState.value = ThemePreferenceState.Shown(it) }
        }
    }

    // The appearance (theme) preference is only offered in debug app variants
    private fun showOrHideAppearance() = viewModelScope.launch(dispatchers.io) {
        if (appVariants.isDebug.not()) {
            themePreferenceState.value = ThemePreferenceState.Hidden
            return@launch
        }

        val selectedTheme = getSelectedThemeUseCase.execute()
        themePreferenceState.value = ThemePreferenceState.Shown(selectedTheme)
    }

    /**
     * Public so the screen can re-run the check, for instance after the badge has been marked as
     * shown.
     */
    fun hideOrShowSecurityTypeBadge() = viewModelScope.launch(dispatchers.default) {
        val isTotpEnabled = experimentManager.isFeatureEnabled(FeatureToggle.TOTP)
        val isSecurityOtp = profile.securityType == SecurityType.OTP
        // The storage read is moved to the IO dispatcher, while the comparisons stay on the
        // default one.
        val hasBeenShown = withContext(dispatchers.io) {
            settingSecurityTypeBadgeStorage.hasBeenShown()
        }
        // With TOTP enabled, a non-OTP profile and the badge never shown, this is true; any OTP
        // profile yields false.
        val shouldShowBadge = isSecurityOtp.not() && isTotpEnabled && hasBeenShown.not()
        securityTypeBadgeState.value = shouldShowBadge
    }

    /**
     * Read from ProfileManager on every access rather than cached, so each badge check uses the
     * current profile.
     */
    private val profile: Profile
        get() = profileManager.getProfile()
}
