/*
 * Sets up the benefit screen for swap fees, adding a fee state on top of the base pipeline and
 * starting one extra task on the computation dispatcher. Paging sources come from the benefit
 * repository with flag 1, while the separate forecast use case is exposed publicly for that task.
 */
package app.pdfviewer.state

import account4.AccountModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.accounts.filter.GetPerformanceAccountsUseCase
import app.analytics.benefits.BenefitAnalytics
import app.channels.DualChannelHolder
import app.collect.withDispatcher
import app.continuation.BenefitPagingSource
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import com.miralio.features.performance.api.domain.models.BenefitType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.BenefitRepository
import app.benefits.data.ForecastUseCase
import tasks3.VellaToOrderTask
import valriro.info.BenefitInfoNavigator

public class SwapFreeViewModel(
    private val repository: BenefitRepository,
    public val swapFreeRepository: ForecastUseCase,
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
     * Starts as null, and any reader must treat null as not yet loaded.
     */
    public val feeState: MutableStateFlow<Any?>

    /**
     * The base constructor has already run, so its coroutines are launched before feeState is
     * assigned here.
     */
    init {
        feeState = MutableStateFlow(null)
        analytics.trackBenefitViewed(BenefitType.SwapFee)
        // The coroutine context is built from the inherited logger together with the computation
        // dispatcher.
        val ioContext = logger.withDispatcher(
            logger,
            dispatchers.computationDispatcher()
        )
        viewModelScope.launch(ioContext, block = VellaToOrderTask(this, 22))
    }

    override fun benefitType(): BenefitType = BenefitType.SwapFee

    override fun createPagingSource(account: AccountModel): PagingSource<*, *> =
        BenefitPagingSource(repository, account, 1)
}
