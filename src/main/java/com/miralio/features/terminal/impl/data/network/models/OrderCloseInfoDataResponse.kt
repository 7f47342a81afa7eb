/*
 * Gson model of the close-information response, where equity and margin level sit under data and
 * may each be null.
 */
package com.miralio.features.terminal.impl.data.network.models

import com.google.gson.annotations.SerializedName

class OrderCloseInfoDataResponse(@SerializedName("data") val data: OrderCloseInfoResponse) {
    class OrderCloseInfoResponse(@SerializedName("equity") val equity: Double?, @SerializedName("margin_level") val marginLevel: Double?)
}
