package com.miralio.features.terminal.impl.data.network.models

import com.google.gson.annotations.SerializedName

/**
 * Close-info reply; equity and margin level are read from "data".
 */
internal class OrderCloseInfoDataResponse(@SerializedName("data") val data: OrderCloseInfoResponse) {
    internal class OrderCloseInfoResponse(@SerializedName("equity") val equity: Double, @SerializedName("margin_level") val marginLevel: Double)
}
