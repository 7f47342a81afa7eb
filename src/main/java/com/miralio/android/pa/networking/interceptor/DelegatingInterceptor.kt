package com.miralio.android.pa.networking.interceptor

import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

//TODO:
// Can we somehow return empty Response from interceptor?
// Now we just skip this interceptor and continue chain
object DelegatingInterceptor : Interceptor {
    /**
     * Order of adding decides priority: the first delegate whose filter matches handles the
     * request.
     */
    private val delegates = CopyOnWriteArrayList<Delegate>()

    fun addDelegate(delegate: Delegate) {
        delegates.add(delegate)
    }

    fun removeDelegate(delegate: Delegate) {
        delegates.remove(delegate)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // If no delegate matches, the request goes on unchanged.
        return delegates.firstOrNull { it.filter(request) }
            ?.intercept(chain)
            ?: chain.proceed(request)
    }

    interface Delegate {
        fun filter(request: Request): Boolean
        fun intercept(chain: Interceptor.Chain): Response
    }
}
