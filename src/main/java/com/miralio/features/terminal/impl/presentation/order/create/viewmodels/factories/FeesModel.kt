/*
 * Holds the fee amounts for the fees row; a null commission hides the formula, and null fees show
 * a dash.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

internal data class FeesModel(
    val spread: Double,
    val commission: Double?,
    val exd: Double,
    val fees: Double?
)
