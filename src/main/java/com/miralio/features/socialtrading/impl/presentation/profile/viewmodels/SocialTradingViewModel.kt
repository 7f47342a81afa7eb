/*
 * Handles the two actions on the social trading profile screen. Each handler records an analytics
 * event first and then asks the router to navigate. Copy opens the social trading app or a browser
 * at the configured URL, and share opens a web screen. No state is kept between calls.
 */
package com.miralio.features.socialtrading.impl.presentation.profile.viewmodels

import com.miralio.commons.config.app.api.AppConfig
import com.miralio.core.presentation.BaseViewModel
import com.miralio.features.socialtrading.impl.analytics.SocialTradingAnalytics
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingProfileRouter
import javax.inject.Inject

class SocialTradingViewModel @Inject constructor(
    private val socialTradingProfileRouter: SocialTradingProfileRouter,
    private val socialTradingProfileAnalytics: SocialTradingAnalytics,
    private val appConfig: AppConfig
) : BaseViewModel() {

    fun onCopyStrategiesClicked() {
        socialTradingProfileAnalytics.trackCopyStrategiesClicked()
        // The URL is read from the config at click time, so the router gets whatever value the
        // config holds at that moment.
        socialTradingProfileRouter.openSocialTradingAppOrBrowser(appConfig.socialTradingUrl)
    }

    fun onShareStrategiesClicked() {
        socialTradingProfileAnalytics.trackShareStrategiesClicked()
        socialTradingProfileRouter.openShareStrategiesWebScreen()
    }
}
