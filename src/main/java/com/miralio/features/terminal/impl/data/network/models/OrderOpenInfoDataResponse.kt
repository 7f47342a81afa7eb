/*
 * Gson model of the open-information response: a commission under the data key, declared
 * non-nullable.
 */
package com.miralio.features.terminal.impl.data.network.models

import com.google.gson.annotations.SerializedName

class OrderOpenInfoDataResponse(@SerializedName("data") val data: OrderOpenInfoResponse) {
    class OrderOpenInfoResponse(@SerializedName("commission") val commission: Double)
}
