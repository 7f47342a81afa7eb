/*
 * View model for the swap-free benefit screen. On creation it sends a view event and loads the
 * swap-free status in the background, while SwapFreeBenefitHistoryEvent items are paged by String
 * keys. The status lives in a state flow that starts as null and is exposed without that null. A
 * collector therefore first sees a value only once loading has succeeded or failed.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.feature.swapfree.domain.models.SwapFreeStatus
import com.miralio.feature.swapfree.domain.models.SwapFreeUnknownStatus
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.impl.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.features.performance.impl.domain.pagingsources.SwapFreeBenefitPagingSource
import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository
import com.miralio.features.performance.impl.domain.repositories.PerformanceSwapFreeRepository
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class SwapFreeBenefitViewModel @Inject constructor(
    private val repository: BenefitsRepository,
    private val swapFreeRepository: PerformanceSwapFreeRepository,
    dispatchers: CoroutineDispatchers,
    getAccountList: GetPerformanceAccountsUseCase,
    tradingSavingsContext: BenefitsContext,
    analytics: BenefitAnalytics,
    router: BenefitRouter,
    hideBalanceContext: HideBalanceContext
) : BaseBenefitViewModel<String, SwapFreeBenefitHistoryEvent>(
    dispatchers,
    getAccountList,
    tradingSavingsContext,
    analytics,
    router,
    hideBalanceContext,
) {

    /**
     * Null means the status has not been loaded yet; only the init block writes it, once, and it
     * is never reset.
     */
    private val mutableSwapFreeStatus = MutableStateFlow<SwapFreeStatus?>(null)

    init {
        analytics.sendViewEvent(benefitType)
        // Runs the load on the io dispatcher with the logger's exception handler attached to the
        // coroutine.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            // A failure is logged first, then replaced by SwapFreeUnknownStatus, so collectors of
            // swapFreeStatus get a value either way.
            runCatching { swapFreeRepository.getSwapFreeStatus() }
                .onFailure { logger.error(it) }
                .fold(
                    onSuccess = { status ->
                        mutableSwapFreeStatus.value = status
                    },
                    onFailure = {
                        mutableSwapFreeStatus.value = SwapFreeUnknownStatus
                    }
                )
        }
    }

    /**
     * Each read builds a new filtered flow over the same state, dropping the initial null; the
     * StateFlow underneath replays the latest status to new collectors.
     */
    val swapFreeStatus: Flow<SwapFreeStatus>
        get() = mutableSwapFreeStatus.filterNotNull()

    override val benefitType: BenefitType
        get() = BenefitType.SwapFee

    /**
     * Keys are String here, unlike the Long keys of the other benefit view models.
     */
    override fun getPagingSource(model: AccountModel?): PagingSource<String, SwapFreeBenefitHistoryEvent> {
        return SwapFreeBenefitPagingSource(repository, model)
    }
}
