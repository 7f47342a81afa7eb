/*
 * Drives the profile trading savings screen for one benefit type. It reuses the base benefits view
 * model and passes the profile context as both its writable and its account context. On creation
 * it loads the accounts on the io dispatcher and publishes their count into that context. Request
 * errors go to analytics before the base handling, and openInitialScreen turns the benefit type
 * into a router call.
 */
package com.miralio.performance.presentation.benefits.profile.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.analytics.benefits.PerformanceBenefitsErrorEvent
import com.miralio.performance.analytics.benefits.PerformanceTotalSavingsOrigin
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.domain.usecases.GetBenefitsUseCase
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.BaseBenefitsViewModel
import com.miralio.performance.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory
import com.miralio.performance.presentation.benefits.profile.context.ProfileBenefitsContext
import com.miralio.performance.presentation.benefits.profile.router.ProfileTradingSavingsRouter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.consumeEach

internal class ProfileTradingSavingsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    context: ProfileBenefitsContext,
    getBenefitsUseCase: GetBenefitsUseCase,
    factory: BenefitsDataModelFactory,
    currentSelectedAccountProvider: CurrentSelectedAccountProvider,
    private val analytics: AppAnalytics,
    private val benefitType: BenefitType,
    private val accountsUseCase: GetPerformanceAccountsUseCase,
    private val router: ProfileTradingSavingsRouter,
) : BaseBenefitsViewModel(
    dispatchers,
    context,
    context,
    getBenefitsUseCase,
    factory,
    currentSelectedAccountProvider,
) {
    /**
     * A getter, so the origin is worked out again from benefitType on each read instead of being
     * stored.
     */
    private val origin: PerformanceTotalSavingsOrigin
        get() = PerformanceTotalSavingsOrigin.byBenefitType(benefitType)

    init {
        // Publishes the number of accounts; 0 when loading them fails
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            // consumeEach keeps collecting the Rx source, so each new account list updates the
            // count; a list of three accounts sets accountsCountFlow to 3. After an error,
            // onErrorReturn emits a single 0 and the stream completes.
            accountsUseCase.execute(Unit)
                .map { it.size }
                .onErrorReturn { 0 }
                .consumeEach { accountsCount ->
                    context.accountsCountFlow.value = accountsCount
                }
        }
    }

    override fun onRequestError(e: Exception) {
        // The analytics event is sent before the base class handles the exception, so it goes out
        // even if that handling throws.
        analytics.sendEvent(PerformanceBenefitsErrorEvent(origin))
        super.onRequestError(e)
    }

    fun openInitialScreen() {
        // SwapFee maps to the swap-free screen. Any benefit type other than these three makes no
        // navigation call.
        when (benefitType) {
            BenefitType.CymeNex -> router.openCymeNexProtectionBenefit()
            BenefitType.SwapFee -> router.openSwapFreeBenefit()
            BenefitType.NegativeBalance -> router.openNegativeBalanceProtectionBenefit()
            else -> Unit
        }
    }
}
