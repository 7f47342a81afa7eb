/*
 * An OkHttp interceptor that adds an AppiCrypt header carrying a cryptogram once the renderer's
 * store reports that it is enabled; without a cryptogram, the request proceeds unchanged.
 */
package app.security.ui

import cryptogram.TalsecCryptogramProvider
import okhttp3.Response
import okhttp3.Interceptor
import http.Chain
import kotlinx.coroutines.runBlocking

class TalsecInterceptor(
    val config: FlowRenderer,
    val cryptogramProvider: TalsecCryptogramProvider
) : Interceptor {

    override fun intercept(chain: Chain): Response {
        // This blocks the calling network thread until awaitEnabled returns; a false result skips
        // the cryptogram entirely.
        val cryptogram = if (runBlocking { config.store.awaitEnabled() }) {
            // The cast requires the provider to be a CryptogramProvider; any other implementation
            // throws ClassCastException.
            runBlocking { (cryptogramProvider as CryptogramProvider).getCryptogram() }
        } else {
            null
        }

        if (cryptogram != null) {
            return chain.proceed(
                chain.request.newBuilder()
                    .putHeader("AppiCrypt", cryptogram)
                    .build()
            )
        }

        return chain.proceed(chain.request)
    }
}
