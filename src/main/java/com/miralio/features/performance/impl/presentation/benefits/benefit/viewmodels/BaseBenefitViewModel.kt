/*
 * Turns benefit data for one benefit type into a screen state and a paged, date-grouped history
 * list. Context data and the hide-balance flag are combined and passed to updateData, which writes
 * mutableData. The data flow then feeds history. Each state that gets through
 * ignoreFirstUnavailable invalidates the previous paging source and builds a new Pager.
 * convertHistory then attaches account details and inserts day separators. The fields mutableData,
 * source and passUnavailable hold state shared between these flows. Subclasses choose benefitType
 * and supply getPagingSource.
 */
package com.miralio.features.performance.impl.presentation.benefits.benefit.viewmodels

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.refreshtrigger.RefreshTrigger
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.features.performance.impl.analytics.benefits.BenefitAnalytics
import com.miralio.features.performance.impl.domain.models.benefits.BenefitEvent
import com.miralio.features.performance.impl.domain.pagingsources.createEmptyPagingSource
import com.miralio.features.performance.impl.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitShortAccountModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.models.BenefitInfoModel
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsModel
import com.miralio.features.performance.impl.presentation.common.models.BenefitsNoActivityException
import java.util.Date
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Key is the paging key and Event the history item type that subclasses page through.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal abstract class BaseBenefitViewModel<Key : Any, Event : BenefitEvent>(
    val dispatchers: CoroutineDispatchers,
    val getAccountList: GetPerformanceAccountsUseCase,
    val tradingSavingsContext: BenefitsContext,
    val analytics: BenefitAnalytics,
    private val router: BenefitRouter,
    val hideBalanceContext: HideBalanceContext,
) : BaseViewModel() {

    /**
     * Picks which model updateData reads and which information screen openTooltip opens.
     */
    abstract val benefitType: BenefitType

    private val refreshTrigger = RefreshTrigger()
    /**
     * Starts as Loading(null), so data has a Loading state before any context data arrives.
     */
    private val mutableData = MutableStateFlow<BenefitInfoModel>(BenefitInfoModel.Loading(null))

    /**
     * On error it logs and falls back to an empty list, so history items get a null account
     * instead of the stream failing. Keys are account numbers, and history events are matched to
     * them by login.toString().
     */
    val accountsInfo: Flow<Map<String, BenefitShortAccountModel>> = getAccountList.execute(Unit)
        .onErrorReturn {
            logger.error(it)
            emptyList()
        }
        .map { accounts -> accounts.associate { it.number to BenefitShortAccountModel(it) } }
        .asFlow()

    /**
     * transformLatest drops the previous pager's collection whenever a new state arrives.
     * Invalidating the old source first marks it stale before the replacement pager starts.
     */
    val history: Flow<PagingData<BenefitHistoryItemModel<Event>>> = convertHistory(
        data
            .ignoreFirstUnavailable()
            .transformLatest { info ->
                source?.invalidate()
                emitAll(
                    createPager {
                        // Pager calls this factory again for each new generation after an
                        // invalidation, so source always holds the most recently created instance.
                        val pagingSource: PagingSource<Key, Event> =
                            if (isHistoryAvailable(info)) {
                                // Only Data states page real history. Loading, Empty or Error
                                // states that arrive after the first Data state get an empty
                                // source, which clears the list.
                                getPagingSource(info.account)
                            } else {
                                createEmptyPagingSource()
                            }
                        source = pagingSource
                        pagingSource
                    }.flow
                )
            }
    )
        .cachedIn(viewModelScope)

    /**
     * Set once by ignoreFirstUnavailable and never reset here.
     */
    internal var passUnavailable = false
    internal var source: PagingSource<Key, Event>? = null

    init {
        // flatMapLatest drops the previous context subscription on each refresh trigger. combine
        // re-runs updateData when either the context data or the hide-balance flag changes. For
        // example, toggling balance hiding writes a new Data state with the same model, which
        // passes the filter and rebuilds the history pager.
        viewModelScope.launch(dispatchers.io) {
            refreshTrigger.flow
                .flatMapLatest {
                    tradingSavingsContext.data.asFlow().filterNotNull()
                }
                .combine(hideBalanceContext.listener()) { model, hideBalance -> model to hideBalance }
                .collectLatest { (model, hideBalance) ->
                    updateData(model, hideBalance)
                }
        }
    }

    abstract fun getPagingSource(newAccount: AccountModel?): PagingSource<Key, Event>

    // The pages are cached before the account list joins them: each new list maps the same pages again.
    private fun convertHistory(origin: Flow<PagingData<Event>>): Flow<PagingData<BenefitHistoryItemModel<Event>>> =
        origin
            .cachedIn(viewModelScope)
            .combine(accountsInfo) { data, accounts ->
                data.map {
                    BenefitHistoryItemModel.EventItem(
                        it,
                        accounts[it.login.toString()]
                    )
                }
            }
            .map { pagingData ->
                pagingData
                    .insertSeparators<BenefitHistoryItemModel.EventItem<Event>, BenefitHistoryItemModel<Event>> { before, after ->
                        shouldSeparate(before?.date, after?.date)
                            ?.let { BenefitHistoryItemModel.DateSeparatorItem(it) }
                    }
            }

    /**
     * With PAGE_SIZE 20, the first load asks for 40 items and later loads ask for 20.
     */
    internal fun createPager(factory: () -> PagingSource<Key, Event>): Pager<Key, Event> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE * 2
            ),
            pagingSourceFactory = factory
        )

    /**
     * Percent is shown only when the context allows it and the benefit is not the whole total. For
     * example, 100 gives null and 35 gives PercentOfTotal(35).
     */
    private fun getPercentOfTotal(benefit: BenefitsDataModel.BenefitModel): BenefitInfoModel.Data.PercentOfTotal? {
        if (tradingSavingsContext.percentOfTotalVisible
            && benefit.percent != TOTAL_PERCENT
        ) {
            return BenefitInfoModel.Data.PercentOfTotal(benefit.percent)
        }
        return null
    }

    // Skips states without history until the first state with history has passed.
    private fun Flow<BenefitInfoModel>.ignoreFirstUnavailable() = filter {
        // For a sequence Loading, Empty, Data, Loading, the first two are dropped, Data passes and
        // sets the flag, and the last Loading passes too.
        when {
            passUnavailable -> true
            !isHistoryAvailable(it) -> false
            else -> {
                passUnavailable = true
                true
            }
        }
    }

    /**
     * Reads the current state synchronously, so it is null while the initial Loading(null) holds.
     */
    fun getAccount(): AccountModel? = mutableData.value.account

    val data: Flow<BenefitInfoModel>
        get() = mutableData.filterNotNull()

    /**
     * Only Data counts as having history; Loading, Empty and Error do not.
     */
    internal fun isHistoryAvailable(item: BenefitInfoModel): Boolean = item is BenefitInfoModel.Data

    // Returns the later date when it starts a new day, otherwise null.
    internal fun shouldSeparate(before: Date?, after: Date?): Date? =
        if (after == null || (before != null && DateUtils.isSameDay(before, after))) null else after

    /**
     * Each branch keeps the account, so getAccount stays valid in every state.
     */
    internal fun updateData(value: BenefitsModel, hideBalance: Boolean) {
        mutableData.value = when (value) {
            is BenefitsDataModel -> {
                (when (benefitType) {
                    // An empty model for the selected type, or a missing swapModel, falls through
                    // to Empty.
                    BenefitType.NegativeBalance -> value.nbpModel.takeIf { !it.isEmpty() }
                    BenefitType.CymeNex -> value.sopModel.takeIf { !it.isEmpty() }
                    BenefitType.SwapFee -> value.swapModel?.takeIf { !it.isEmpty() }
                })?.let {
                    BenefitInfoModel.Data(
                        value.account,
                        it,
                        getPercentOfTotal(it),
                        hideBalance
                    )
                } ?: BenefitInfoModel.Empty(value.account)
            }
            is BenefitsModel.Error -> when (value.error) {
                is BenefitsNoActivityException ->
                    BenefitInfoModel.Empty(value.account)
                else ->
                    BenefitInfoModel.Error(value.account)
            }
            is BenefitsModel.Loading -> BenefitInfoModel.Loading(value.account)
        }
    }

    fun openTooltip() {
        // The analytics event is sent before navigation, for every benefit type.
        analytics.sendTooltipEvent(benefitType)
        when (benefitType) {
            BenefitType.CymeNex -> router.openCymeNexProtectionInformation()
            BenefitType.SwapFee -> router.openSwapFreeInformation()
            BenefitType.NegativeBalance -> router.openNegativeBalanceProtectionInformation()
        }
    }

    fun openTotalSavings() {
        router.openTotalSavings()
    }

    fun refresh() {
        // Restarts the context subscription set up in init.
        refreshTrigger.trigger()
    }

    fun setAccount(account: AccountModel?) {
        // The account change reaches mutableData only through the context's data flow collected in
        // init, not directly.
        tradingSavingsContext.setAccount(account)
    }

    companion object {
        private const val PAGE_SIZE = 20
        private const val TOTAL_PERCENT = 100
    }
}
