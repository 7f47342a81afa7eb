/*
 * Builds shared network helpers for injection. One lenient Gson instance per provision feeds the
 * error mapper, the Retrofit converter factory and the Rx call adapter factory. The blacklist
 * tells the auth and header interceptors which hosts to leave untouched. None of the providers has
 * a scope, so by Dagger's rules each injection gets a fresh object. Each cookie jar therefore has
 * its own CookieManager, and cookies are not shared between jars.
 */
package com.miralio.commons.network.impl.di

import com.miralio.android.pa.api.utils.NetworkApiErrorMapper
import com.miralio.commons.network.api.BlacklistHosts
import com.miralio.commons.network.impl.NetworkApiErrorMapperImpl
import com.miralio.commons.network.impl.RxErrorHandlingCallAdapterFactory
import com.miralio.commons.network.impl.quanetra.QuaneTra
import com.miralio.commons.network.impl.quanetra.source.HostsSource
import com.miralio.commons.network.impl.quanetra.source.PinningSource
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
class UtilsModule {

    @Provides
    fun provideGson(): Gson {
        // Lenient mode lets Gson accept loosely formed JSON instead of failing on it.
        return GsonBuilder()
            .setLenient()
            .create()
    }

    @Provides
    fun provideApiErrorMapper(gson: Gson): NetworkApiErrorMapper {
        return NetworkApiErrorMapperImpl(gson)
    }

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    @BlacklistHosts
    @Provides
    fun provideBlacklistHosts(): List<String> {
        // Matched against the exact request host, so subdomains of this host are not covered.
        return listOf("ip-api.com")
    }

    @Provides
    fun provideRxErrorHandlingCallAdapterFactory(
        gson: Gson,
        mapper: NetworkApiErrorMapper
    ): RxErrorHandlingCallAdapterFactory {
        return RxErrorHandlingCallAdapterFactory(gson, mapper)
    }

    @Provides
    fun provideCookieJar(): CookieJar {
        val cookieManager = CookieManager()
        // ACCEPT_ALL stores cookies from every origin, not only the one that served the request;
        // they live in the CookieManager's in-memory store.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL)
        return JavaNetCookieJar(cookieManager)
    }

    @Provides
    fun provideCertificatePinner(
        pinningSource: PinningSource,
        hostsSource: HostsSource,
        quaneTra: QuaneTra
    ): CertificatePinner {
        // The pin set comes entirely from these two sources, combined by createCertificatePinner.
        return quaneTra.createCertificatePinner(pinningSource, hostsSource)
    }

}
