package com.miralio.features.exd.impl.data.apis

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ExdApi {

    @GET("v1/exd/accounts/")
    suspend fun getAccounts(): List<Account>

    @GET("v1/exd/accounts/assigned/")
    suspend fun getAssignedAccounts(@Query("account_number") accountNumber: Int?): AssignedAccounts

    @GET("v1/exd/rewards/available/")
    suspend fun getAvailableRewards(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): List<AvailableReward>

    @GET("v1/exd/rewards/next/")
    suspend fun getNextRewards(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): List<NextReward>

    @GET("v1/exd/allocations/")
    suspend fun getTradingAllocationHistory(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): List<TradingAllocation>

    @GET("v1/exd/how-it-works/{model_type}/{language}/")
    suspend fun getHowItWorksLinks(
        @Path("model_type") modelType: Int,
        @Path("language") language: String
    ): HowItWorksLinks

    @GET("v1/exd/limits/")
    suspend fun getLimits(): Limits

    @GET("v1/exd/summary/")
    suspend fun getSummary(): Summary

    @POST("v1/exd/accounts/{source_account_id}/transfer/")
    suspend fun transfer(
        @Body request: TransferRequest,
        @Path("source_account_id") sourceAccountId: String
    )

    data class Account(
        @SerializedName("account_number") val accountNumber: Int,
        @SerializedName("account_type") val accountType: String,
        @SerializedName("balance") val balance: Double,
        @SerializedName("created") val created: String,
        @SerializedName("currency") val currency: String,
        @SerializedName("equity") val equity: Double,
        @SerializedName("free_margin") val freeMargin: Double,
        @SerializedName("name") val name: String,
        @SerializedName("platform") val platform: String
    )

    data class AssignedAccounts(
        @SerializedName("accounts") val accounts: List<AssignedAccount>
    )

    data class AssignedAccount(
        @SerializedName("account_number") val accountNumber: Int,
        @SerializedName("balance") val balance: Double
    )

    data class AvailableReward(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: Int,
        @SerializedName("amount") val amount: Double,
        @SerializedName("transaction_time") val transactionTime: String,
        @SerializedName("meta") val meta: JsonElement?
    )

    data class NextReward(
        @SerializedName("type") val type: String,
        @SerializedName("account_number") val accountNumber: Int,
        @SerializedName("amount") val amount: Double,
        @SerializedName("order") val order: Int,
        @SerializedName("transaction_time") val transactionTime: String
    )

    data class TradingAllocation(
        @SerializedName("type") val type: String,
        @SerializedName("id") val id: Int,
        @SerializedName("amount") val amount: Double,
        @SerializedName("transaction_time") val transactionTime: String,
        @SerializedName("meta") val meta: TradingAllocationMeta
    )

    data class TradingAllocationMeta(
        @SerializedName("order") val order: Int?,
        @SerializedName("account_number") val accountNumber: Int
    )

    data class LifetimeMeta(
        @SerializedName("month") val month: String
    )

    data class TransferMeta(
        @SerializedName("account_number") val accountNumber: Int
    )

    data class InstantMeta(
        @SerializedName("order") val order: Int,
        @SerializedName("account_number") val accountNumber: Int
    )

    data class HowItWorksLinks(
        @SerializedName("url") val url: Url
    ) {
        data class Url(
            @SerializedName("countries") val countries: Map<String, String>,
            @SerializedName("default") val defaultUrl: String
        )
    }

    data class Limits(
        @SerializedName("max_limit") val maxLimit: Double,
        @SerializedName("min_limit") val minLimit: Double
    )

    data class Summary(
        @SerializedName("currency") val currency: String,
        @SerializedName("model_type") val modelType: Int,
        @SerializedName("models") val models: List<Model>,
        @SerializedName("wallet_balance") val walletBalance: Double,
        @SerializedName("has_allocation_to_accounts") val hasAllocationToAccounts: Boolean,
        @SerializedName("accounts") val accounts: List<Account>,
        @SerializedName("accrual_date") val accrualDate: String?,
        @SerializedName("instant_accruals") val instantAccruals: Double?,
        @SerializedName("lifetime_progress") val lifetimeProgress: LifetimeProgress?
    ) {
        data class Model(
            @SerializedName("name") val name: String,
            @SerializedName("rate") val rate: Double
        )

        data class Account(
            @SerializedName("account_number") val accountNumber: Int,
            @SerializedName("balance_exd") val balanceExd: Double,
            @SerializedName("account_name") val accountName: String,
            @SerializedName("platform") val platform: String,
            @SerializedName("account_type") val accountType: String
        )
    }

    data class LifetimeProgress(
        @SerializedName("active_month_list") val activeMonthList: List<String>,
        @SerializedName("balance") val balance: Double,
        @SerializedName("is_activated") val isActivated: Boolean,
        @SerializedName("lifetime_rate") val lifetimeRate: Double,
        @SerializedName("required_month") val requiredMonth: Int
    )

    data class TransferRequest(
        @SerializedName("account_id") val accountId: Int,
        @SerializedName("amount") val amount: Double
    )
}
