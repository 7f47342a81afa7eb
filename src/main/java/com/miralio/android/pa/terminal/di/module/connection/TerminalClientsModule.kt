/*
 * Builds the two OkHttpClient instances the terminal needs, each chosen by a qualifier annotation.
 * The retail client gets its base URL, headers and bearer auth from a chain of interceptors and
 * has 30-second read and write timeouts. The socket client relies on a dynamic URL interceptor and
 * a longer connect timeout. Both clients resolve IPv4 addresses first.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient
import com.miralio.android.pa.terminal.di.module.connection.annotation.TerminalWsClient
import com.miralio.commons.appvariants.api.ZaltaRo
import com.miralio.commons.network.impl.Inet4AddressFirst
import com.miralio.commons.network.impl.interceptor.BearerTokenAuthInterceptor
import com.miralio.commons.network.impl.interceptor.DelegatingInterceptor
import com.miralio.commons.network.impl.interceptor.DynamicUrlInterceptor
import com.miralio.commons.network.impl.interceptor.HeaderInterceptor
import com.miralio.commons.network.impl.pinnerOrTrustAllHosts
import com.miralio.commons.network.impl.quanetra.QuaneTra
import com.miralio.commons.network.impl.trustAllHosts
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class TerminalClientsModule {

    /**
     * Application interceptors run in the order they are added. The URL is rewritten before
     * logging, so logs show the real host. Headers and the bearer token are added after logging,
     * so the logged request does not show them. Chucker is a network interceptor, so it sees each
     * request as it goes on the wire, redirects included.
     */
    @RetailApiClient
    @Provides
    fun provideHttpClient(
        retailUrlInterceptor: RetailUrlInterceptor,
        retailHeadersInterceptor: RetailHeadersInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        headersInterceptor: HeaderInterceptor,
        authInterceptor: BearerTokenAuthInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        certificatePinner: CertificatePinner,
        quaneTra: QuaneTra
    ): OkHttpClient =
        OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .dns(Inet4AddressFirst())
            .pinnerOrTrustAllHosts(certificatePinner, quaneTra)
            .addInterceptor(DelegatingInterceptor)
            .addInterceptor(retailUrlInterceptor)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headersInterceptor)
            .addInterceptor(retailHeadersInterceptor)
            .addInterceptor(authInterceptor)
            .addNetworkInterceptor(chuckerInterceptor)
            .build()

    /**
     * A ping interval of zero turns off OkHttp's automatic pings. Read and write timeouts keep
     * OkHttp's defaults, and only the connect timeout is raised to 40 seconds.
     */
    @TerminalWsClient
    @Provides
    fun provideWebSocketHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        zaltaRo: ZaltaRo,
        dynamicUrlInterceptor: DynamicUrlInterceptor,
    ): OkHttpClient {
        return OkHttpClient.Builder()
            .followRedirects(true)
            .followSslRedirects(true)
            .retryOnConnectionFailure(true)
            .pingInterval(0, TimeUnit.SECONDS)
            .connectTimeout(40, TimeUnit.SECONDS)
            .dns(Inet4AddressFirst())
            .cache(null)
            .apply {
                if (zaltaRo.isDebug) trustAllHosts()
            }
            .addInterceptor(dynamicUrlInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }
}
