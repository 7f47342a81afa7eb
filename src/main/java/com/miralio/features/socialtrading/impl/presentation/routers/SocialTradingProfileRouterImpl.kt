/*
 * Performs profile navigation against whichever activity the provider currently reports, doing
 * nothing when there is none. The share screen is delegated to the social trading navigator with
 * false as its flag. External links prefer launching an installed app by package name, fall back
 * to a view intent for the URL, and show a generic error if starting throws.
 */
package com.miralio.features.socialtrading.impl.presentation.routers

import android.content.Intent
import android.net.Uri
import com.miralio.commons.core.R
import com.miralio.core.presentation.BaseActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.socialtrading.api.SocialTradingNavigator
import javax.inject.Inject

class SocialTradingProfileRouterImpl @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    private val socialTradingNavigator: SocialTradingNavigator,
) : SocialTradingProfileRouter {

    /**
     * Re-read from the provider on every access, so one call may see different activities or null.
     */
    private val currentActivity get() = currentActivityProvider.activity

    override fun openShareStrategiesWebScreen() {
        currentActivity?.let { socialTradingNavigator.open(it, false) }
    }

    override fun openSocialTradingAppOrBrowser(url: String) {
        // Launch the installed app if present, otherwise open the URL in a browser
        val intent = currentActivity?.packageManager?.getLaunchIntentForPackage(MYFXBOOK_APP_PACKAGE)
            ?: Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // With no current activity the browser intent is built but never started, and nothing is
        // shown.
        try {
            currentActivity?.startActivity(intent)
        } catch (e: Exception) {
            (currentActivity as? BaseActivity)?.let {
                it.showError(it.getString(R.string.error_error_generic_message), ErrorShowType.BOTTOM, null)
            }
        }
    }

    private companion object {
        const val MYFXBOOK_APP_PACKAGE = "com.miralio.investments"
    }
}
