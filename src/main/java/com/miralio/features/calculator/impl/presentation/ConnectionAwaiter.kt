/*
 * Suspends until the view model's terminal is connected, then returns that connection.
 */
package com.miralio.features.calculator.impl.presentation

internal class ConnectionAwaiter(private val viewModel: CalculatorViewModel) {

    suspend operator fun invoke() = viewModel.terminal.awaitConnection()

}
