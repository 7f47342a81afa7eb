/*
 * Gson balance-operation payload. Only new_balance is nullable, and it is kept as a string rather
 * than a number.
 */
package com.miralio.feature.notificationcenter.data.models.response

import com.google.gson.annotations.SerializedName

data class DataBalanceOperationResponse(

    @SerializedName("account")
    val account: Long,
    @SerializedName("new_balance")
    val newBalance: String?,
    @SerializedName("currency")
    val currency: String,
)
