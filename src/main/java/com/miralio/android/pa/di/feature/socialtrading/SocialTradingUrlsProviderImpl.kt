/*
 * Passes the social trading and trader personal area URLs from the app config to the social
 * trading feature, reading them on each access instead of caching them.
 */
package com.miralio.android.pa.di.feature.socialtrading

import com.miralio.android.pa.AppConfig
import com.miralio.features.socialtrading.impl.data.providers.SocialTradingUrlsProvider

import javax.inject.Inject

internal class SocialTradingUrlsProviderImpl @Inject constructor(private val appConfig: AppConfig) :
    SocialTradingUrlsProvider {
    override val socialTradingUrl: String
        get() = appConfig.socialTradingUrl

    override val traderPersonalAreaUrl: String
        get() = appConfig.traderPersonalAreaUrl
}
