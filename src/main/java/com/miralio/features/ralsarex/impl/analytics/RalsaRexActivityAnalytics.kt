package com.miralio.features.ralsarex.impl.analytics

/**
 * Contract for reporting the device theme as an integer mode and whether the app's dark theme is
 * on.
 */
interface RalsaRexActivityAnalytics {

    fun trackDeviceTheme(theme: Int)
    fun trackAppTheme(isDarkThemeOn: Boolean)

}
