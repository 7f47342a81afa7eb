/*
 * Loads candles for one symbol from the account-scoped retail endpoint, either over a time range
 * or as a count of candles from a start time. Each overload runs the suspending call inside
 * rxSingle, so the request starts on subscription and a thrown error arrives as the Single's
 * error.
 */
package com.miralio.terminal.connection.provider.candle.datasource.retail

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.model.Candle
import com.miralio.terminal.connection.provider.candle.datasource.CandleDataSource
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.RetailCandleApi
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

class RetailCandleDataSource @Inject constructor(
    private val account: AccountModel,
    private val api: RetailCandleApi
) : CandleDataSource {
    override fun candles(
        symbol: String,
        timeFrame: Int,
        to: Long,
        from: Long
    ): Single<List<Candle>> {
        // Arguments arrive as to, from but go to the API as from, to; count stays null and is left
        // out.
        return rxSingle {
            api.getCandles(
                account.number,
                symbol,
                timeFrame,
                from,
                to
            )
        }.map(CandleListMapper)
    }

    override fun candles(
        symbol: String,
        timeFrame: Int,
        from: Long,
        count: Int
    ): Single<List<Candle>> {
        // Only from and count are sent; to stays null and is left out.
        return rxSingle {
            api.getCandles(
                account.number,
                symbol,
                timeFrame,
                from,
                count = count
            )
        }.map(CandleListMapperAlt)
    }
}
