/*
 * Singleton support event that hands "main_screen" to SupportOpenedEvent's constructor.
 */
package com.miralio.android.pa.analytics

object MainScreenSupportClickedEvent : SupportOpenedEvent("main_screen")
