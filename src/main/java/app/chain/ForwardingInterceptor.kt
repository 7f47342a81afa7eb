package app.chain

import chains.Chain
import functions.HttpResponse
import functions.Interceptor

class ForwardingInterceptor : Interceptor {
    /**
     * Passes the request on unchanged and returns the downstream response as is.
     */
    override fun intercept(chain: Chain): HttpResponse = chain.proceed(chain.request)
}
