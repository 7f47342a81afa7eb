/*
 * Contract for suggesting default take-profit and stop-loss prices, or null.
 */
package com.miralio.terminal.domain.usecases

import com.miralio.terminal.presentation.trade.order.CalculationModel

interface GetDefaultTpSlUseCase {

    suspend operator fun invoke(calculation: CalculationModel): TPSLValues?
}
