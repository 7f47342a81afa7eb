/*
 * Supplies two helpers for the portfolio order list. fetchDateAndTotal builds a per-day
 * GroupHeader from two neighbouring paging items and is called by filterAndGroup's separator step.
 * loadAccounts returns a collector block that emits a profile's accounts, mapping each query
 * emission through repository.toAccounts. When asked, it first waits for a login state.
 */
package app.balance

import app.account.query.QueryCallable
import app.account.repository2.AccountRepository
import app.currency.CurrencyInfo
import app.dates.isSameDayAs
import account5.Profile
import app.terminal.TerminalState
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.dispatch11.w_2

/**
 * Returns null when no header belongs between the pair: when the following item is not an
 * OrderModel, as at the end of the list, or when both orders fall on the same day. A null previous
 * item, as before the first order, gets a header.
 */
internal suspend fun fetchDateAndTotal(
    previousItem: Any?,
    nextItem: Any?,
    viewModel: PortfolioViewModel,
    state: TerminalState,
    isHideBalance: Boolean
): GroupHeader? {
    val previousDate: Date? =
        when (previousItem) {
            is OrderModel -> Date(previousItem.order.timestamp)
            else -> null
        }
    val currentDate: Date =
        when (nextItem) {
            is OrderModel -> Date(nextItem.order.timestamp)
            else -> return null
        }

    // A header goes only before the first order of each day
    if (previousDate != null && previousDate.isSameDayAs(currentDate)) return null

    // Computes the day's total on the view model's computation context; a null total is passed
    // through to the header unchanged.
    val total: Double? = withContext(viewModel.coroutineScope) { state.totalProfit(currentDate) }

    val currency = CurrencyInfo.of(state.account).currency

    return GroupHeader(
        date = currentDate,
        totalProfit = total,
        currency = currency,
        isHideBalanceEnabled = isHideBalance
    )
}

internal fun loadAccounts(
    repository: AccountRepository,
    waitForSync: Boolean
): suspend FlowCollector<Any?>.(Profile) -> Unit = { user ->
    if (waitForSync) {
        // Suspends until the login state first holds a non-null value; that value itself is
        // discarded.
        repository.loginState.state.filterNotNull().first()
    }
    val accountLoader = repository.accountLoader
    val query = w_2.a(1, "SELECT * FROM accounts where profileId = ?")
    query.i(1, user.id)
    val accounts = w_2.b(accountLoader.database, arrayOf("accounts"), QueryCallable(accountLoader, query, 4))
    emitAll(accounts.map { repository.toAccounts(it) })
}
