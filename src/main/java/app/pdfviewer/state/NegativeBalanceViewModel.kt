/*
 * Sets up the benefit screen for negative balance protection. It tracks a viewed event on creation
 * and gives the base pipeline paging sources built from the benefit repository.
 */
package app.pdfviewer.state

import account4.AccountModel
import androidx.paging.PagingSource
import app.accounts.filter.GetPerformanceAccountsUseCase
import app.analytics.benefits.BenefitAnalytics
import app.channels.DualChannelHolder
import app.continuation.BenefitPagingSource
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import com.miralio.features.performance.api.domain.models.BenefitType
import repository.BenefitRepository
import valriro.info.BenefitInfoNavigator

public class NegativeBalanceViewModel(
    private val repository: BenefitRepository,
    dispatchers: CoroutineDispatchers,
    getAccountList: GetPerformanceAccountsUseCase,
    tradingSavingsContext: DualChannelHolder,
    analytics: BenefitAnalytics,
    router: BenefitInfoNavigator,
    hideBalanceContext: StateHolder,
) : BenefitViewModel(
    dispatchers,
    getAccountList,
    tradingSavingsContext,
    analytics,
    router,
    hideBalanceContext
) {

    /**
     * Runs after the base init, so the paging pipeline and the base coroutines have already been
     * started when this event is tracked.
     */
    init {
        analytics.trackBenefitViewed(BenefitType.NegativeBalance)
    }

    override fun benefitType(): BenefitType = BenefitType.NegativeBalance

    /**
     * Builds a new source for each call with flag 0; the swap-free screen passes 1 to the same
     * class.
     */
    override fun createPagingSource(account: AccountModel): PagingSource<*, *> =
        BenefitPagingSource(repository, account, 0)
}
