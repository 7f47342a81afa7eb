/*
 * Navigation contract for the social trading profile: sharing screen and external link.
 */
package com.miralio.features.socialtrading.impl.presentation.routers

interface SocialTradingProfileRouter {
    fun openShareStrategiesWebScreen()
    fun openSocialTradingAppOrBrowser(url: String)
}
