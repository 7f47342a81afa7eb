/*
 * Records theme state as analytics user properties through the injected AppAnalytics. The device's
 * night mode, given as a Configuration UI_MODE_NIGHT value, becomes device_theme light or dark.
 * The app's dark-theme flag becomes app_theme Dark or Light.
 */
package com.miralio.features.ralsarex.impl.analytics

import android.content.res.Configuration
import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import javax.inject.Inject

internal class RalsaRexActivityAnalyticsImpl @Inject constructor(
    private val analytics: AppAnalytics
) : RalsaRexActivityAnalytics {

    private fun appThemeProperty(theme: String) = UserProperty("app_theme", theme)

    private fun deviceThemeProperty(theme: String) = UserProperty("device_theme", theme)

    override fun trackDeviceTheme(theme: Int) {
        // Any other value, such as UI_MODE_NIGHT_UNDEFINED, matches neither branch and sets no
        // property.
        when (theme) {
            Configuration.UI_MODE_NIGHT_NO -> analytics.setUserProperty(
                deviceThemeProperty("light")
            )

            Configuration.UI_MODE_NIGHT_YES -> analytics.setUserProperty(
                deviceThemeProperty("dark")
            )
        }
    }

    override fun trackAppTheme(isDarkThemeOn: Boolean) {
        // These values are capitalized, unlike the lowercase device_theme values.
        val theme = if (isDarkThemeOn) "Dark" else "Light"
        analytics.setUserProperty(appThemeProperty(theme))
    }

}
