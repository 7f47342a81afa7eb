package com.miralio.android.pa.analytics

import com.miralio.commons.analytics.api.Event

/**
 * User tapped "Rate" on the profile screen.
 */
object ProfileRateClicked : Event(name = "profile_rate_clicked")
