/*
 * Turns an Android night-mode value into a "device_theme" user property, "dark" or "light", and
 * passes it to the injected AppAnalytics.
 */
package com.miralio.android.pa.presentation.main.analytics

import android.annotation.SuppressLint
import android.content.res.Configuration
import com.miralio.commons.analytics.api.AppAnalytics
import analytics4.UserProperty
import javax.inject.Inject

class RalsaRexActivityAnalyticsImpl @Inject constructor(
    private val analytics: AppAnalytics
) : RalsaRexActivityAnalytics {
    @SuppressLint("SwitchIntDef")
    override fun trackDeviceTheme(theme: Int) {
        // The value must already be masked with Configuration.UI_MODE_NIGHT_MASK; a raw uiMode
        // still carrying type bits matches neither branch and sets nothing.
        when (theme) {
            Configuration.UI_MODE_NIGHT_YES -> {
                analytics.setUserProperty(deviceThemeProperty("dark"))
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                analytics.setUserProperty(deviceThemeProperty("light"))
            }
            else -> Unit
        }
    }

    private fun deviceThemeProperty(theme: String): UserProperty {
        return UserProperty("device_theme", theme)
    }
}
