/*
 * Computes the commission for a symbol in the account currency. Accounts other than Raw and Zero
 * get 0.0. Tiers from Standard and Fee commissions are grouped by currency, and each group is
 * summed and multiplied by the bid of a quote into the account currency. The group results are
 * then added together, and any thrown error makes the result null.
 */
package app.flow.process

import account.repository.RepositoryOperations
import account4.AccountModel
import com.miralio.android.pa.api.model.AccountType
import app.coroutine3.FeedSource
import app.instrument.CommissionType
import app.instrument.Quote

public class CommissionCalculator(
    private val account: AccountModel,
    private val quotesProvider: FeedSource,
    private val instrumentProvider: RepositoryOperations,
) {

    private val commissionTypes = listOf(CommissionType.Standard, CommissionType.Fee)
    private val spreadTypes = listOf(AccountType.Raw, AccountType.Zero)

    public suspend fun calculateCommission(symbol: String): Double? {
        return try {
            createCommissionFlow(symbol)
        } catch (error: Throwable) {
            null
        }
    }

    private suspend fun createCommissionFlow(symbol: String): Double? {
        // commission only for specific account type
        if (account.type !in spreadTypes) {
            return 0.0
        }
        // Commission entries of other types are dropped, and the tiers of the rest are merged
        // before grouping.
        val commissions = instrumentProvider.fetchUser(symbol)
        val tiers = commissions.mapNotNull {
            if (it.type in commissionTypes) {
                it.tiers
            } else null
        }.flatten().groupBy {
            it.currency
        }
        // With no tiers the map is empty and the sum is 0.0.
        return tiers.map { entry ->
            // translate currency to account
            val fromCurrency = entry.key.uppercase()
            val toCurrency = account.currency
            val quote: Quote = quotesProvider.subscribeRange(fromCurrency, toCurrency, "").await()
            val commission = entry.value.sumOf { it.value }
            // For example, USD tiers of 2.0 and 3.0 with a bid of 0.9 give 4.5.
            commission * quote.bid
        }.sum()
    }
}
