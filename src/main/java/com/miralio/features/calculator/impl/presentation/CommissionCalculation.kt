/*
 * Waits for the terminal connection, then asks it for the commission per lot of the bundle's
 * instrument symbol.
 */
package com.miralio.features.calculator.impl.presentation

internal class CommissionCalculation(
    private val viewModel: CalculatorViewModel,
    private val bundle: RunCalculationBundle
) {

    suspend operator fun invoke() =
        viewModel.terminal.awaitConnection().getCommissionPerLot().invoke(bundle.instrument.symbol)

}
