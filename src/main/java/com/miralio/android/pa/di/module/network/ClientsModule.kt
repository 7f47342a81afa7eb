/*
 * Builds the app's OkHttp clients, each under its own qualifier so Dagger can tell them apart.
 * Most providers start from createBaseBuilder, which sets redirects, retries, 30-second read and
 * write timeouts, IPv4-first DNS and the QuaneTra-backed pinning setup, then add their own
 * application and network interceptors. The WebSocket client is built separately. No provider here
 * has a scope, so each injection builds a new client.
 */
package com.miralio.android.pa.di.module.network

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.miralio.android.pa.di.module.network.clients.BearerAuthorizedClient
import com.miralio.android.pa.di.module.network.clients.JwtAuthorizedClient
import com.miralio.android.pa.di.module.network.clients.TerminalClient
import com.miralio.android.pa.di.module.network.clients.ThirdPartyClient
import com.miralio.android.pa.di.module.network.clients.UnauthorizedClient
import com.miralio.android.pa.di.module.network.clients.WsClient
import com.miralio.android.pa.networking.interceptor.BearerTokenAuthInterceptor
import com.miralio.android.pa.networking.interceptor.DelegatingInterceptor
import com.miralio.android.pa.networking.interceptor.DynamicUrlInterceptor
import com.miralio.android.pa.networking.interceptor.HeaderInterceptor
import com.miralio.android.pa.networking.interceptor.JwtTokenAuthInterceptor
import com.miralio.android.pa.networking.interceptor.PartnershipInterceptor
import com.miralio.android.pa.networking.quanetra.QuaneTra
import com.miralio.android.pa.utils.Inet4AddressFirst
import com.miralio.android.pa.utils.pinnerOrTrustAllHosts
import com.miralio.android.pa.utils.trustAllHosts
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.talsec.api.TalsecInterceptorProvider
import dagger.Module
import dagger.Provides
import java.io.File
import java.net.CookieManager
import java.net.CookiePolicy
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class ClientsModule {

    @BearerAuthorizedClient
    @Provides
    fun provideBearerAuthorizedClient(
        certificatePinner: CertificatePinner,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        headerInterceptor: HeaderInterceptor,
        authInterceptor: BearerTokenAuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        quaneTra: QuaneTra,
    ): OkHttpClient {
        // Application interceptors run in the order added, so dynamicUrlInterceptor and
        // headerInterceptor act before authInterceptor, and the logger sees the changes of all
        // three. Chucker, as a network interceptor, records each network request, including
        // redirects and retries.
        return createBaseBuilder(certificatePinner, quaneTra)
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .build()
    }

    @JwtAuthorizedClient
    @Provides
    fun provideJwtAuthorizedClient(
        certificatePinner: CertificatePinner,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        headerInterceptor: HeaderInterceptor,
        authInterceptor: JwtTokenAuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        quaneTra: QuaneTra,
    ): OkHttpClient {
        // Same chain as the bearer client; only the auth interceptor differs.
        return createBaseBuilder(certificatePinner, quaneTra)
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .build()
    }

    @TerminalClient
    @Provides
    fun provideTerminalClient(
        certificatePinner: CertificatePinner,
        loggingInterceptor: HttpLoggingInterceptor,
        quaneTra: QuaneTra,
    ): OkHttpClient {
        // This client has no URL, header or auth interceptors, only logging. A ping interval of 0
        // leaves OkHttp's WebSocket pings off. The connect timeout rises to 40 seconds; the other
        // base clients keep OkHttp's 10-second default.
        return createBaseBuilder(certificatePinner, quaneTra)
            .addInterceptor(loggingInterceptor)
            .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build()
    }

    @ThirdPartyClient
    @Provides
    fun provideThirdPartyClient(
        context: Context,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        quaneTra: QuaneTra,
    ): OkHttpClient {
        // certificatePinner is left at its null default for pinnerOrTrustAllHosts. Responses are
        // cached in http_cache under the app cache directory, capped at 512 * 1024 * 1024 =
        // 536,870,912 bytes, beyond which OkHttp evicts entries.
        return createBaseBuilder(
            quaneTra = quaneTra
        )
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .withHttpCache(context, HTTP_CACHE_NAME, HTTP_CACHE_MAX_SIZE)
            .build()
    }

    @UnauthorizedClient
    @Provides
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
        // partnershipInterceptor is a network interceptor added before Chucker, so Chucker records
        // requests after its changes. A CookieManager with a null store uses an in-memory store,
        // and ACCEPT_ALL keeps every cookie. Because this provider is unscoped, each client gets
        // its own jar, and cookies are not shared between injections.
        return createBaseBuilder(certificatePinner, quaneTra)
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(talsecInterceptorProvider.provide())
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(partnershipInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .cookieJar(JavaNetCookieJar(CookieManager(null, CookiePolicy.ACCEPT_ALL)))
            .build()
    }

    @WsClient
    @Provides
    fun provideWebSocketHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        zaltaRo: ZaltaRo,
    ): OkHttpClient {
        // This client skips createBaseBuilder, so it has no DelegatingInterceptor and no pinner,
        // its read and write timeouts stay at OkHttp's 10-second defaults, and cache(null) stores
        // nothing. The result of trustAllHosts inside also is discarded, so it takes effect only
        // by changing the builder, and only when zaltaRo.isDebug is true.
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .pingInterval(PING_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .dns(Inet4AddressFirst())
            .cache(null)
            .also { if (zaltaRo.isDebug) it.trustAllHosts() }
            .addInterceptor(loggingInterceptor)
            .build()
    }

    fun createBaseBuilder(
        certificatePinner: CertificatePinner? = null,
        quaneTra: QuaneTra,
    ): OkHttpClient.Builder {
        // DelegatingInterceptor is passed as an object value, so the same instance is the first
        // application interceptor on every client built here, ahead of anything a provider adds.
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

    fun OkHttpClient.Builder.withHttpCache(
        context: Context,
        fileName: String,
        maxSize: Long,
    ): OkHttpClient.Builder {
        // This is a member extension, callable only inside ClientsModule. Android may clear
        // cacheDir under low storage, so the cache can vanish between runs.
        return cache(Cache(File(context.cacheDir, fileName), maxSize))
    }

    companion object {
        const val WRITE_TIMEOUT_SECONDS: Long = 30
        const val READ_TIMEOUT_SECONDS: Long = 30
        const val PING_INTERVAL_SECONDS: Long = 0
        const val CONNECT_TIMEOUT_SECONDS: Long = 40
        const val HTTP_CACHE_NAME: String = "http_cache"
        const val HTTP_CACHE_MAX_SIZE: Long = 512L * 1024 * 1024
    }
}
