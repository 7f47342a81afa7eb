/*
 * Declares a Retrofit service with one POST call. It sends an account login, a user uid, a cid and
 * a platform name, and receives a REST URL and a WebSocket URL.
 */
package app.resume

import retrofit2.http.Body
import retrofit2.http.POST
import com.google.gson.annotations.SerializedName

interface UrlsApi {
    @POST("v1/accounts/want_to_trade/")
    suspend fun fetchUrls(
        @Body request: UrlsRequest,
    ): Urls

    /**
     * Gson writes these private fields under their `SerializedName` keys. `platform` is sent as
     * "Android" unless the caller passes another value.
     */
    data class UrlsRequest(
        @SerializedName("account_login") private val account: Long,
        @SerializedName("user_uid") private val uid: String,
        @SerializedName("cid") private val cid: String,
        @SerializedName("platform") private val platform: String = "Android",
    )

    data class Urls(
        @SerializedName("url_rt") var apiUrl: String,
        @SerializedName("url_rt_ws") var wsUrl: String,
    )
}
