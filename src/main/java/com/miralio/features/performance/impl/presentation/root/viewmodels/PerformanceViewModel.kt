/*
 * Holds the performance screen's selection state and exposes it as flows. The selected account and
 * period are state flows written through setAccount and setPeriod. The account count comes from
 * collecting the use case's Rx stream in refresh, which runs at construction and may be rerun. The
 * tabs model is built once in the background from the config and a dividends check, and tabsFlow
 * stays silent until it exists.
 */
package com.miralio.features.performance.impl.presentation.root.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig
import com.miralio.android.pa.domain.model.performance.TimePeriod
import com.miralio.features.performance.impl.domain.repositories.PerformanceDividendsRepository
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.common.contexts.PerformanceAccountContext
import com.miralio.features.performance.impl.presentation.root.views.models.PerformanceTabsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.collect
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

internal class PerformanceViewModel @Inject constructor(
    private val getAccountList: GetPerformanceAccountsUseCase,
    private val config: PerformanceConfig,
    private val dispatchers: CoroutineDispatchers,
    private val experimentManager: ExperimentManager,
    private val performanceDividendsRepository: PerformanceDividendsRepository,
    private val hideBalanceContext: HideBalanceContext,
) : BaseViewModel(), PerformanceAccountContext {

    /**
     * Keeps the current count collection so a later refresh can cancel it.
     */
    private var refreshJob: Job? = null
    /**
     * Count collection runs on the IO dispatcher with the logger's exception handler attached.
     */
    private val coroutineContext: CoroutineContext = Dispatchers.IO + logger.createExceptionHandler()

    /**
     * Null means no account is selected until setAccount is called.
     */
    private val accountFlow = MutableStateFlow<AccountModel?>(null)

    /**
     * Starts at seven days until setPeriod changes it.
     */
    private val periodFlow = MutableStateFlow(TimePeriod.Days7)
    /**
     * Null until the init coroutine finishes, which is why tabsFlow filters nulls out.
     */
    private val mutableTabsFlow = MutableStateFlow<PerformanceTabsModel?>(null)
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails and late collectors get the latest count;
     * there is no initial value, so collectors wait for the first count.
     */
    private val mutableAccountsCountFlow = MutableSharedFlow<Int>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val accountsCountFlow: Flow<Int>
        get() = mutableAccountsCountFlow

    val hideContentFlow: Flow<Boolean>
        get() = hideBalanceContext.listener()

    override val selectedAccountFlow: Flow<AccountModel?>
        get() = accountFlow

    override val selectedPeriod: Flow<TimePeriod>
        get() = periodFlow

    val tabsFlow: Flow<PerformanceTabsModel>
        get() = mutableTabsFlow.filterNotNull()

    init {
        // Computes the tabs model once, off the main thread, because the dividends check may hit
        // the repository.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            mutableTabsFlow.value =
                PerformanceTabsModel(
                    isTradingSavingsEnabled = config.isTradingSavingsEnabled,
                    isDividendsEnabled = isDividendsEnabled()
                )
        }
        // Starts loading the account count as soon as the view model exists.
        refresh()
    }

    // Any failure while checking the toggle or loading dividends counts as disabled
    private suspend fun isDividendsEnabled(): Boolean {
        // Despite its name, this is true when the DIVIDENDS_REPORT toggle is off or its check
        // throws.
        val isFlagEnabled = try {
            !experimentManager.isFeatureEnabled(FeatureToggle.DIVIDENDS_REPORT)
        } catch (e: Throwable) {
            true
        }
        if (isFlagEnabled) return false
        // Asks for a page of one item; true only if the call succeeds and returns at least one
        // dividend.
        val hasDividends =
            !runCatching {
                performanceDividendsRepository.getDividendsPage(null, null, pageSize = 1).dividends.isEmpty()
            }.getOrDefault(true)
        return hasDividends
    }

    fun refresh() {
        // Cancelling first ensures only one stream writes counts; two overlapping collections
        // could interleave stale sizes.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(coroutineContext) {
            // Only consecutive repeated sizes are dropped: sizes 2, 3, 2
            // emit 2, 3 and 2. An error ends the stream after emitting 0.
            getAccountList.execute(Unit)
                .map { it.size }
                .distinctUntilChanged()
                .onErrorReturn { 0 }
                .collect { mutableAccountsCountFlow.tryEmit(it) }
        }
    }

    override fun setAccount(account: AccountModel?) {
        // A state flow's tryEmit always succeeds, and setting the same account again does not
        // notify collectors.
        accountFlow.tryEmit(account)
    }

    override fun setPeriod(period: TimePeriod) {
        // Same as setAccount: the write always succeeds, and an unchanged period emits nothing
        // new.
        periodFlow.tryEmit(period)
    }

}
