/*
 * Gson payload of a closed order's equity and margin level, both nullable.
 */
package com.miralio.terminal.data.models

import com.google.gson.annotations.SerializedName

class ClosedOrderInfoResponse(
    @SerializedName("equity") val equity: Double?,
    @SerializedName("margin_level") val marginLevel: Double?,
)
