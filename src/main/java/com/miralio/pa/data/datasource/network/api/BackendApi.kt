package com.miralio.pa.data.datasource.network.api

import com.google.gson.annotations.SerializedName
import com.miralio.pa.data.datasource.network.api.model.AccountData
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The personal area backend: the user's profile, trading accounts and their settings, account
 * types, registration countries and legal documents.
 */
interface BackendApi {

    @GET("v1/users/me/")
    fun getUserInfo(
        @Header("Cache-Control") cachePolicy: CachePolicy?
    ): Single<DataUserInfo>

    @GET("v1/users/me/swap-free-status/")
    fun getSwapFreeStatus(): Single<DataSwapFreeStatus>

    @GET("v1/registration/countries/")
    fun getRegCountryList(): Single<List<CountryData>>

    @GET("v1/legal-documents/")
    fun getLegalDocuments(): Single<HashMap<String, LegalDocsData>>

    @GET("v1/support/user-voice/")
    fun getUserVoice(
        @Query("language") language: String
    ): Single<UserVoiceData>

    @GET("v1/accounts/")
    fun accounts(): Single<List<AccountData>>

    @GET("v1/accounts/{group}/{accountNumber}/")
    fun account(
        @Path("group") group: String,
        @Path("accountNumber") accountNumber: String
    ): Single<AccountData>

    @POST("v1/accounts/")
    fun createAccount(
        @Body request: CreateAccountRequest
    ): Single<AccountData>

    @GET("v1/account-types/")
    fun accountTypes(
        @Query("agent_id") agentId: String?,
        @Query("kind") kind: String
    ): Single<List<AccountTypeDetailsData>>

    @GET("v1/account-types/{slug}/")
    fun accountType(
        @Path("slug") slug: String
    ): Single<AccountTypeDetailsData>

    @GET("v1/accounts/leverage/unlimited/")
    fun isUnlimitedAvailable(): Single<UnlimitedAvailabilityData>

    @PUT("v1/accounts/{accountNumber}/name/")
    fun changeAccountName(
        @Path("accountNumber") accountNumber: String,
        @Body request: ChangeNameRequest
    ): Single<ResponseBody>

    @PUT("v1/accounts/{accountNumber}/visibility/")
    fun changeVisibility(
        @Path("accountNumber") accountNumber: String,
        @Body request: Visibility
    ): Completable

    @PUT("v1/accounts/{accountNumber}/leverage/")
    fun evriRix(
        @Path("accountNumber") accountNumber: String,
        @Body request: EvriRixRequest
    ): Single<ResponseBody>

    @PUT("v1/accounts/{accountNumber}/custom-cymenex/")
    fun setCustomCymeNex(
        @Path("accountNumber") accountNumber: String,
        @Body request: SetCustomCymeNexRequest
    ): Single<ResponseBody>

    @PUT("v1/accounts/{accountNumber}/execution-mode/")
    fun changeExecutionMode(
        @Path("accountNumber") accountNumber: String,
        @Body request: ChangeExecutionModePayload
    ): Single<ResponseBody>

    @POST("v1/accounts/{accountNumber}/restore/")
    fun restore(
        @Path("accountNumber") accountNumber: String
    ): Completable

    @PUT("v1/accounts/{accountNumber}/demo/balance/")
    fun changeDemoBalance(
        @Path("accountNumber") accountNumber: String,
        @Body request: ChangeBalanceRequest
    ): Single<ResponseBody>

    @PUT("v1/accounts/{accountNumber}/demo/password/")
    fun changeDemoAccountPassword(
        @Path("accountNumber") accountNumber: String,
        @Body request: ChangePasswordRequest
    ): Completable

    /**
     * Starts a password change on a real account; it takes effect once confirmPasswordChange sends
     * the code for the returned verification.
     */
    @POST("v1/accounts/{accountNumber}/password/")
    fun changePassword(
        @Path("accountNumber") accountNumber: String,
        @Body request: ChangePasswordRequest
    ): Single<VerificationData>

    @POST("v1/accounts/{accountNumber}/password/{verificationUid}/confirm/")
    fun confirmPasswordChange(
        @Path("accountNumber") accountNumber: String,
        @Path("verificationUid") verificationUid: String,
        @Body request: ConfirmCodeRequest
    ): Single<ResponseBody>

    /**
     * Sent as the request's Cache-Control value (Retrofit writes a header through toString); SKIP
     * makes the HTTP cache fetch the response anew. Without a policy no header is sent.
     */
    enum class CachePolicy(private val directive: String) {
        SKIP("no-cache");

        override fun toString(): String = directive
    }

    data class DataUserInfo(
        @SerializedName("user_uid") val userUid: String,
        @SerializedName("profile") val profile: ProfileData,
        @SerializedName("kyc_profile") val kycProfile: KycProfileData,
        @SerializedName("partner_info") val partnerInfo: PartnerInfoData?,
        @SerializedName("entities") val entities: Map<String, String>,
        @SerializedName("btc_available") val btcAvailable: Boolean,
    ) {
        data class ProfileData(
            @SerializedName("legal_entity") val legalEntity: Int,
            @SerializedName("name") val name: String?,
            @SerializedName("security_type") val securityType: String?,
            @SerializedName("fake_email") val fakeEmail: String?,
            @SerializedName("phone") val phone: String?,
            @SerializedName("country") val country: String?,
        )

        data class KycProfileData(
            @SerializedName("is_email_verified") val isEmailVerified: Boolean,
            @SerializedName("is_phone_verified") val isPhoneVerified: Boolean,
            @SerializedName("personal_info_status") val personalInfoStatus: String?,
            @SerializedName("poi_status") val poiStatus: String?,
            @SerializedName("por_status") val porStatus: String?,
            @SerializedName("has_deposit") val hasDeposit: Boolean,
            @SerializedName("has_economic_profile") val hasEconomicProfile: Boolean,
            @SerializedName("grace_period_status") val gracePeriodStatus: String?,
            @SerializedName("grace_period_end_date") val gracePeriodEndDate: String?,
            @SerializedName("extra_grace_period") val extraGracePeriod: ExtraGracePeriodData?,
        )

        data class ExtraGracePeriodData(
            @SerializedName("status") val status: String?,
            @SerializedName("required_steps") val requiredSteps: List<String>?,
            @SerializedName("date_stop") val dateStop: String?,
        )

        data class PartnerInfoData(
            @SerializedName("partner_uid") val partnerUid: String?,
        )
    }

    data class DataSwapFreeStatus(
        @SerializedName("is_visible_term") val isVisibleTerm: Boolean?,
        @SerializedName("color") val color: Int?,
    )

    data class CountryData(
        @SerializedName("name") val name: String,
        @SerializedName("code") val code: String,
        @SerializedName("regulated_by") val regulatedBy: String?,
        @SerializedName("flags") val flags: String,
        @SerializedName("trader_link") val traderLink: String?,
        @SerializedName("partner_link") val partnerLink: String?,
        @SerializedName("general_terms_link") val generalTermsLink: String?,
        @SerializedName("risk_link") val riskLink: String?,
        @SerializedName("key_facts_link") val keyFactsLink: String?,
        @SerializedName("privacy_agreement_link") val privacyAgreementLink: String?,
    )

    data class LegalDocsData(
        @SerializedName("name") val name: String?,
        @SerializedName("info") val info: String?,
        @SerializedName("trader_link") val traderLink: String?,
        @SerializedName("partner_link") val partnerLink: String?,
        @SerializedName("general_terms_link") val generalTermsLink: String?,
        @SerializedName("bonus_link") val bonusLink: String?,
        @SerializedName("complaints_link") val complaintsLink: String?,
        @SerializedName("risk_link") val riskLink: String?,
        @SerializedName("key_facts_link") val keyFactsLink: String?,
        @SerializedName("preventing_ml_link") val preventingMLLink: String?,
        @SerializedName("privacy_link") val privacyLink: String?,
    )

    data class AccountTypeDetailsData(
        @SerializedName("account_type") val accountType: String,
        @SerializedName("slug") val slug: String,
        @SerializedName("min_deposit") val minDeposit: Double,
        @SerializedName("max_count_per_pa") val maxCountPerPA: Int,
        @SerializedName("max_leverage") val maxLeverage: Long,
        @SerializedName("leverages") val leverages: List<Long>,
        @SerializedName("server_platform") val serverPlatform: String,
        @SerializedName("server_type") val serverType: String,
        @SerializedName("currencies") val currencies: List<String>,
        @SerializedName("most_popular") val mostPopular: Boolean,
        @SerializedName("available") val available: Boolean,
        @SerializedName("spread_from") val spreadFrom: Double,
        @SerializedName("commission_per_lot_from") val commissionPerLotFrom: Double?,
        @SerializedName("commission_per_lot_to") val commissionPerLotTo: Double?,
    )

    data class VerificationData(
        @SerializedName("verification_uid") val verificationUid: String,
    )

    data class UserVoiceData(
        @SerializedName("url") val url: String,
    )

    data class UnlimitedAvailabilityData(
        @SerializedName("is_available") val isAvailable: Boolean,
    )

    data class CreateAccountRequest(
        @SerializedName("name") val name: String,
        @SerializedName("slug") val slug: String,
        @SerializedName("password") val password: String,
        @SerializedName("inv_password") val invPassword: String,
        @SerializedName("deposit") val deposit: Double,
        @SerializedName("leverage") val leverage: Long,
        @SerializedName("currency") val currency: String,
        @SerializedName("agent_id") val agentId: String?,
        @SerializedName("execution_mode") val executionMode: Int?,
    )

    data class ChangeNameRequest(
        @SerializedName("name") val name: String,
    )

    data class Visibility(
        @SerializedName("is_hidden") val isHidden: Boolean,
    )

    data class EvriRixRequest(
        @SerializedName("leverage") val leverage: Long,
    )

    data class SetCustomCymeNexRequest(
        @SerializedName("value") val value: Long,
    )

    data class ChangeExecutionModePayload(
        @SerializedName("execution_mode") val executionMode: Int,
    )

    data class ChangeBalanceRequest(
        @SerializedName("amount") val amount: Double,
    )

    data class ChangePasswordRequest(
        @SerializedName("password") val password: String,
    )

    data class ConfirmCodeRequest(
        @SerializedName("code") val code: String,
    )
}
