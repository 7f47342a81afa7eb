/*
 * Holds one leverage rule parsed by Gson from JSON keys equity_from, equity_to and leverage;
 * equityTo may be absent.
 */
package com.miralio.features.terminal.impl.presentation.order.create.viewmodels.factories

import com.google.gson.annotations.SerializedName

internal data class DataLeverageRule(
    @SerializedName("equity_from")
    val equityFrom: Double,
    @SerializedName("equity_to")
    val equityTo: Double?,
    @SerializedName("leverage")
    val leverage: Long,
)
