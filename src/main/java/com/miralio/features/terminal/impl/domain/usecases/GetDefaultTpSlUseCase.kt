/*
 * Contract for computing default take-profit and stop-loss values for a calculation, or null.
 */
package com.miralio.features.terminal.impl.domain.usecases

import com.miralio.features.terminal.impl.domain.models.CalculationModel

interface GetDefaultTpSlUseCase {
    suspend operator fun invoke(calculation: CalculationModel): TPSLValues?
}
