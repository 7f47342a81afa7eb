/*
 * Backs the profile tab with a loading flag merged from the partner and benefits contexts, a
 * social-trading toggle and a settings badge flag. On construction it launches two coroutines that
 * read experiment toggles and the profile to fill the two state flows. refresh() asks both
 * contexts to reload, and the merged LiveData reports true while either of them is loading.
 * Clicking settings persists that the badge was seen and clears the badge flag.
 */
package com.miralio.android.pa.presentation.profile

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.model.SecurityType
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.android.pa.api.repository.profile.ProfileManager
import com.miralio.android.pa.presentation.profile.benefits.context.ProfileBenefitsContext
import com.miralio.android.pa.presentation.profile.partner.PartnerContext
import com.miralio.android.pa.presentation.profile.storage.ProfileSettingsBadgeStorage
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.CoroutineDispatchers
import javax.inject.Inject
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
    internal val profileSettingsBadgeStorage: ProfileSettingsBadgeStorage,
    private val dispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Work launched with this context runs on the IO dispatcher, and uncaught failures go to the
     * logger's exception handler.
     */
    private val coroutineContext = dispatchers.io + logger.createExceptionHandler()

    val socialTradingEnabled = MutableStateFlow(false)
    val profileSettingsIndicatorFlow = MutableStateFlow(false)

    /**
     * Reports true while either context is Loading. combine waits until both contexts have
     * emitted. distinctUntilChanged drops repeats: partner Loading followed by benefits Loading
     * still yields a single true.
     */
    val refreshData = combine(
        partnerContext.stateFlow.onEach { logger.debug("partnerContext $it") }
            .isLoading(),
        benefitsContext.stateFlow.onEach { logger.debug("swapFreeContext $it") }
            .isLoading()
    ) { a, b -> a || b }
        .distinctUntilChanged()
        .asLiveData()

    init {
        updateSocialTradingState()
        showOrHideProfileSettingsIndicator()
    }

    private fun Flow<ViewStatus>.isLoading() = map { it == ViewStatus.Loading }

    val userEmail: String?
        get() = loginManager.getUserEmail()

    private fun showOrHideProfileSettingsIndicator() = viewModelScope.launch(dispatchers.default) {

        val profile = profileManager.getProfile()

        val isTotpEnabled = experimentManager.isFeatureEnabled(FeatureToggle.TOTP)
        val isProfileVerified = profile.securityType == SecurityType.OTP
        val hasBeenShown = withContext(dispatchers.io) {
            profileSettingsBadgeStorage.hasBeenShown()
        }

        // The badge shows only when TOTP is enabled, the profile's security type is not OTP and
        // the badge has not been marked as shown. For example, TOTP on, a non-OTP type and nothing
        // stored gives true.
        profileSettingsIndicatorFlow.value = isTotpEnabled && !isProfileVerified && !hasBeenShown

    }

    private fun updateSocialTradingState() = viewModelScope.launch(coroutineContext) {
        socialTradingEnabled.value =
            experimentManager.isFeatureEnabled(FeatureToggle.SOCIAL_TRADING_PROFILE)
    }

    fun onSettingsButtonClicked() = viewModelScope.launch(coroutineContext) {
        // The stored flag is written before the flow is cleared, so the next init reads it as
        // shown and keeps the badge hidden.
        profileSettingsBadgeStorage.setHasBeenShown()
        profileSettingsIndicatorFlow.value = false
    }

    fun refresh() {
        partnerContext.refresh()
        benefitsContext.refresh()
    }

    suspend fun requestLogout(): Unit = withContext(coroutineContext) {
        loginManager.logout()
    }
}
