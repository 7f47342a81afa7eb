/*
 * Builds the Retrofit service interfaces for the Miss instrument, server-info and candle
 * endpoints. Each service uses the account-type URL, the JWT-authorized OkHttp client and a Gson
 * converter. Each also uses a call adapter from MarketExceptionCallAdapterFactory that takes the
 * same Gson and MarketExceptionFabric. None of the methods is scoped, so every injection builds a
 * fresh Retrofit instance around the shared client.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.terminal.di.module.connection.annotation.MissApiWithAccountTypeUrl
import com.miralio.android.pa.terminal.error.MarketExceptionCallAdapterFactory
import com.miralio.commons.network.api.clients.JwtAuthorizedClient
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.MissCandleApi
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.MissInstrumentApi
import com.miralio.terminal.connection.provider.time.datasource.retail.api.MissServerInfoApi
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
internal class MissApisModule {

    /**
     * Retrofit rejects a base URL whose path does not end with '/', so the URL from MissUrlFactory
     * must satisfy that or this throws at injection time.
     */
    @Provides
    fun provideInstrumentApi(
        @MissApiWithAccountTypeUrl url: String,
        @JwtAuthorizedClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): MissInstrumentApi = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(MissInstrumentApi::class.java)

    /**
     * Same construction as the instrument API; only the service interface differs.
     */
    @Provides
    fun provideServerInfoApi(
        @MissApiWithAccountTypeUrl url: String,
        @JwtAuthorizedClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): MissServerInfoApi = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(MissServerInfoApi::class.java)

    /**
     * Same construction again; a change to the converter or the error adapter has to be repeated
     * in all three methods.
     */
    @Provides
    fun provideCandleApi(
        @MissApiWithAccountTypeUrl url: String,
        @JwtAuthorizedClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): MissCandleApi = Retrofit.Builder()
        .baseUrl(url)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(MissCandleApi::class.java)
}
