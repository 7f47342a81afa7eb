/*
 * Process-wide interceptor that hands each request to the first registered delegate whose filter
 * accepts it, and otherwise lets the request proceed unchanged. Delegates can be added and removed
 * at runtime.
 */
package com.miralio.commons.network.impl.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.CopyOnWriteArrayList

object DelegatingInterceptor : Interceptor {

    interface Delegate {
        fun filter(request: Request): Boolean
        fun intercept(chain: Interceptor.Chain): Response
    }

    /**
     * Copy-on-write storage means concurrent add or remove calls never disturb an iteration in
     * progress; each lookup sees a snapshot.
     */
    private val delegates = CopyOnWriteArrayList<Delegate>()

    fun addDelegate(delegate: Delegate) {
        delegates.add(delegate)
    }

    fun removeDelegate(delegate: Delegate) {
        delegates.remove(delegate)
    }

    override fun intercept(chain: Interceptor.Chain): Response = chain.request().let {
        // Registration order decides priority when several filters match.
        delegates.firstOrNull { it.filter(chain.request()) }
            ?.intercept(chain)
            ?: chain.proceed(chain.request())
    }
}
