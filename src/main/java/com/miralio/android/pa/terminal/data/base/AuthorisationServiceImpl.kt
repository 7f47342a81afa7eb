/*
 * Fetches per-account authorisation bundles, which hold a retail API URL and a websocket URL, by
 * posting a JSON token request to the terminal auth endpoint. Each account's pending or finished
 * load is kept as a shared Deferred. getAuthorisationBundle checks that map under a mutex, starts
 * loadAuthorizationBundle in the service's own scope when no usable entry exists, and every caller
 * awaits the same result. Failed or cancelled loads are replaced on the next call, and forceUpdate
 * always starts a new load.
 */
package com.miralio.android.pa.terminal.data.base

import com.miralio.android.pa.api.model.Profile
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.network.api.clients.JwtAuthorizedClient
import com.miralio.commons.network.api.urls.TerminalAuthUrl
import com.miralio.core.di.ProfileScope
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

@ProfileScope
class AuthorisationServiceImpl @Inject constructor(
    @JwtAuthorizedClient private val okHttpClient: OkHttpClient,
    @TerminalAuthUrl private val url: String,
    private val gson: Gson,
    @Named("CID") private val cid: String,
    private val profile: Profile,
    private val dispatchers: CoroutineDispatchers,
) : AuthorisationService {

    /**
     * Holding the Deferred rather than the value lets concurrent callers for one account share a
     * single request. Entries are overwritten, never removed.
     */
    private val bundles = mutableMapOf<String, Deferred<AuthorisationService.AuthorisationBundle>>()
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still run.
     */
    private val loadScope = CoroutineScope(SupervisorJob() + dispatchers.io)

    override suspend fun getAuthorisationBundle(
        accountNumber: String,
        forceUpdate: Boolean,
    ): AuthorisationService.AuthorisationBundle = coroutineScope {
        // The lock covers only the lookup and launch; awaiting happens outside it. The load runs
        // in the service's own scope, so cancelling one caller does not cancel the
        // shared result for others waiting on it.
        mutex.withLock {
            // Reuse a running or successfully completed request unless an update is forced
            bundles[accountNumber]
                ?.takeIf { !forceUpdate && (it.isActive || (it.isCompleted && !it.isCancelled)) }
                ?: loadScope.async { loadAuthorizationBundle(accountNumber) }.also { bundles[accountNumber] = it }
        }.await()
    }

    /**
     * A non-numeric accountNumber makes toLong throw inside async. The Deferred then fails, so
     * awaiters get the exception and the next call retries.
     */
    private suspend fun loadAuthorizationBundle(accountNumber: String): AuthorisationService.AuthorisationBundle =
        withContext(dispatchers.io) {
            val request = Request.Builder()
                .url(url)
                .post(
                    gson.toJson(
                        TokenAccessRequest(
                            accountNumber.toLong(),
                            profile.userUid,
                            cid
                        )
                    )
                        .toRequestBody(JSON)
                )
                .build()
            FirebasePerfOkHttpClient.execute(okHttpClient.newCall(request)).use {
                if (!it.isSuccessful) {
                    // A non-success response uses its body text as the exception message, which is
                    // empty when there is no body.
                    throw IllegalStateException(it.body?.string().orEmpty())
                } else {
                    // Gson returns null for an empty body, so the !! turns that case into a
                    // NullPointerException. A missing body gets its own message instead.
                    map(
                        it.body?.string()
                            ?.let { gson.fromJson(it, TokenAccessResponse::class.java)!! }
                            ?: throw IllegalStateException("Authorization response is null")
                    )
                }
            }
        }

    data class TokenAccessRequest(
        @SerializedName("account_login")
        val account: Long,
        @SerializedName("user_uid")
        val uid: String,
        @SerializedName("cid")
        val cid: String,
        @SerializedName("platform")
        val platform: String = "Android",
    )

    /**
     * Both fields are nullable, so absent keys pass through to the bundle as null.
     */
    data class TokenAccessResponse(
        @SerializedName("url_rt")
        val retailApiUrl: String?,
        @SerializedName("url_rt_ws")
        val retailApiWsUrl: String?,
    )

    private fun map(from: TokenAccessResponse): AuthorisationService.AuthorisationBundle =
        AuthorisationService.AuthorisationBundle(
            retailApiUrl = from.retailApiUrl,
            retailApiWsUrl = from.retailApiWsUrl,
        )

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    }
}
