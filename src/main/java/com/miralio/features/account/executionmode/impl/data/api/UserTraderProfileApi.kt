package com.miralio.features.account.executionmode.impl.data.api

import com.google.gson.annotations.SerializedName
import retrofit2.http.GET

interface UserTraderProfileApi {

    @GET("v1/user/trader_profile/")
    suspend fun getUserTraderProfile(): UserTraderProfile

    data class UserTraderProfile(
        @SerializedName("execution_mode") val executionMode: ChangeExecutionModeAvailable?
    )

    enum class ChangeExecutionModeAvailable {
        @SerializedName("available")
        AVAILABLE
    }
}
