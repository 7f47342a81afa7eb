/*
 * Supplies shared networking helpers to the graph: a certificate pinner built by QuaneTra from the
 * pinning and host sources, a cookie jar, and one lenient Gson setup that feeds both the Retrofit
 * converter and the Rx error adapter, plus a qualified host list.
 */
package com.miralio.android.pa.di.module.network

import com.miralio.android.pa.networking.quanetra.QuaneTra
import com.miralio.android.pa.networking.quanetra.source.HostsSource
import com.miralio.android.pa.networking.quanetra.source.PinningSource
import com.miralio.pa.data.datasource.network.api.adapter.RxErrorHandlingCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import java.net.CookieManager
import java.net.CookiePolicy
import okhttp3.CertificatePinner
import okhttp3.CookieJar
import okhttp3.JavaNetCookieJar
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class UtilsModule {

    /**
     * Unscoped, so Dagger asks QuaneTra for a new pinner on every injection.
     */
    @Provides
    fun provideCertificatePinner(
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): CertificatePinner = quaneTra.createCertificatePinner(pinningSource, hostsSource)

    @Provides
    fun provideCookieJar(): CookieJar {
        val cookieManager = CookieManager().apply {
            // No scope is declared, so each injected CookieJar wraps its own CookieManager.
            // Cookies are therefore not shared between jars, and ACCEPT_ALL keeps cookies from any
            // domain.
            setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        }
        return JavaNetCookieJar(cookieManager)
    }

    @Provides
    fun provideGson(): Gson = GsonBuilder().setLenient().create()

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    @Provides
    fun provideRxErrorHandlingCallAdapterFactory(gson: Gson): RxErrorHandlingCallAdapterFactory {
        return RxErrorHandlingCallAdapterFactory(gson)
    }

    @BlacklistHosts
    @Provides
    fun provideBlacklistHosts(): List<String> {
        return listOf("ip-api.com")
    }

}
