/*
 * Serves as an abstract base for benefit detail screens, combining account state into cached paged
 * items and opening a benefit info screen. State starts as LoadingState(null) and the account flow
 * starts as null. The state flow passes through an adapter, is turned into a pager per state by
 * BenefitStatusCollector in mode 1, and is joined with the account flow. It is then cached in
 * viewModelScope, so configuration changes reuse loaded pages. Subclasses supply the benefit type
 * and a paging source per account. Two more coroutines start on the computation dispatcher during
 * construction, before any subclass init block runs.
 */
package app.pdfviewer.state

import account4.AccountModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.accounts.filter.GetPerformanceAccountsUseCase
import app.analytics.benefits.BenefitAnalytics
import app.analytics.benefits.BenefitEntryPoint
import app.base3.LifecycleDisposables
import app.channels.DualChannelHolder
import app.chart.layers.CoroutineErrorHandler
import app.common.events.FlowSourceAdapter
import app.compose5.UiHelpers
import app.coroutines4.CoroutineBlock
import app.flow13.CoroutineDispatchers
import app.sensors.StateHolder
import app.trigger.FlowViewModel
import app.ui.callbacks.AppNavigator
import app.ui.util2.ComposeHelpers
import account.benefit.state.LoadingState
import analytics6.AnalyticsEvent
import com.miralio.features.performance.api.domain.models.BenefitType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import com.miralio.navigation.api.Router
import passcode2.TaskSuspendLambda
import terminal.account.view.FlowKindWrapper
import terminal.flow.SuspendingBranch
import valriro.info.BenefitDialogFunction
import valriro.info.BenefitInfoFragmentFactory
import valriro.info.BenefitInfoNavigator

public abstract class BenefitViewModel(
    dispatchers: CoroutineDispatchers,
    public val getAccountList: GetPerformanceAccountsUseCase,
    public val tradingSavingsContext: DualChannelHolder,
    private val analytics: BenefitAnalytics,
    private val router: BenefitInfoNavigator,
    public val hideBalanceContext: StateHolder,
) : LifecycleDisposables() {

    /**
     * Set elsewhere to the live paging source; BenefitStatusCollector invalidates it whenever a
     * new state arrives.
     */
    public var pendingLoad: PagingSource<*, *>? = null
    /**
     * Stays false until BenefitFlowCollector sees the first BenefitDataState; earlier states are
     * dropped.
     */
    public var initialized: Boolean = false
    public val eventQueue: FlowViewModel
    public val stateFlow: MutableStateFlow<Any?>
    public val accountFlow: MutableStateFlow<Any?>
    public final val pagedItems: Flow<PagingData<Any>>

    init {
        eventQueue = FlowViewModel(3)
        stateFlow = MutableStateFlow(LoadingState(null))
        accountFlow = MutableStateFlow(null)

        val stateFlowAsFlow = FlowKindWrapper(stateFlow, 7)
        val flow1 = FlowSourceAdapter(16, stateFlowAsFlow, this)
            .transformLatest(BenefitStatusCollector(this, 1))
        val flow2 = SuspendingBranch(
            flow1,
            FlowKindWrapper(accountFlow, 7),
            CoroutineErrorHandler(3, null, 9),
            7
        )
        // cachedIn shares one paging stream among collectors for the lifetime of viewModelScope.
        pagedItems = FlowSourceAdapter(15, flow2, this).cachedIn(viewModelScope)

        viewModelScope.launch(dispatchers.computationDispatcher(), block = CoroutineBlock(this, 18))

        viewModelScope.launch(dispatchers.computationDispatcher(), block = TaskSuspendLambda(this, 13))
    }

    public abstract fun benefitType(): BenefitType

    public abstract fun createPagingSource(account: AccountModel): PagingSource<*, *>

    /**
     * Logs the info click and then navigates, choosing each branch by an int kind rather than by
     * type.
     */
    public fun showBenefitInfo() {
        val bType = benefitType()
        // Type 0 logs a benefit-viewed event with the savings details entry point. Any other type
        // logs a named click event, where ordinal 0 maps to the swap-free name and ordinal 1 to
        // the negative balance name.
        when (analytics.type) {
            0 -> {
                ComposeHelpers.logBenefitViewed(analytics.appAnalytics, bType, BenefitEntryPoint.SavingsDetails)
            }
            else -> {
                val eventName = when (bType.ordinal) {
                    0 -> "swap_free_info_clicked"
                    1 -> "negative_balance_protection_info_clicked"
                    else -> throw NoWhenBranchMatchedException()
                }
                analytics.appAnalytics.onParams(AnalyticsEvent(eventName))
            }
        }
        // Any ordinal other than 0 or 1 throws, both here and in the analytics branch above.
        when (benefitType().ordinal) {
            0 -> {
                val transition = UiHelpers.transitionXName("SWAP_FREE_BENEFIT_INFORMATION")
                // Kind 0 casts router.dependency to Router and any other kind casts
                // router.provider to AppNavigator. A mismatched kind throws ClassCastException.
                when (router.kind) {
                    0 -> {
                        // The swap-free branch passes 1 to the callback and factory, while the
                        // negative balance branch passes 0.
                        val callback = BenefitDialogFunction(router, 1)
                        (router.dependency as Router).navigateTo(transition, callback)
                    }
                    else -> {
                        val factory = BenefitInfoFragmentFactory(router, 1)
                        (router.provider as AppNavigator).addFragment(transition, factory)
                    }
                }
            }
            1 -> {
                val transition = UiHelpers.transitionXName("NEGATIVE_BALANCE_BENEFIT_INFORMATION")
                when (router.kind) {
                    0 -> {
                        val callback = BenefitDialogFunction(router, 0)
                        (router.dependency as Router).navigateTo(transition, callback)
                    }
                    else -> {
                        val factory = BenefitInfoFragmentFactory(router, 0)
                        (router.provider as AppNavigator).addFragment(transition, factory)
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
