/*
 * Bundles the leverage, an optional rule, equity, the limit flags and a currency; mode 0 of
 * OrderInfoCollector reads it to build the leverage row.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import formula.FormulaLeverageRule

internal data class LeverageModel(
    val leverage: Long,
    val leverageRule: FormulaLeverageRule?,
    val hasLeverageRules: Boolean,
    val equity: Double,
    val isLimitedByHmr: Boolean,
    val isLimitedByEquity: Boolean,
    val isLimitedByFixedMargin: Boolean,
    val currency: String
)
