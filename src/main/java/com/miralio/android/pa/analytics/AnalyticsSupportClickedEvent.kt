/*
 * Singleton support event that hands "analytics" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object AnalyticsSupportClickedEvent : SupportOpenedEvent("analytics")
