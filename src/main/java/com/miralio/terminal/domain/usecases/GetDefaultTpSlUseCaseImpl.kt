/*
 * Suggests default take-profit and stop-loss prices, but only while the tutorial feature is
 * active. If the config holds money amounts for both TP and SL for this account and symbol, each
 * amount is turned into a price by calculation.getPrice. Otherwise the first ATR-based result from
 * DefaultTPSLCalculation is used, with both multipliers set to 1.0.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.terminal.presentation.trade.order.CalculationModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class GetDefaultTpSlUseCaseImpl @Inject constructor(
    private val account: AccountModel,
    private val tutorial: JalnoLio,
    private val defaultTPSLCalculation: DefaultTPSLCalculation,
    private val config: TerminalConfig,
) : GetDefaultTpSlUseCase {

    override suspend fun invoke(calculation: CalculationModel): TPSLValues? {
        if(! tutorial.isActive()) return null

        val tpInCurrency =
            config.getDefaultTakeProfitInMoney(account.number, calculation.instrument.symbol)
        val slInCurrency =
            config.getDefaultStopLossInMoney(account.number, calculation.instrument.symbol)

        // Both amounts are required; if only one is configured, the ATR path is used for both TP
        // and SL.
        return if (tpInCurrency != null && slInCurrency != null) {
            TPSLValues(
                tp = calculation.getPrice(tpInCurrency),
                sl = calculation.getPrice(slInCurrency)
            )
        } else {
            // firstOrNull suspends until the quote and ATR streams have each emitted, and returns
            // null only if the flow ends without a value.
            defaultTPSLCalculation.calculate(
                instrument = calculation.instrument,
                orderType = calculation.type,
                openPrice = calculation.openPrice,
                tpAtrMultiplier = ORDER_TAKE_PROFIT,
                slAtrMultiplier = ORDER_STOP_LOSS,
            ).firstOrNull()
        }
    }

    private companion object {
        private const val ORDER_TAKE_PROFIT = 1.0
        private const val ORDER_STOP_LOSS = 1.0
    }
}
