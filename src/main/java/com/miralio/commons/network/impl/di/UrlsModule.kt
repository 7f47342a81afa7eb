/*
 * Supplies each endpoint address as a plain String, told apart only by its qualifier annotation,
 * so every injection site must name the qualifier it wants. All values are fixed literals except
 * the share URL, which is read from AppConfig each time it is provided.
 */
package com.miralio.commons.network.impl.di

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.commons.network.api.urls.AdviceApiUrl
import com.miralio.commons.network.api.urls.BaseUrl
import com.miralio.commons.network.api.urls.GeoApiUrl
import com.miralio.commons.network.api.urls.MissApiUrl
import com.miralio.commons.network.api.urls.MissWsUrl
import com.miralio.commons.network.api.urls.MpsoApiUrl
import com.miralio.commons.network.api.urls.PriceAlertsWsUrl
import com.miralio.commons.network.api.urls.ShareApiUrl
import com.miralio.commons.network.api.urls.TerminalAuthUrl
import com.miralio.commons.network.api.urls.TexLogsUrl
import com.miralio.commons.network.api.urls.TexUrl

import dagger.Module
import dagger.Provides

@Module
class UrlsModule {

    /**
     * DynamicUrlInterceptor takes the host of this value once and only reroutes requests aimed at
     * that host.
     */
    @Provides
    @BaseUrl
    fun provideBaseUrl(): String = "https://api.trading.example/api/"

    @Provides
    @TexUrl
    fun provideTexApiUrl(): String = "https://api.trading.example/tex-api/"

    /**
     * Unlike the other values, this one comes from configuration, so it is whatever AppConfig
     * holds when the binding is resolved.
     */
    @Provides
    @ShareApiUrl
    fun provideShareApiUrl(config: AppConfig): String = config.articleShareUrl

    @Provides
    @GeoApiUrl
    fun provideGeoApiUrl(): String = "https://api.my-ip.io/"

    @Provides
    @MissApiUrl
    fun provideMissApiUrl(): String = "https://api.trading.example/mobile-ws2/"


    /**
     * Same host and path as the MissApiUrl value, with the wss scheme for the socket connection.
     */
    @Provides
    @MissWsUrl
    fun provideMissWsUrl(): String = "wss://api.trading.example/mobile-ws2/"

    @Provides
    @AdviceApiUrl
    fun provideAdviceApiUrl(): String = "https://advice.trading.example/expert_advice/"

    /**
     * A full endpoint path under the tex-api root rather than a base prefix.
     */
    @Provides
    @TerminalAuthUrl
    fun provideTerminalAuthUrl(): String = "https://api.trading.example/tex-api/v1/accounts/want_to_trade/"

    @Provides
    @PriceAlertsWsUrl
    fun providePriceAlertsWsUrl(): String = "wss://api.trading.example/tex-wss/ws/events/"

    @Provides
    @MpsoApiUrl
    fun provideMpsoApiUrl(): String = "https://api.trading.example/"

    @Provides
    @TexLogsUrl
    fun provideTexLogsApiUrl(): String = "https://api.trading.example/tex-logs/"
}
