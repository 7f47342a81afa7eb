/*
 * Contract for reporting social trading button clicks and created accounts.
 */
package com.miralio.features.socialtrading.impl.analytics

interface SocialTradingAnalytics {
    fun trackCopyStrategiesClicked()
    fun trackShareStrategiesClicked()
    fun trackAccountCreated(number: String)
}
