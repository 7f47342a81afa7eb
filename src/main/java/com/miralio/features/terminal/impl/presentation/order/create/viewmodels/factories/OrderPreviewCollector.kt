/*
 * Streams a leverage preview for the selected instrument and order type, emitting one
 * LeverageModel per second until the collecting coroutine is cancelled. Leverage rules are fetched
 * once before the loop and reused. Leverage figures, balance, the latest TradingContext value and
 * currency are re-read on every tick.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import app.connection.AccountHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.provider.leverage.LeverageProvider
import app.flow28.TradingContext

class OrderPreviewCollector(
    private val repo: LeverageRulesProvider,
    private val availBalance: LeverageProvider,
    private val startProfit: TradingContext,
    private val account: AccountHolder,
    private val selectionScope: CalculationModel
) {
    suspend fun collect(collector: FlowCollector<LeverageModel>) {
        // Fetched once, so a null result keeps leverageRulesLoaded false and correctRule null for
        // the whole collection.
        val leverageRulesDataSnapshot = repo.fetchLeverageRules()

        while (coroutineContext.isActive) {
            val hMarginRestricted = selectionScope.instrument.hasNoMargin()

            // These three calls use the constructor property, because the local availBalance below
            // only shadows it from its own line onward.
            val openOrders = availBalance.getBaseLeverage(selectionScope.instrument, selectionScope.type)
            val equity = availBalance.getLeverage(selectionScope.instrument, selectionScope.type).toLong()
            val hedgedPossibleTrades = availBalance.hasHighMarginRequirements(selectionScope.instrument.symbol)
            val availBalance = account.account.balance.available
            // first() suspends until latest emits, so one tick can take longer than the one-second
            // delay.
            val profit = startProfit.latest.first().toDouble()
            // For example, high margin requirements with base leverage 500 and leverage 200 give
            // true.
            val isHedgedPossibleTradesExceeded = hedgedPossibleTrades && openOrders > equity
            // True when the instrument is not margin-restricted and leverage is below the
            // available balance, e.g. 100 against 250.
            val isAvailBalanceExceeded =
                !hMarginRestricted && equity < availBalance
            // First rule whose [lower, upper] range contains the profit; a missing upper bound is open-ended
            val correctRange = leverageRulesDataSnapshot
                ?.firstOrNull { rule -> profit >= rule.lower && rule.upper.let { upper -> upper == null || profit <= upper } }
            collector.emit(
                LeverageModel(
                    leverage = equity,
                    correctRule = correctRange,
                    leverageRulesLoaded = leverageRulesDataSnapshot != null,
                    profit = profit,
                    isHedgedPossibleTradesExceeded = isHedgedPossibleTradesExceeded,
                    isAvailBalanceExceeded = isAvailBalanceExceeded,
                    hMarginRestricted = hMarginRestricted,
                    currency = account.account.currency
                )
            )
            delay(1000)
        }

    }
}
