/*
 * Gson wrapper whose "data" field holds the closed-order equity payload.
 */
package com.miralio.terminal.data.models

import com.google.gson.annotations.SerializedName

class ClosedOrderInfoDataResponse(
    @SerializedName("data") val data: ClosedOrderInfoResponse
)
