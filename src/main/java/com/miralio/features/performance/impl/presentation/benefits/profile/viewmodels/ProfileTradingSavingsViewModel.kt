/*
 * Tracks accounts and analytics for a trading-savings screen of one benefit type, and routes to
 * that benefit's screen. Loading of the benefits themselves is left to BaseBenefitsViewModel,
 * which receives the context, use case, factory and account provider. On creation it starts
 * collecting the accounts stream on the IO dispatcher and writes the number of accounts into the
 * context's accountsCountFlow. Request errors send an analytics event tagged with an origin taken
 * from the benefit type, then go to the base handling. openInitialScreen picks its route from the
 * same benefit type.
 */
package com.miralio.features.performance.impl.presentation.benefits.profile.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.analytics.benefits.PerformanceBenefitsErrorEvent
import com.miralio.features.performance.impl.analytics.benefits.PerformanceTotalSavingsOrigin
import com.miralio.features.performance.impl.domain.usecases.GetBenefitsUseCase
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.BaseBenefitsViewModel
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.CurrentSelectedAccountProvider
import com.miralio.features.performance.impl.presentation.benefits.commons.viewmodels.factories.BenefitsDataModelFactory
import com.miralio.features.performance.impl.presentation.benefits.profile.context.ProfileBenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.profile.router.ProfileTradingSavingsRouter
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.collect
import javax.inject.Inject

/**
 * The one ProfileBenefitsContext fills two base constructor parameters, so both roles share a
 * single instance.
 */
internal class ProfileTradingSavingsViewModel @Inject constructor(
    dispatchers: CoroutineDispatchers,
    context: ProfileBenefitsContext,
    getBenefitsUseCase: GetBenefitsUseCase,
    factory: BenefitsDataModelFactory,
    currentSelectedAccountProvider: CurrentSelectedAccountProvider,
    private val analytics: AppAnalytics,
    private val benefitType: BenefitType,
    private val accountsUseCase: GetPerformanceAccountsUseCase,
    private val router: ProfileTradingSavingsRouter
) : BaseBenefitsViewModel(
    dispatchers,
    context,
    context,
    getBenefitsUseCase,
    factory,
    currentSelectedAccountProvider,
) {

    init {
        // Keep the accounts count in the context up to date; errors count as no accounts
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            // Each emitted account list becomes its size; onErrorReturn swaps an error for one 0
            // and ends the stream, so account changes after a failure are not seen.
            accountsUseCase.execute(Unit)
                .map { it.size }
                .onErrorReturn { 0 }
                .collect { accountsCount -> context.accountsCountFlow.value = accountsCount }
        }
    }

    /**
     * Recomputed on every read, but it always resolves the same origin because benefitType is
     * fixed at construction.
     */
    private val origin get() = PerformanceTotalSavingsOrigin.byBenefitType(benefitType)

    /**
     * Sends the error event first, then passes the same exception on to the base handling
     * unchanged.
     */
    override fun onRequestError(e: Exception) {
        analytics.sendEvent(PerformanceBenefitsErrorEvent(origin = origin))
        super.onRequestError(e)
    }

    fun openInitialScreen() {
        // Only these three benefit types open a screen; any other type makes this call do nothing.
        when (benefitType) {
            BenefitType.CymeNex -> router.openCymeNexProtectionBenefit()
            BenefitType.SwapFee -> router.openSwapFreeBenefit()
            BenefitType.NegativeBalance -> router.openNegativeBalanceProtectionBenefit()
            else -> {}
        }
    }
}
