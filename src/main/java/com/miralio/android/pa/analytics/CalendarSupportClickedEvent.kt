/*
 * Singleton support event that hands "calendar" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object CalendarSupportClickedEvent : SupportOpenedEvent("calendar")
