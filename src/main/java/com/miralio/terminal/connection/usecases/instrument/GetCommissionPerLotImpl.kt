/*
 * Sums the per-lot commission for a symbol in the account currency, charging only Raw and Zero
 * accounts and returning 0.0 for all others. Standard and Fee commission tiers are grouped by
 * currency, and each group's total is converted with the cross-rate bid before the groups are
 * summed.
 */
package com.miralio.terminal.connection.usecases.instrument

import com.miralio.android.pa.api.model.AccountType
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Commission
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.quote.QuotesProvider
import com.miralio.terminal.connection.usecases.commission.GetCommissionPerLot
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.rx2.awaitSingle
import javax.inject.Inject

class GetCommissionPerLotImpl @Inject constructor(
    private val account: AccountModel,
    private val quotesProvider: QuotesProvider,
    private val instrumentProvider: InstrumentProvider,
) : GetCommissionPerLot {

    private val commissionTypes = listOf(Commission.Type.Standard, Commission.Type.Fee)
    private val accountTypes = listOf(AccountType.Raw, AccountType.Zero)

    override suspend fun invoke(symbol: String): Double? {
        if (accountTypes.contains(account.type)) {
            // Each currency group suspends on its own rate lookup in turn; when no tiers remain,
            // the sum is 0.0.
            return instrumentProvider.getCommissions(symbol)
                .awaitSingle()
                .filter { it.type in commissionTypes }
                .map { it.tiers }
                .flatten()
                .groupBy { it.currency }
                .map { (currency, tiers) ->
                    val rate = quotesProvider.cross(currency, account.currency)
                        .awaitFirst()
                        .bid
                    // Example: USD tiers 3 and 2 at rate 1.0 plus a EUR tier of 4 at rate 1.1 give
                    // 5.0 + 4.4 = 9.4.
                    tiers.sumOf { it.value } * rate
                }.sumOf { it }
        }
        return 0.0
    }
}
