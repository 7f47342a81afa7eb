/*
 * Points each request at the retail API URL from the account's authorisation bundle, blocking the
 * network thread while the suspending lookup runs. A missing bundle or URL, or any other
 * throwable, becomes an IOException.
 */
package com.miralio.android.pa.networking.interceptor

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.pa.terminal.data.base.AuthorisationService
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RetailUrlInterceptor @Inject constructor(
    private val account: AccountModel,
    private val authorisationService: AuthorisationService
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return try {
            val number = account.number
            val baseUrl = runBlocking {
                authorisationService.getAuthorisationBundle(number, false)
                    ?.retailApiUrl ?: throw IOException("url is null")
            }
            chain.proceed(chain.request().replaceBaseUrl(baseUrl))
        } catch (e: Throwable) {
            throw IOException(e)
        }
    }

    private fun Request.replaceBaseUrl(url: String): Request {
        return newBuilder().url(
            this.url.toString()
                .replace("${this.url.scheme}://${this.url.host}", url.trimEnd('/'))
        ).build()
    }
}
