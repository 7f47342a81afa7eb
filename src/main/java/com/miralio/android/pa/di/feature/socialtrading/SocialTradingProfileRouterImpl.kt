/*
 * Opens social trading destinations from the current activity, which is read again on each call:
 * an in-app share-strategies screen, or the external social trading app with a browser fallback.
 * When no activity is available, calls do nothing.
 */
package com.miralio.android.pa.di.feature.socialtrading

import android.content.Intent
import android.net.Uri

import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.navigation.Navigator
import com.miralio.commons.core.R
import com.miralio.core.presentation.BaseActivity
import com.miralio.core.presentation.errors.ErrorShowType
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.features.socialtrading.impl.presentation.routers.SocialTradingProfileRouter

import javax.inject.Inject

class SocialTradingProfileRouterImpl @Inject constructor(
    private val navigator: Navigator,
    private val activityProvider: CurrentActivityProvider,
    private val appConfig: AppConfig
) :
    SocialTradingProfileRouter {

    private val currentActivity
        get() = activityProvider.getActivity()

    override fun openShareStrategiesWebScreen() {
        currentActivity?.also {
            navigator.toCreateSocialTradingAccount(it, false)
        }
    }

    override fun openSocialTradingAppOrBrowser() {
        // Prefers the installed social trading app. With no activity, no package manager or no
        // launch intent for that package, it falls back to a VIEW intent on the configured social
        // trading URL.
        val intent = currentActivity?.packageManager?.getLaunchIntentForPackage(
            SOCIAL_TRADING_APPLICATION_ID
        ) ?: Intent(
            Intent.ACTION_VIEW,
            Uri.parse(appConfig.socialTradingUrl)
        )
        // If starting fails, for example because nothing can handle the URL, a generic error is
        // shown at the bottom, but only when the current activity is a BaseActivity.
        try {
            currentActivity?.startActivity(intent)
        } catch (e: Exception) {
            (currentActivity as? BaseActivity)?.also {
                it.showError(it.getString(R.string.error_error_generic_message), ErrorShowType.BOTTOM, null)
            }
        }
    }

    companion object {

        private const val SOCIAL_TRADING_APPLICATION_ID = "com.miralio.investments"
    }
}
