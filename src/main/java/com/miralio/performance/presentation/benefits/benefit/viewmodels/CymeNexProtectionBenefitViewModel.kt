/*
 * Connects the shared benefit screen logic in BaseBenefitViewModel to the CymeNex protection
 * benefit. It supplies a paging source keyed by Long that loads SimpleBenefitHistoryEvent pages
 * from BenefitsRepository for the chosen account. It also fixes the benefit type. Creating the
 * view model sends one view event to analytics, and every other injected dependency passes
 * straight to the base class.
 */
package com.miralio.performance.presentation.benefits.benefit.viewmodels

import androidx.paging.PagingSource
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.domain.models.benefits.SimpleBenefitHistoryEvent
import com.miralio.performance.domain.pagingsources.CymeNexProtectionBenefitPagingSource
import com.miralio.performance.domain.repositories.BenefitsRepository
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import javax.inject.Inject

/**
 * Only repository is kept as a field, because the paging source needs it; the remaining
 * dependencies belong to the base class.
 */
class CymeNexProtectionBenefitViewModel @Inject constructor(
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
        // This works before the declarations below because benefitType is a plain getter that
        // returns CymeNex. Turning it into an initialised property would make it null at this
        // point.
        analytics.sendViewEvent(benefitType)
    }

    /**
     * Each call builds a new paging source and forwards the account as given, null included.
     */
    override fun getPagingSource(model: AccountModel?): PagingSource<Long, SimpleBenefitHistoryEvent> =
        CymeNexProtectionBenefitPagingSource(repository, model)

    override val benefitType: BenefitType
        get() = BenefitType.CymeNex
}
