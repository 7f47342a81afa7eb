/*
 * Specialises BaseBenefitViewModel for the swap free benefit, using a String-keyed paging source
 * of SwapFreeBenefitHistoryEvent items. It also loads the account's swap free level once from
 * PerformanceSwapFreeRepository and exposes it as a flow. Construction sends a view event and
 * starts that load on the io dispatcher. The paging source and the level load run independently,
 * so the screen may get history pages before the level, or the level before the pages.
 */
package com.miralio.performance.presentation.benefits.benefit.viewmodels

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.performance.analytics.benefits.BenefitAnalytics
import com.miralio.performance.domain.models.SwapFreeLevel
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.domain.models.benefits.SwapFreeBenefitHistoryEvent
import com.miralio.performance.domain.pagingsources.SwapFreeBenefitPagingSource
import com.miralio.performance.domain.repositories.BenefitsRepository
import com.miralio.performance.domain.repositories.PerformanceSwapFreeRepository
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class SwapFreeBenefitViewModel @Inject constructor(
    private val repository: BenefitsRepository,
    private val swapFreeRepository: PerformanceSwapFreeRepository,
    dispatchers: CoroutineDispatchers,
    getAccountList: GetPerformanceAccountsUseCase,
    tradingSavingsContext: BenefitsContext,
    analytics: BenefitAnalytics,
    router: BenefitRouter,
) : BaseBenefitViewModel<String, SwapFreeBenefitHistoryEvent>(
    dispatchers = dispatchers,
    getAccountList = getAccountList,
    tradingSavingsContext = tradingSavingsContext,
    analytics = analytics,
    router = router,
) {

    /**
     * Starts as null so that swapFreeStatus emits nothing until the first load finishes.
     */
    private val mutableSwapFreeStatus = MutableStateFlow<SwapFreeLevel?>(null)
    /**
     * filterNotNull hides the initial null, so a collector that subscribes after the load gets the
     * stored level at once, and one that subscribes earlier waits for it.
     */
    val swapFreeStatus: Flow<SwapFreeLevel>
        get() = mutableSwapFreeStatus.filterNotNull()

    init {
        analytics.sendViewEvent(benefitType)

        // Runs off the main thread, and the handler from logger receives any exception thrown
        // outside the try block.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            // Any failure in the repository call is logged and becomes UNKNOWN, so the status flow
            // still receives a value and the screen does not wait forever.
            val status = try {
                swapFreeRepository.getSwapFreeLevel()
            } catch (throwable: Throwable) {
                logger.error(throwable)
                SwapFreeLevel.UNKNOWN
            }
            // The result is stored only once, and a later equal value would not be emitted again
            // by the state flow.
            mutableSwapFreeStatus.value = status
        }
    }

    /**
     * The key here is a String, unlike the Long keys of the other benefit view models.
     */
    override fun getPagingSource(model: AccountModel?): PagingSource<String, SwapFreeBenefitHistoryEvent> =
        SwapFreeBenefitPagingSource(repository, model)

    /**
     * A getter with no backing field, so the init block above already reads SwapFee during
     * construction.
     */
    override val benefitType: BenefitType
        get() = BenefitType.SwapFee
}
