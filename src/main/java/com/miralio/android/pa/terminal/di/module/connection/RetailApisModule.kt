/*
 * Builds the Retrofit service interfaces for the retail server-info, account, order, candle and
 * instrument endpoints. All share one fixed base URL and the RetailApiClient OkHttp client. Each
 * uses a Gson converter and a call adapter from MarketExceptionCallAdapterFactory, created with
 * the same Gson and MarketExceptionFabric. Unlike the Miss module, the host does not depend on the
 * account. Each method is unscoped and builds its own Retrofit instance.
 */
package com.miralio.android.pa.terminal.di.module.connection

import com.miralio.android.pa.terminal.di.module.connection.annotation.RetailApiClient
import com.miralio.android.pa.terminal.error.MarketExceptionCallAdapterFactory
import com.miralio.terminal.connection.exception.MarketExceptionFabric
import com.miralio.terminal.connection.provider.account.datasource.retail.api.RetailAccountApi
import com.miralio.terminal.connection.provider.candle.datasource.retail.api.RetailCandleApi
import com.miralio.terminal.connection.provider.instrument.datasource.retail.api.RetailInstrumentApi
import com.miralio.terminal.connection.provider.order.datasource.retail.api.RetailOrderApi
import com.miralio.terminal.connection.provider.time.datasource.retail.api.RetailServerInfoApi
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Internal, so it can only be included by modules within this module of the build.
 */
@Module
internal class RetailApisModule {

    /**
     * The same builder chain recurs in all five methods; changing the converter or error mapping
     * means editing each one.
     */
    @Provides
    fun provideServerInfoApi(
        @RetailApiClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): RetailServerInfoApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(RetailServerInfoApi::class.java)

    @Provides
    fun provideAccountApi(
        @RetailApiClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): RetailAccountApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(RetailAccountApi::class.java)

    /**
     * Order calls get the same error adapter as the read-only endpoints, so server errors reach
     * callers through MarketExceptionFabric.
     */
    @Provides
    fun provideOrderApi(
        @RetailApiClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): RetailOrderApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(RetailOrderApi::class.java)

    @Provides
    fun provideCandleApi(
        @RetailApiClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): RetailCandleApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(RetailCandleApi::class.java)

    @Provides
    fun provideInstrumentApi(
        @RetailApiClient client: OkHttpClient,
        gson: Gson,
        marketExceptionFabric: MarketExceptionFabric,
    ): RetailInstrumentApi = Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(
            MarketExceptionCallAdapterFactory.create(gson, marketExceptionFabric)
        )
        .build()
        .create(RetailInstrumentApi::class.java)

    companion object {
        // The URL is a bare host with no path, so Retrofit sees the path '/' and accepts it, and
        // relative endpoint paths resolve directly under the host.
        private const val BASE_URL = "https://trading.example"
    }
}
