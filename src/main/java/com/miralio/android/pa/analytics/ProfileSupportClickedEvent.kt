package com.miralio.android.pa.analytics

/**
 * User tapped "Support" on the profile screen.
 */
object ProfileSupportClickedEvent : SupportOpenedEvent(origin = "profile")
