/*
 * Pages reward or allocation history from the repository ten rows at a time and turns it into a
 * list with day headers and a show-more row. Loaded data lives in the private state flow. A
 * collector started in init combines it with the balance-hiding flag and rebuilds content whenever
 * either changes. The first page is loaded with force at construction, and later pages come from
 * requestMore, which returns early while another load is running. A failed load keeps the items
 * already loaded and flags an error.
 */
package com.miralio.features.exd.impl.presentation.transactions.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.balancehiding.api.HideBalanceContext
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.LoggerViewModel
import com.miralio.core.utils.DateUtils
import com.miralio.core.widget.Group
import com.miralio.core.widget.GroupItem
import com.miralio.features.exd.api.analytics.ExdErrorEvent
import com.miralio.features.exd.api.domain.models.ExdTransaction
import com.miralio.features.exd.api.domain.models.FilteredTransaction
import com.miralio.features.exd.api.domain.repositories.ExdRepository
import com.miralio.features.exd.impl.presentation.transactions.models.ExdTransactionModel
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionType
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionsContentModel
import com.miralio.features.exd.impl.presentation.transactions.models.TransactionsState
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsDateHeaderDelegate
import com.miralio.features.exd.impl.presentation.transactions.views.adapters.ExdTransactionsShowMoreDelegate
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch

internal class TransactionsViewModel @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: ExdRepository,
    private val type: TransactionType,
    private val analytics: AppAnalytics,
    private val hideBalanceContext: HideBalanceContext,
) : LoggerViewModel() {

    private val state = MutableStateFlow(TransactionsState())
    val content = MutableStateFlow(TransactionsContentModel())

    init {
        // forceLoading skips the in-progress check, so the first page is fetched whatever
        // isLoading the default state holds.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) { loadMore(forceLoading = true) }
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) {
            // content is written only here, and collectLatest drops an unfinished rebuild when a
            // newer state or hide flag arrives.
            state.combine(hideBalanceContext.listener()) { state, hideBalance ->
                state to hideBalance
            }.collectLatest { (state, hideBalance) ->
                content.value = state.createContentModel(hideBalance)
            }
        }
    }

    private fun MutableList<GroupItem<*>>.addItem(
        item: Any,
    ) = add(GroupItem(item, EMPTY_GROUP))

    /**
     * Wraps each stored transaction with the current hide flag on every rebuild and keeps headers
     * as they are. For example, three transactions over two days with hasMore give six rows. The
     * extra capacity slot is for the show-more row.
     */
    private fun TransactionsState.createContentModel(
        hideBalance: Boolean,
    ): TransactionsContentModel {
        val items = ArrayList<GroupItem<*>>(items.size + 1).apply {
            items.forEach { item ->
                when (val model = item.item) {
                    is ExdTransaction -> addItem(
                        item = ExdTransactionModel(transaction = model, hideBalance = hideBalance),
                    )
                    else -> add(item)
                }
            }
            if (hasMore) {
                addItem(item = ExdTransactionsShowMoreDelegate.ShowMore(isLoading = isLoading))
            }
        }
        return TransactionsContentModel(
            isLoading = isLoading,
            isError = isError,
            showEmptyContent = items.isEmpty() && !isLoading && !isError,
            items = items,
        )
    }

    private val GroupItem<*>.asTransaction: ExdTransaction?
        get() = item as? ExdTransaction

    private suspend fun getTransactions(page: Int): List<ExdTransaction> {
        // Page 2 maps to offset 20.
        val offset = page * PAGE_LIMIT
        return when (type) {
            TransactionType.NextReward -> repository.getNextRewards(limit = PAGE_LIMIT, offset = offset)
            TransactionType.AvailableReward -> repository.getAvailableRewards(limit = PAGE_LIMIT, offset = offset)
            TransactionType.TradingAllocation -> repository.getTradingAllocationHistory(
                limit = PAGE_LIMIT,
                offset = offset,
            )
        }
    }

    private suspend fun loadMore(forceLoading: Boolean) {
        // getAndUpdate sets loading and returns the prior state in one step, so of two overlapping
        // requests only the first sees isLoading false.
        val oldState = state.getAndUpdate {
            it.copy(isLoading = true, isError = false)
        }
        // Another load is already running
        if (oldState.isLoading && !forceLoading) return
        // The page advances only on success. hasMore uses the raw row count before filtering, so
        // 10 rows give true and 7 give false.
        state.value = try {
            val transactions = getTransactions(page = oldState.page)
            TransactionsState(
                page = oldState.page + 1,
                isLoading = false,
                isError = false,
                hasMore = transactions.size == PAGE_LIMIT,
                items = mergeItems(oldState.items, transactions),
            )
        } catch (cause: CancellationException) {
            // Rethrown so that cancelling viewModelScope is not logged or shown as an error.
            throw cause
        } catch (cause: Throwable) {
            logger.error(cause)
            // The error event is sent only when nothing had loaded yet, not for a failed later
            // page.
            if (oldState.items.isEmpty()) {
                val type = when (type) {
                    TransactionType.NextReward -> ExdErrorEvent.Type.HistoryNext
                    TransactionType.AvailableReward -> ExdErrorEvent.Type.HistoryAvailable
                    TransactionType.TradingAllocation -> ExdErrorEvent.Type.HistoryAllocation
                }
                analytics.sendEvent(ExdErrorEvent(type))
            }
            // The page is unchanged, so the next request retries the same offset.
            TransactionsState(
                page = oldState.page,
                isLoading = false,
                isError = true,
                hasMore = oldState.hasMore,
                items = oldState.items,
            )
        }
    }

    private fun mergeItems(
        items: List<GroupItem<*>>,
        nextPage: List<ExdTransaction>,
    ): MutableList<GroupItem<*>> {
        // Builds a new list instead of changing the old one, so the previous state's items stay as
        // they were.
        return mutableListOf<GroupItem<*>>().apply {
            addAll(items)
            nextPage.forEach { transaction ->
                if (transaction is FilteredTransaction) return@forEach
                val lastTransactionTime = lastOrNull()?.asTransaction?.transactionTime
                // A header goes in when no transaction precedes this one or the day changes. Rows
                // on Mon, Mon, Tue give Header, T, T, Header, T. Across pages the check compares
                // against the last row of the previous page.
                if (lastTransactionTime == null || !DateUtils.isSameDay(lastTransactionTime, transaction.transactionTime)) {
                    addItem(
                        item = ExdTransactionsDateHeaderDelegate.Header(
                            date = transaction.transactionTime,
                        ),
                    )
                }
                addItem(transaction)
            }
        }
    }

    fun requestMore() {
        // A coroutine is launched for each call, and overlapping calls stop at the isLoading
        // check.
        viewModelScope.launch(dispatchers.io + logger.createExceptionHandler()) { loadMore(forceLoading = false) }
    }

    private companion object {
        /**
         * The page size, which is also the row count that marks a full page for hasMore.
         */
        const val PAGE_LIMIT = 10
        private val EMPTY_GROUP = Group("")
    }
}
