package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

/**
 * A null equityTo is passed on by LeverageRulesProvider as a null upper bound, never replaced with
 * a number.
 */
internal data class DataLeverageRule(
    @xw1.b_2("equity_from")
    val equityFrom: Double,
    @xw1.b_2("equity_to")
    val equityTo: Double?,
    @xw1.b_2("leverage")
    val leverage: Long,
)
