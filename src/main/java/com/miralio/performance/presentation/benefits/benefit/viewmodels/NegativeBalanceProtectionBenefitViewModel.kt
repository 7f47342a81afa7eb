/*
 * Specialises BaseBenefitViewModel for negative balance protection. It pairs a Long-keyed paging
 * source of SimpleBenefitHistoryEvent items, built from BenefitsRepository and the chosen account,
 * with a fixed benefit type. A view event goes to analytics once the object is constructed.
 */
package com.miralio.performance.presentation.benefits.benefit.viewmodels

import androidx.paging.PagingSource
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.domain.pagingsources.NegativeBalanceProtectionBenefitPagingSource
import com.miralio.performance.domain.repositories.BenefitsRepository
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import javax.inject.Inject

/**
 * Only repository stays as a field; the other dependencies go unchanged to the base class.
 */
class NegativeBalanceProtectionBenefitViewModel @Inject constructor(
    private val repository: BenefitsRepository,
    dispatchers: CoroutineDispatchers,
    getAccountList: GetPerformanceAccountsUseCase,
    tradingSavingsContext: BenefitsContext,
    analytics: BenefitAnalytics,
    router: BenefitRouter,
) : BaseBenefitViewModel<Long, SimpleBenefitHistoryEvent>(
    dispatchers = dispatchers,
    getAccountList = getAccountList,
    tradingSavingsContext = tradingSavingsContext,
    analytics = analytics,
    router = router,
) {

    init {
        // benefitType is read before the declarations below run, which works because the override
        // is a getter with no backing field.
        analytics.sendViewEvent(benefitType)
    }

    /**
     * Builds a new paging source on every call and forwards the account, null included.
     */
    override fun getPagingSource(model: AccountModel?): PagingSource<Long, SimpleBenefitHistoryEvent> =
        NegativeBalanceProtectionBenefitPagingSource(repository, model)

    /**
     * Must stay a getter so the init block above sees NegativeBalance rather than an uninitialised
     * value.
     */
    override val benefitType: BenefitType
        get() = BenefitType.NegativeBalance
}
