package app.resume

import http.JsonBody
import http.PostEndpoint
import json.JsonField

interface UrlsApi {
    @PostEndpoint("v1/accounts/want_to_trade/")
    suspend fun fetchUrls(
        @JsonBody request: UrlsRequest,
    ): Urls

    /**
     * The platform defaults to "Android", so callers pass only the account, uid and cid.
     */
    data class UrlsRequest(
        @JsonField("account_login") private val account: Long,
        @JsonField("user_uid") private val uid: String,
        @JsonField("cid") private val cid: String,
        @JsonField("platform") private val platform: String = "Android",
    )

    data class Urls(
        @JsonField("url_rt") var apiUrl: String,
        @JsonField("url_rt_ws") var wsUrl: String,
    )
}
