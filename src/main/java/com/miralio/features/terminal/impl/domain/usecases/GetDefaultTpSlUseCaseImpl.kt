/*
 * Computes default take-profit and stop-loss prices for a calculation, but only while the tutorial
 * feature reports itself active. It waits for a terminal connection to get the account, then looks
 * up money defaults in the config for that account and the instrument's symbol. When both defaults
 * exist, the calculation converts them to prices. Otherwise the first value emitted by the default
 * calculation is the result.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.features.jalnolio.api.JalnoLio
import com.miralio.features.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import com.miralio.terminal.connection.provider.TerminalConnection

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

internal class GetDefaultTpSlUseCaseImpl @Inject constructor(
    private val tutorial: JalnoLio,
    private val defaultTPSLCalculation: DefaultTPSLCalculation,
    private val terminalConnection: TerminalConnection,
    private val config: TerminalConfig
) : GetDefaultTpSlUseCase {

    override suspend operator fun invoke(calculation: CalculationModel): TPSLValues? {
        // The connection is awaited before the tutorial check, so this call suspends until
        // connected even when it then returns null.
        val connection = terminalConnection.awaitConnection()
        val account = connection.account()

        if (!tutorial.isActive()) {
            return null
        }

        val takeProfitInMoney =
            config.getDefaultTakeProfitInMoney(account.number, calculation.instrument.symbol)
        val stopLossInMoney =
            config.getDefaultStopLossInMoney(account.number, calculation.instrument.symbol)

        return if (takeProfitInMoney != null && stopLossInMoney != null) {
            TPSLValues(
                tp = calculation.getPrice(takeProfitInMoney),
                sl = calculation.getPrice(stopLossInMoney)
            )
        } else {
            defaultTPSLCalculation.calculate(
                calculation.instrument,
                calculation.type,
                calculation.openPrice,
                1.0,
                1.0
            ).firstOrNull()
        }
    }

    companion object
}
