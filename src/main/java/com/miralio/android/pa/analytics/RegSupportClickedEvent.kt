package com.miralio.android.pa.analytics

/**
 * The origin is fixed to "reg", and the second SupportOpenedEvent argument is always null.
 */
object RegSupportClickedEvent : SupportOpenedEvent(origin = "reg", null)
