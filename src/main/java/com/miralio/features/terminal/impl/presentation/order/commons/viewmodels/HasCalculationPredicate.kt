/*
 * Filter predicate that passes only non-null calculations, so null results from the calculation
 * stream are filtered out.
 */
package com.miralio.features.terminal.impl.presentation.order.commons.viewmodels

import com.miralio.features.terminal.impl.domain.models.CalculationModel

internal class HasCalculationPredicate : suspend (CalculationModel?) -> Boolean {
    override suspend fun invoke(calculation: CalculationModel?): Boolean {
        return calculation != null
    }
}
