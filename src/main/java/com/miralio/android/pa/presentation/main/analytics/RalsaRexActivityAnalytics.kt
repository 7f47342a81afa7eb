/*
 * Contract for reporting the device's night-mode setting to analytics.
 */
package com.miralio.android.pa.presentation.main.analytics

interface RalsaRexActivityAnalytics {
    fun trackDeviceTheme(theme: Int)
}
