/*
 * Passes each request down the OkHttp chain unchanged, returning its response.
 */
package app.chain

import okhttp3.Interceptor.Chain
import okhttp3.Response
import okhttp3.Interceptor

class ForwardingInterceptor : Interceptor {
    override fun intercept(chain: Chain): Response = chain.proceed(chain.request())
}
