/*
 * Builds the OkHttp clients for the network layer, each under its own qualifier so Dagger can tell
 * them apart. Every client except the WebSocket one starts from newBaseClientBuilder, which sets
 * shared redirects, retry, write and read timeouts, IPv4-first DNS and a leading
 * DelegatingInterceptor, then adds its own interceptors. Application interceptors run in the order
 * they are added and see the request as earlier ones changed it; network interceptors run
 * afterwards, closer to the wire. No provider here is scoped, so each injection point receives a
 * freshly built client.
 */
package com.miralio.commons.network.impl.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.network.api.clients.BearerAuthorizedClient
import com.miralio.commons.network.api.clients.JwtAuthorizedClient
import com.miralio.commons.network.api.clients.TerminalClient
import com.miralio.commons.network.api.clients.ThirdPartyClient
import com.miralio.commons.network.api.clients.UnauthorizedClient
import com.miralio.commons.network.api.clients.WsClient
import com.miralio.commons.network.impl.Inet4AddressFirst
import com.miralio.commons.network.impl.pinnerOrTrustAllHosts
import com.miralio.commons.network.impl.trustAllHosts
import com.miralio.commons.network.impl.interceptor.BearerTokenAuthInterceptor
import com.miralio.commons.network.impl.interceptor.DelegatingInterceptor
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor
import com.miralio.commons.network.impl.interceptor.HeaderInterceptor
import com.miralio.commons.network.impl.interceptor.JwtTokenAuthInterceptor
import com.miralio.commons.network.impl.interceptor.partner.PartnershipInterceptor
import com.miralio.commons.network.impl.quanetra.QuaneTra
import com.miralio.talsec.api.TalsecInterceptorProvider
import dagger.Module
import dagger.Provides
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit

@Module
internal class ClientsModule {
    @Provides
    @BearerAuthorizedClient
    fun provideBearerAuthorizedClient(
        certificatePinner: CertificatePinner,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        headerInterceptor: HeaderInterceptor,
        authInterceptor: BearerTokenAuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        quaneTra: QuaneTra
    ): OkHttpClient {
        // Order matters: the dynamic URL interceptor runs before headers and auth are added, and
        // logging comes last among application interceptors, so it records the request after those
        // changes. Chucker, as a network interceptor, sees the final outgoing request.
        return newBaseClientBuilder(certificatePinner, quaneTra)
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .build()
    }

    @Provides
    @JwtAuthorizedClient
    fun provideJwtAuthorizedClient(
        certificatePinner: CertificatePinner,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        headerInterceptor: HeaderInterceptor,
        authInterceptor: JwtTokenAuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        quaneTra: QuaneTra
    ): OkHttpClient {
        // Same chain as the bearer client; only the auth interceptor differs, so edits to one
        // chain leave the other unchanged.
        return newBaseClientBuilder(certificatePinner, quaneTra)
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .build()
    }

    @Provides
    @ThirdPartyClient
    fun provideThirdPartyClient(
        context: Context,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        quaneTra: QuaneTra
    ): OkHttpClient = newBaseClientBuilder(quaneTra = quaneTra)
        .addInterceptor(dynamicUrlInterceptor)
        .addInterceptor(loggingInterceptor)
        .addNetworkInterceptor(chuckerInterceptor)
        .withCache(context, HTTP_CACHE_NAME, HTTP_CACHE_MAX_SIZE)
        .build()

    @Provides
    @UnauthorizedClient
    fun provideUnauthorizedClient(
        certificatePinner: CertificatePinner,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        headerInterceptor: HeaderInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        partnershipInterceptor: PartnershipInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        talsecInterceptorProvider: TalsecInterceptorProvider,
        quaneTra: QuaneTra
    ): OkHttpClient {
        // The Talsec interceptor sits after the header interceptor and before logging. The
        // partnership interceptor is a network interceptor placed ahead of Chucker, so Chucker
        // records its changes.
        return newBaseClientBuilder(certificatePinner, quaneTra)
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(talsecInterceptorProvider.provide())
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(partnershipInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .cookieJar(JavaNetCookieJar(CookieManager(null, CookiePolicy.ACCEPT_ALL)))
            .build()
    }

    @Provides
    @TerminalClient
    fun provideTerminalClient(
        certificatePinner: CertificatePinner,
        loggingInterceptor: HttpLoggingInterceptor,
        quaneTra: QuaneTra
    ): OkHttpClient =
        newBaseClientBuilder(certificatePinner, quaneTra)
            .addInterceptor(loggingInterceptor)
            .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()

    @Provides
    @WsClient
    fun provideWebSocketHttpClient(loggingInterceptor: HttpLoggingInterceptor, zaltaRo: ZaltaRo,
                                   dynamicUrlInterceptor: DynamicUrlInterceptor): OkHttpClient {
        // Built without newBaseClientBuilder, so it lacks DelegatingInterceptor and the 30 s write
        // and read timeouts; OkHttp's defaults apply to those instead. cache(null) keeps responses
        // off disk.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .dns(Inet4AddressFirst())
            .cache(null)
            .apply {
                if (zaltaRo.isDebug) {
                    trustAllHosts()
                }
            }
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * certificatePinner defaults to null so callers without one can omit it. DelegatingInterceptor
     * is added first, so it runs ahead of every interceptor a provider adds later.
     */
    private fun newBaseClientBuilder(
        certificatePinner: CertificatePinner? = null,
        quaneTra: QuaneTra
    ): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(DelegatingInterceptor)
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .dns(Inet4AddressFirst())
            .pinnerOrTrustAllHosts(certificatePinner, quaneTra)
    }

    /**
     * maxSize is in bytes; once the files under cacheDir/name exceed it, OkHttp evicts older
     * entries.
     */
    private fun OkHttpClient.Builder.withCache(context: Context, name: String, maxSize: Long): OkHttpClient.Builder =
        cache(Cache(File(context.cacheDir, name), maxSize))

    companion object {
        // Zero disables pings for clients that use this value.
        const val PING_INTERVAL_SECONDS = 0L
        const val WRITE_TIMEOUT_SECONDS = 30L
        const val READ_TIMEOUT_SECONDS = 30L
        const val CONNECT_TIMEOUT_SECONDS = 40L
        const val HTTP_CACHE_NAME = "http_cache"
        // 536,870,912 bytes.
        const val HTTP_CACHE_MAX_SIZE = 512L * 1024 * 1024
    }
}
