package app.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class PassThroughInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Passes the chain's request straight to proceed and returns that result untouched.
        return chain.proceed(chain.request())
    }
}
