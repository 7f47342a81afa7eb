/*
 * Turns profile, experiment, storage and theme sources into state flows that the settings screen
 * observes. The init block launches four coroutines on viewModelScope. Two of them compute a value
 * once: the security badge and the initial appearance state. The other two keep collecting: the
 * selected theme and the security-type label. Both appearance paths write themePreferenceState, so
 * whichever writes last wins. The hide-balance property goes straight to storage and starts or
 * stops the balance listener.
 */
package com.miralio.main.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.api.repository.profile.observeProfile
import com.miralio.balancehiding.api.HideBalanceListener
import com.miralio.balancehiding.api.data.storage.HideBalanceStorage
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository
import com.miralio.features.settings.main.impl.R
import com.miralio.features.themeswitcher.api.ThemeSwitcherFlowBus
import com.miralio.features.themeswitcher.api.domain.usecases.GetSelectedThemeUseCase
import com.miralio.features.themeswitcher.api.domain.usecases.IsThemeSwitcherEnabledUseCase
import com.miralio.main.api.data.storage.SettingSecurityTypeBadgeStorage
import com.miralio.main.impl.presentation.models.ThemePreferenceState
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 *  ViewModel that helps define the visibility of the features on the settings screen
 */
class SettingsViewModel @Inject constructor(
    internal val settingSecurityTypeBadgeStorage: SettingSecurityTypeBadgeStorage,
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val dispatchers: CoroutineDispatchers,
    private val getSelectedThemeUseCase: GetSelectedThemeUseCase,
    private val themeSwitcherFlowBus: ThemeSwitcherFlowBus,
    private val hideBalanceListener: HideBalanceListener,
    private val hideBalanceStorage: HideBalanceStorage,
    private val isThemeSwitcherEnabledUseCase: IsThemeSwitcherEnabledUseCase,
    internal val welneLiaActivationRepository: ActivationRepository
) : BaseViewModel() {

    /**
     * Stays false until hideOrShowSecurityTypeBadge has read the toggle, the profile and storage.
     */
    val securityTypeBadgeState = MutableStateFlow(false)
    /**
     * String resource for the security-type label, or null when there is no profile or its type
     * has no label.
     */
    val securityTypeResId = MutableStateFlow<Int?>(null)
    /**
     * Starts Hidden, so the appearance entry only appears once the switcher check or a theme
     * emission sets Shown.
     */
    internal val themePreferenceState = MutableStateFlow<ThemePreferenceState>(ThemePreferenceState.Hidden)

    /**
     * Every launch here uses this context, so an exception thrown in these coroutines goes to the
     * logger's handler.
     */
    private val coroutineContext: CoroutineContext = dispatchers.default + logger.createExceptionHandler()
    /**
     * Re-reads the profile from the manager on every access instead of caching it.
     */
    private val profile get() = profileManager.getProfile()

    init {
        hideOrShowSecurityTypeBadge()
        showOrHideAppearance()
        listenToSelectedTheme()
        listenToSecurityType()
    }

    private fun listenToSecurityType() {
        viewModelScope.launch(coroutineContext) {
            // Each new profile cancels the inner verification collection and restarts it, so every
            // label pairs the latest profile with the latest verification value.
            profileManager.observeProfile().collectLatest {
                welneLiaActivationRepository.observeDeviceVerification().collectLatest { isVerified ->
                    val result = when (it?.securityType) {
                        SecurityType.EMAIL -> R.string.profile_details_label_security_type_email
                        // Only PHONE depends on verification: a verified device gives the push
                        // label, and an unverified one gives the phone label.
                        SecurityType.PHONE -> {
                            when (isVerified) {
                                true -> R.string.profile_details_label_security_type_push
                                false -> R.string.profile_details_label_security_type_phone
                            }
                        }
                        SecurityType.OTP -> R.string.profile_details_label_security_type_otp
                        else -> null
                    }
                    // A null profile or any type not listed above clears the label to null.
                    securityTypeResId.value = result
                }
            }
        }
    }

    private fun listenToSelectedTheme() {
        viewModelScope.launch(coroutineContext) {
            // Each emitted theme shows the entry with that theme, even if the enabled check had
            // hidden it.
            themeSwitcherFlowBus.selectedTheme.collectLatest {
                themePreferenceState.value = ThemePreferenceState.Shown(it)
            }
        }
    }

    /**
     * Adding io replaces the default dispatcher for both use-case calls and keeps the exception
     * handler.
     */
    private fun showOrHideAppearance() = viewModelScope.launch(coroutineContext + dispatchers.io) {
        themePreferenceState.value = when (isThemeSwitcherEnabledUseCase.execute()) {
            true -> ThemePreferenceState.Shown(getSelectedThemeUseCase.execute())
            else -> ThemePreferenceState.Hidden
        }
    }

    /**
     * Public and returns the Job, so callers can recompute the badge again later.
     */
    fun hideOrShowSecurityTypeBadge() = viewModelScope.launch(coroutineContext) {
        val isFeatureEnabled = experimentManager.isFeatureEnabled(FeatureToggle.TOTP)
        val isSecurityOTP = profile.securityType == SecurityType.OTP
        val isBadgeShown = withContext(dispatchers.io) {
            settingSecurityTypeBadgeStorage.hasBeenShown()
        }

        // Example: toggle on, security PHONE and badge not yet shown gives true, while an OTP
        // profile or an already shown badge gives false.
        securityTypeBadgeState.value = (!isSecurityOTP && isFeatureEnabled && !isBadgeShown)
    }

    /**
     * Adapter so the preference can read and write the hide-balance setting kept in storage
     */
    var isHideBalanceListenerEnabled: Boolean
        get() = hideBalanceStorage.isHideBalanceEnabled()
        set(value) {
            // Storage is written before the listener changes, so the getter already returns the
            // new value.
            hideBalanceStorage.setHideBalanceEnabled(value)
            if (value) {
                hideBalanceListener.start()
            } else {
                hideBalanceListener.stop()
            }
        }
}
