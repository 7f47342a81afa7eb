/*
 * View model for the negative balance protection benefit screen, shaped like the CymeNex one. It
 * uses benefit type NegativeBalance, sends a view event on creation, and pages history by Long
 * keys through NegativeBalanceProtectionBenefitPagingSource. Shared behaviour comes from
 * BaseBenefitViewModel.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels

import androidx.paging.PagingSource
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.impl.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.pagingsources.NegativeBalanceProtectionBenefitPagingSource
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import javax.inject.Inject

internal class NegativeBalanceProtectionBenefitViewModel @Inject constructor(
    private val repository: BenefitsRepository,
    dispatchers: CoroutineDispatchers,
    getAccountList: GetPerformanceAccountsUseCase,
    tradingSavingsContext: BenefitsContext,
    analytics: BenefitAnalytics,
    router: BenefitRouter,
    hideBalanceContext: HideBalanceContext
) : BaseBenefitViewModel<Long, SimpleBenefitHistoryEvent>(
    dispatchers,
    getAccountList,
    tradingSavingsContext,
    analytics,
    router,
    hideBalanceContext,
) {

    init {
        // Sends exactly one view event per view model instance, tagged with NegativeBalance from
        // the overriding getter.
        analytics.sendViewEvent(benefitType)
    }

    /**
     * Read by the init block above and by the base class; as a getter it holds no state.
     */
    override val benefitType: BenefitType
        get() = BenefitType.NegativeBalance

    override fun getPagingSource(
        model: AccountModel?
    ): PagingSource<Long, SimpleBenefitHistoryEvent> {
        // Each call returns a fresh paging source for the given account, which may be null.
        return NegativeBalanceProtectionBenefitPagingSource(repository, model)
    }
}
