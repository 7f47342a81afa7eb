/*
 * Turns the benefits state held by a shared context into a UI state for one benefit type, plus a
 * paged history list with date separators. The init block collects the context data combined with
 * a refresh trigger on the io dispatcher, and updateData maps each BenefitsModel into mutableData.
 * history watches that state and builds a new Pager for each value: the subclass's getPagingSource
 * when the state is Data, an empty source otherwise. Paged events are then joined with an account
 * map from getAccountList, and day separators are inserted between them. Subclasses supply
 * benefitType and getPagingSource.
 */
package com.miralio.performance.presentation.benefits.benefit.viewmodels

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
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.DateUtils
import com.miralio.core.utils.RefreshTrigger
import com.miralio.performance.analytics.benefits.BenefitAnalytics
import com.miralio.performance.domain.models.benefits.BenefitEvent
import com.miralio.features.performance.api.domain.models.BenefitType
import com.miralio.performance.domain.pagingsources.createEmptyPagingSource
import com.miralio.performance.domain.usecases.GetPerformanceAccountsUseCase
import com.miralio.performance.presentation.benefits.benefit.models.BenefitHistoryItemModel
import com.miralio.features.performance.impl.presentation.benefits.benefit.models.BenefitShortAccountModel
import com.miralio.performance.presentation.benefits.benefit.routers.BenefitRouter
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.models.BenefitInfoModel
import com.miralio.features.performance.impl.presentation.benefits.commons.context.BenefitsContext
import com.miralio.features.performance.impl.presentation.benefits.commons.models.BenefitsDataModel
import com.miralio.performance.presentation.benefits.commons.models.BenefitsModel
import com.miralio.performance.presentation.common.models.BenefitsNoActivityException

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

/**
 * Key and Event are the key and item types of the paging source that the subclass returns.
 */
abstract class BaseBenefitViewModel<Key: Any, Event: BenefitEvent>(
    val dispatchers: CoroutineDispatchers,
    val getAccountList: GetPerformanceAccountsUseCase,
    val tradingSavingsContext: BenefitsContext,
    val analytics: BenefitAnalytics,
    private val router: BenefitRouter,
): BaseViewModel() {

    companion object {
        /**
         * The Pager loads 20 items per page and 40 on its first load.
         */
        private const val PAGE_SIZE = 20

        /**
         * A percent equal to this value means the percent-of-total badge is not shown.
         */
        private const val TOTAL_PERCENT = 100
    }

    abstract val benefitType: BenefitType

    /**
     * Becomes true once the first Data state passes ignoreFirstUnavailable. After that, Loading,
     * Empty and Error states also pass through, and each of them yields an empty pager.
     */
    private var passUnavailable = false
    /**
     * Holds the most recently created source, so that the next state can invalidate it and stop
     * the old pager.
     */
    private var source: PagingSource<Key, Event>? = null

    private val refreshTrigger = RefreshTrigger()
    /**
     * Starts as Loading with no account, so account stays null until updateData first runs.
     */
    private val mutableData = MutableStateFlow<BenefitInfoModel>(BenefitInfoModel.Loading(null))

    abstract fun getPagingSource(account: AccountModel?): PagingSource<Key, Event>

    /**
     * A failed account load is logged and replaced by an empty list. History items then carry a
     * null account instead of failing the flow. The map is keyed by account number, and
     * convertHistory looks it up by the event's login as a string.
     */
    val accountsInfo = getAccountList.execute(Unit)
        .onErrorReturn {
            logger.error(it)

            listOf()
        }
        .map { accounts -> accounts.associate { Pair(it.number, BenefitShortAccountModel(it)) } }
        .asFlow()

    val account: AccountModel?
        get() = mutableData.value.account

    val data: Flow<BenefitInfoModel>
        get() = mutableData.filterNotNull()

    /**
     * transformLatest cancels the previous pager's emission when a new state arrives. cachedIn
     * shares the loaded pages across collectors for as long as viewModelScope lives.
     */
    val history = data
        .ignoreFirstUnavailable()
        .transformLatest {
            source?.invalidate()
            emitAll(createPager {
                when {
                    it.isHistoryAvailable() -> getPagingSource(it.account)
                    else -> createEmptyPagingSource<Key, Event>()
                }
                    // Remember the source so the next state can invalidate it
                    .also { source = it }
            }.flow)
        }
        .convertHistory()
        .cachedIn(viewModelScope)

    init {
        // collectLatest cancels an unfinished updateData when a newer combined value arrives.
        viewModelScope.launch(dispatchers.io) {
            refreshTrigger
                .combine(tradingSavingsContext.data.asFlow())
                .collectLatest { updateData(it) }
        }
    }

    private fun createPager(factory: () -> PagingSource<Key, Event>): Pager<Key, Event> =
        Pager(config = PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE * 2), pagingSourceFactory = factory)

    private fun getPercentOfTotal(model: BenefitsDataModel.BenefitModel): BenefitInfoModel.Data.PercentOfTotal? {
        return when {
            // With the flag on, percent 45 gives PercentOfTotal(45). Percent 100, or the flag off,
            // gives null.
            tradingSavingsContext.percentOfTotalVisible && model.percent != TOTAL_PERCENT -> {
                BenefitInfoModel.Data.PercentOfTotal(model.percent)
            }
            else -> null
        }
    }

    // Skips states without history until the first state with history has been passed
    private fun Flow<BenefitInfoModel>.ignoreFirstUnavailable(): Flow<BenefitInfoModel> = filter {
        when {
            !passUnavailable -> when {
                !it.isHistoryAvailable() -> false
                else -> {
                    passUnavailable = true

                    true
                }
            }

            else -> true
        }
    }

    /**
     * combine emits the paged data again whenever the account map emits, so account details can
     * fill in after the events have loaded.
     */
    private fun Flow<PagingData<Event>>.convertHistory(): Flow<PagingData<BenefitHistoryItemModel<Event>>> = combine(accountsInfo) { event, accounts ->
        event.map { BenefitHistoryItemModel.EventItem(it, accounts[it.login.toString()]) }
    }.map {
        // insertSeparators calls the lambda for each adjacent pair, with before set to null at the
        // start of the list and after set to null at the end.
        it.insertSeparators { before: BenefitHistoryItemModel.EventItem<Event>?, after: BenefitHistoryItemModel.EventItem<Event>? ->
            shouldSeparate(before?.date, after?.date)?.let { BenefitHistoryItemModel.DateSeparatorItem(it) }
        }
    }

    fun openTooltip() {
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

    private fun BenefitInfoModel.isHistoryAvailable(): Boolean = this is BenefitInfoModel.Data

    /**
     * With before null and after on some day, a separator for after heads the list. Two dates on
     * the same day give null, and a null after at the end gives null.
     */
    private fun shouldSeparate(before: Date?, after: Date?): Date? = when {
        after == null -> null
        before == null || !DateUtils.isSameDay(before, after) -> after

        else -> null
    }

    fun refresh() {
        refreshTrigger.trigger()
    }

    private fun updateData(data: BenefitsModel) {
        val account = data.account
        // Picks the model that matches benefitType. A null model, or one marked isEmpty, becomes
        // Empty.
        val newData = when (data) {
            is BenefitsDataModel -> when (val model = when (benefitType) {
                BenefitType.CymeNex -> data.sopModel
                BenefitType.SwapFee -> data.swapModel
                BenefitType.NegativeBalance -> data.nbpModel
            }?.takeUnless { it.isEmpty }) {
                is BenefitsDataModel.BenefitModel -> {
                    val percentOfTotal = getPercentOfTotal(model)

                    BenefitInfoModel.Data(
                        account = account,
                        percentOfTotal = percentOfTotal,
                        model = model
                    )
                }

                else -> BenefitInfoModel.Empty(account)
            }

            is BenefitsModel.Error -> when (data.error) {
                is BenefitsNoActivityException -> BenefitInfoModel.Empty(account)

                else -> BenefitInfoModel.Error(account)
            }
            is BenefitsModel.Loading -> BenefitInfoModel.Loading(account)
        }

        // StateFlow ignores a value equal to the current one. A new value rebuilds the history
        // pager once the first Data state has been seen.
        mutableData.value = newData
    }

    fun setAccount(account: AccountModel?) {
        // Does not touch mutableData directly. The new account reaches updateData only when it
        // comes back through the context's data stream.
        tradingSavingsContext.setAccount(account)
    }
}
