/*
 * Backs the profile tab screen: it exposes whether social trading is on, whether the settings
 * badge should show, and whether a partner or benefits refresh is running, and it forwards refresh
 * and logout requests. The two flag StateFlows are filled once by coroutines started in init,
 * while the refresh flag is derived from both contexts' status flows. Background work runs on the
 * IO dispatcher with the logger's exception handler, or on the default dispatcher for the badge
 * check.
 */
package com.miralio.features.tabs.profile.impl.resentation.main.viewmodel

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.tabs.profile.impl.data.storage.ProfileSettingsBadgeStorage
import com.miralio.features.tabs.profile.impl.resentation.benefits.context.ProfileBenefitsContext
import com.miralio.features.tabs.profile.impl.resentation.partner.PartnerContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabProfileViewModel @Inject constructor(
    private val loginManager: LoginManager,
    private val benefitsContext: ProfileBenefitsContext,
    private val partnerContext: PartnerContext,
    private val experimentManager: ExperimentManager,
    private val profileManager: ProfileManager,
    private val profileSettingsBadgeStorage: ProfileSettingsBadgeStorage,
    private val dispatchers: CoroutineDispatchers,
) : BaseViewModel() {
    /**
     * Declared before init so it is already set when init launches coroutines with it; placed
     * after init, it would still be null at launch.
     */
    private val coroutineContext: CoroutineContext =
        dispatchers.io + logger.createExceptionHandler()

    val socialTradingEnabled = MutableStateFlow(false)

    val profileSettingsIndicatorFlow = MutableStateFlow(false)

    init {
        updateSocialTradingState()
        showOrHideProfileSettingsIndicator()
    }

    /**
     * True while either context reports Loading, e.g. partner Loading and benefits Content gives
     * true; identical consecutive values are dropped, so observers see only changes.
     */
    val refreshData = combine(
        isLoading(partnerContext.stateFlow.onEach { logger.debug("partnerContext $it") }),
        isLoading(benefitsContext.stateFlow.onEach { logger.debug("swapFreeContext $it") })
    ) { partnerRefreshData, swapFreeRefreshData ->
        partnerRefreshData || swapFreeRefreshData
    }
        .distinctUntilChanged()
        .asLiveData()

    private fun isLoading(flow: Flow<ViewStatus>) = flow.map { it == ViewStatus.Loading }

    // The badge is shown when TOTP is enabled, OTP is not in use and the badge has not been seen yet
    private fun showOrHideProfileSettingsIndicator() = viewModelScope.launch(dispatchers.default) {
        val profile = profileManager.getProfile()
        val totpFlag = experimentManager.isFeatureEnabled(FeatureToggle.TOTP)
        val isOtp = profile.securityType == SecurityType.OTP
        // Only the storage read moves to IO; the profile and toggle reads stay on the default
        // dispatcher.
        val hasBeenShown = withContext(dispatchers.io) {
            profileSettingsBadgeStorage.hasBeenShown()
        }
        // Example: toggle on, security type not OTP, badge not yet seen gives true; any one
        // failing condition gives false.
        profileSettingsIndicatorFlow.value = totpFlag && !isOtp && !hasBeenShown
    }

    private fun updateSocialTradingState() = viewModelScope.launch(coroutineContext) {
        socialTradingEnabled.value =
            experimentManager.isFeatureEnabled(FeatureToggle.SOCIAL_TRADING_PROFILE)
    }

    /**
     * The flag is persisted before the indicator is cleared, so the check on later screen openings
     * also yields false.
     */
    fun onSettingsButtonClicked() = viewModelScope.launch(coroutineContext) {
        profileSettingsBadgeStorage.setHasBeenShown()
        profileSettingsIndicatorFlow.value = false
    }

    /**
     * Any Loading status the contexts emit while refreshing reaches observers through refreshData.
     */
    fun refresh() {
        partnerContext.refresh()
        benefitsContext.refresh()
    }

    /**
     * Suspends the caller until logout finishes on the IO dispatcher.
     */
    suspend fun requestLogout() {
        withContext(coroutineContext) {
            loginManager.logout()
        }
    }
}
