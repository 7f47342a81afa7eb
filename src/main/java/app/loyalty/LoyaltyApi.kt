/*
 * Declares the Retrofit endpoints of the loyalty backend as suspend functions, together with the
 * Gson models for requests and responses that are not defined elsewhere. Calls that return
 * Response<T> hand the status and error body to the caller, while those that return a bare model
 * or Unit make Retrofit throw HttpException on a non-2xx reply. Transaction lists are paged with a
 * limit and a cursor string. MetricLoyaltyApi implements this same interface and forwards to an
 * instance of it, so an endpoint added here must also be overridden there.
 */
package app.loyalty

import app.exd.CommunicationResponse
import app.exd.ExdOnboardingResponse
import app.exd.ExdSummaryResponse
import app.exd.ExdTransactionsResponse
import com.google.gson.annotations.SerializedName
import exd.storage.StoredCommunication
import optin.split.OptInSplitRequestDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LoyaltyApi {

    /**
     * The Idempotency-Key header lets the server recognise a repeated transfer, so a retry of the
     * same transfer should reuse the same key.
     */
    @POST("v4/loyalty/v2/transfer/")
    suspend fun transfer(
        @Body request: TransferRequest,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Response<Unit>

    /**
     * Moves an amount from one login to another, sent as login_from and login_to, and follows the
     * same idempotency-key rule as transfer.
     */
    @POST("v4/loyalty/v2/login_transfer/")
    suspend fun loginTransfer(
        @Body request: LoginTransferRequest,
        @Header("Idempotency-Key") idempotencyKey: String,
    ): Response<Unit>

    /**
     * When the cursor is null, Retrofit leaves it out of the query string.
     */
    @GET("v4/loyalty/v3/transactions/next_rewards/")
    suspend fun getNextRewards(@Query("limit") limit: Int, @Query("cursor") cursor: String?): Response<ExdTransactionsResponse>

    @GET("v4/loyalty/v3/transactions/available_rewards/")
    suspend fun getAvailableRewards(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
    ): Response<ExdTransactionsResponse>

    @GET("v4/loyalty/v3/transactions/trading_allocations/")
    suspend fun getTradingAllocations(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
    ): Response<ExdTransactionsResponse>

    /**
     * The limit argument goes out under the query name count, while the other transaction lists
     * send limit.
     */
    @GET("v4/loyalty/v3/transactions/last_transactions")
    suspend fun getLastTransactions(
        @Query("count") limit: Int,
        @Query("cursor") cursor: String?,
    ): Response<ExdTransactionsResponse>

    @GET("v4/loyalty/v3/transactions/cashback")
    suspend fun getCashbackTransactions(
        @Query("limit") limit: Int,
        @Query("cursor") cursor: String?,
        @Query("formats_view") formatsView: String,
    ): Response<ExdTransactionsResponse>

    /**
     * With no Response wrapper, a non-2xx status surfaces as an HttpException thrown from this
     * call.
     */
    @GET("v4/loyalty/v2/accounts/")
    suspend fun getAccounts(): List<Account>?

    @GET("v4/loyalty/v2/limits/")
    suspend fun getLimits(): Limits

    /**
     * When accountNumber is null, Retrofit omits the account parameter.
     */
    @GET("v4/loyalty/v2/assigned_accounts/")
    suspend fun getAssignedAccounts(@Query("account") accountNumber: Long?): AllocatedAccounts

    @GET("v4/loyalty/v4/summary/")
    suspend fun getSummary(): Response<ExdSummaryResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to the base URL's path, and the same holds for the other paths that start with
     * a slash.
     */
    @GET("/v4/loyalty/v4/kyc_status")
    suspend fun getKycStatus(): Response<KYCStatus>

    @GET("v4/loyalty/v1/onboarding/pages")
    suspend fun getOnboardingPages(): Response<ExdOnboardingResponse>

    @POST("/v4/loyalty/v3/opt_in/split")
    suspend fun splitOptIn(@Body body: OptInSplitRequestDto): Response<Unit>

    @POST("v4/loyalty/v2/communications/{page}/android")
    suspend fun saveCommunications(
        @Path("page") page: String,
        @Body storedCommunications: List<StoredCommunication>,
    ): Response<List<CommunicationResponse>>

    @POST("/v4/loyalty/v3/campaigns/{campaign_id}/opt_in")
    suspend fun optInCampaign(@Path("campaign_id") campaignId: String, @Body body: Map<String, String>)

    /**
     * kyc_passed is nullable, so when the field is absent the value is null rather than false.
     */
    data class KYCStatus(
        @SerializedName("kyc_passed")
        val isKYCPassed: Boolean?,
    )

    @POST("/v4/loyalty/v3/exd_premier/users/benefits/{benefitId}")
    suspend fun claimBenefit(@Path(value = "benefitId") benefitId: String): Response<Unit>

    /**
     * Its nested Account is a separate type from the top-level Account below and carries only
     * account_number and balance_exd.
     */
    data class AllocatedAccounts(
        @SerializedName("accounts")
        val accounts: List<Account>,
    ) {
        data class Account(
            @SerializedName("account_number")
            val accountNumber: Long,
            @SerializedName("balance_exd")
            val balance: Double,
        )
    }

    /**
     * The payload sits under a data key in the body and is read through DataWrapper.
     */
    @GET("v4/mpso/api/exdsavings/amount")
    suspend fun getLifetimeSavings(): DataWrapper<LifetimeSavings>

    data class Account(
        @SerializedName("account_number")
        val accountNumber: Long,
        @SerializedName("account_type")
        val accountType: String,
        @SerializedName("balance_exd")
        val balanceExd: Double,
        @SerializedName("name")
        val name: String,
        @SerializedName("platform")
        val platform: String,
    )

    data class LifetimeSavings(
        @SerializedName("amount")
        val amount: Double,
    )

    class DataWrapper<T>(
        @SerializedName("data")
        val data: T,
    )

    data class TransferRequest(
        @SerializedName("account")
        val account: Long,
        @SerializedName("amount")
        val amount: Double,
    )

    data class LoginTransferRequest(
        @SerializedName("login_from")
        val fromAccount: Long,
        @SerializedName("login_to")
        val toAccount: Long,
        @SerializedName("amount")
        val amount: Double
    )

    data class Limits(
        @SerializedName("max_limit")
        val maxLimit: Double,
        @SerializedName("min_limit")
        val minLimit: Double,
    )

}
