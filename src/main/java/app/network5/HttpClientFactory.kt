/*
 * Builds one OkHttpClient per ClientConfig, and every client runs its calls on the shared thread
 * pool executor. Fixed error-handling interceptors, retry, redirect and DNS settings come first.
 * The config flags then decide which auth, optional interceptors, cache and timeouts are added.
 * ApiServiceFactory calls createClient for each service, and a config's configure hook gets the
 * last chance to adjust or replace the builder.
 */
package app.network5

import android.content.Context
import app.chain.ForwardingInterceptor
import app.domain.ProviderKind
import app.domain.ClientConfig
import app.network.cookie.CatchingInterceptor
import app.network.cookie.DynamicDomainInterceptor
import app.network.cookie.GzipRequestInterceptor
import app.network.cookie.QueuedErrorInterceptor
import app.network.cookie.TokenAuthInterceptor
import app.network.interceptor.PassThroughInterceptor
import app.network2.DnsResolver
import app.security.ui.InterceptorHolder
import com.miralio.commons.network.impl.interceptor.BearerTokenAuthInterceptor
import com.miralio.commons.network.impl.interceptor.HeaderInterceptor
import com.miralio.commons.network.impl.interceptor.JwtTokenAuthInterceptor
import com.miralio.commons.network.impl.interceptor.partner.PartnershipInterceptor
import com.miralio.commons.network.impl.quanetra.QuaneTra
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import quanetra.QuaneTraInterceptor
import app.thread.pool.ThreadPool
import java.io.File
import java.util.concurrent.TimeUnit

class HttpClientFactory(
    private val context: Context,
    private val threadPool: ThreadPool,
    private val quaneTra: QuaneTra,
    private val quaneTraInterceptor: QuaneTraInterceptor,
    private val dynamicUrlInterceptor: DynamicDomainInterceptor,
    private val headerInterceptor: HeaderInterceptor,
    private val talsecInterceptorProvider: InterceptorHolder,
    private val loggingInterceptor: ForwardingInterceptor,
    partnerCookiesInterceptor: PartnershipInterceptor,
    private val chuckerInterceptor: PassThroughInterceptor,
    private val jwtTokenAuthInterceptor: JwtTokenAuthInterceptor,
    private val bearerTokenAuthInterceptor: BearerTokenAuthInterceptor,
    private val noPrefixTokenAuthInterceptor: TokenAuthInterceptor,
    private val gzipInterceptor: GzipRequestInterceptor
) {

    fun createClient(config: ClientConfig): OkHttpClient {
        val builder = OkHttpClient.Builder().apply {
            // Each client gets its own Dispatcher, but they all share one executor, so thread
            // limits come from the pool and not from each client.
            dispatcher(Dispatcher(threadPool.executor))

            // Application interceptors run in the order they are added, so these two wrap every
            // interceptor added after them.
            addInterceptor(CatchingInterceptor())
            addInterceptor(QueuedErrorInterceptor)

            retryOnConnectionFailure(true)
            followSslRedirects(true)
            followRedirects(true)

            dns(DnsResolver())

            // At most one auth interceptor is added. A null provider adds none, and NONE still
            // adds noPrefixTokenAuthInterceptor.
            when (config.provider) {
                ProviderKind.JWT -> addInterceptor(jwtTokenAuthInterceptor)
                ProviderKind.BEARER -> addInterceptor(bearerTokenAuthInterceptor)
                ProviderKind.NONE -> addInterceptor(noPrefixTokenAuthInterceptor)
                null -> {}
            }

            // QuaneTra, Chucker and gzip are added as network interceptors. They run once per
            // network request, which includes each redirect and retry, and not once per call.
            if (config.quaneTraEnabled) addNetworkInterceptor(quaneTraInterceptor)
            if (config.dynamicDomainEnabled) addInterceptor(dynamicUrlInterceptor)
            if (config.headersEnabled) addInterceptor(headerInterceptor)
            if (config.talsecEnabled) addInterceptor(talsecInterceptorProvider.talsecInterceptor)
            if (config.loggingEnabled) addInterceptor(loggingInterceptor)
            if (config.chuckerEnabled) addNetworkInterceptor(chuckerInterceptor)

            // Only whether cacheConfig is present matters here. Every cached client uses the same
            // directory and a 1048576-byte (1 MiB) limit.
            config.cacheConfig?.let {
                val cacheDir = File(context.cacheDir, "exd_resources_api_cache")
                cache(Cache(cacheDir, 1048576L))
            }

            // Timeouts are passed as whole milliseconds. An unset timeout keeps OkHttp's default.
            config.connectTimeout?.let {
                connectTimeout(it.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            }

            config.readTimeout?.let {
                readTimeout(it.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            }

            if (config.gzipEnabled) {
                addNetworkInterceptor(gzipInterceptor)
            }
        }

        // The configure block may hand back a replacement builder
        val configured = config.configure?.apply(builder) as? OkHttpClient.Builder ?: builder
        // build() fixes the interceptor lists, so the configure hook is the last point where they
        // can change.
        return configured.build()
    }
}
