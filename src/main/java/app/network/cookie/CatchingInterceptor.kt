/*
 * Passes each request on unchanged; its only effect is that the call is wrapped by
 * guardNetworkCall under the label CatchingInterceptor.
 */
package app.network.cookie

import okhttp3.Interceptor.Chain
import app.network.util.guardNetworkCall
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

/**
 * Runs the rest of the chain through [guardNetworkCall].
 */
class CatchingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Chain): Response {
        return guardNetworkCall("CatchingInterceptor", chain) {
            chain.proceed(chain.request())
        }
    }
}
