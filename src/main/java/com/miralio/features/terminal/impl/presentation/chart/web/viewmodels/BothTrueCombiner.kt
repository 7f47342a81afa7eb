/*
 * Combines two booleans with a logical AND, so the result is true only when both are.
 */
package com.miralio.features.terminal.impl.presentation.chart.web.viewmodels

object BothTrueCombiner {
    suspend fun combine(
        firstOperand: Boolean,
        secondOperand: Boolean,
    ): Boolean = firstOperand && secondOperand
}
