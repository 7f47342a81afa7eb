package com.miralio.talsec.impl

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the Talsec cryptogram as the AppiCrypt header while Talsec is enabled; a request goes out
 * unchanged when it is disabled or no cryptogram could be produced.
 */
class TalsecInterceptor @Inject constructor(
    private val config: TalsecConfig,
    private val cryptogramProvider: TalsecCryptogramProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val cryptogram = if (runBlocking { config.isEnabled() }) {
            runBlocking { cryptogramProvider.getCryptogram() }
        } else {
            null
        }

        if (cryptogram != null) {
            return chain.proceed(
                chain.request().newBuilder()
                    .header("AppiCrypt", cryptogram)
                    .build()
            )
        }

        return chain.proceed(chain.request())
    }
}
