package com.miralio.android.pa.analytics

/**
 * The screen is fixed to "reg", and the second SupportOpenedEvent argument is always null.
 */
object RegSupportClickedEvent : SupportOpenedEvent(screen = "reg", null)
