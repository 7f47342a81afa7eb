/*
 * Supplies endpoint strings for the network layer, each behind its own qualifier because Dagger
 * cannot otherwise tell String bindings apart. Every value but the share URL is a constant from
 * the private companion; the share URL comes from AppConfig when the binding is resolved. None of
 * the providers is scoped.
 */
package com.miralio.android.pa.di.module.network

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.di.module.network.urls.AdviceApiUrl
import com.miralio.android.pa.di.module.network.urls.BaseUrl
import com.miralio.commons.network.api.urls.GeoApiUrl
import com.miralio.android.pa.di.module.network.urls.MissApiUrl
import com.miralio.android.pa.di.module.network.urls.MissWsUrl
import com.miralio.android.pa.di.module.network.urls.MpsoApiUrl
import com.miralio.android.pa.di.module.network.urls.PriceAlertsWsUrl
import com.miralio.android.pa.di.module.network.urls.ShareApiUrl
import com.miralio.android.pa.di.module.network.urls.TerminalAuthUrl
import com.miralio.commons.network.api.urls.TexUrl
import dagger.Module
import dagger.Provides

@Module
class UrlsModule {

    /**
     * BASE_URL must match QuaneTraModule's BASE_URL, which is the host pinned under "api".
     */
    @BaseUrl
    @Provides
    fun provideBaseUrl(): String {
        return BASE_URL
    }

    @MpsoApiUrl
    @Provides
    fun provideMpsoApiUrl(): String {
        return MPSO_API_URL
    }

    @TexUrl
    @Provides
    fun provideTexApiUrl(): String {
        return TEX_API_URL
    }

    @TerminalAuthUrl
    @Provides
    fun provideTerminalAuthUrl(): String {
        return TERMINAL_AUTH_URL
    }

    @MissApiUrl
    @Provides
    fun provideMissApiUrl(): String {
        return MISS_API_URL
    }

    @MissWsUrl
    @Provides
    fun provideMissWsUrl(): String {
        return MISS_WS_URL
    }

    @PriceAlertsWsUrl
    @Provides
    fun providePriceAlertsWsUrl(): String {
        return PRICE_ALERTS_WS_URL
    }

    @ShareApiUrl
    @Provides
    fun provideShareApiUrl(config: AppConfig): String {
        // This is the only value not fixed at compile time, so it can differ with the AppConfig in
        // use.
        return config.articleShareUrl
    }

    @AdviceApiUrl
    @Provides
    fun provideAdviceApiUrl(): String {
        return ADVICE_API_BASE_URL
    }

    @GeoApiUrl
    @Provides
    fun provideGeoApiUrl(): String {
        return GEO_API_URL
    }

    /**
     * Every URL here ends in a slash. MISS_WS_URL repeats MISS_API_URL's host and path with the
     * wss scheme, and TERMINAL_AUTH_URL is nested under TEX_API_URL's path. Neither follows its
     * partner automatically, so changing one leaves the other as it was.
     */
    private companion object {
        const val BASE_URL = "https://gateway.example/api/"
        const val MPSO_API_URL = "https://gateway.example/"
        const val TEX_API_URL = "https://gateway.example/tex-api/"
        const val TERMINAL_AUTH_URL = "https://gateway.example/tex-api/v1/accounts/want_to_trade/"
        const val MISS_API_URL = "https://gateway.example/mobile-ws2/"
        const val MISS_WS_URL = "wss://gateway.example/mobile-ws2/"
        const val PRICE_ALERTS_WS_URL = "wss://gateway.example/tex-wss/ws/events/"
        const val ADVICE_API_BASE_URL = "https://content.example/expert_advice/"
        const val GEO_API_URL = "https://api.my-ip.io/"
    }
}
