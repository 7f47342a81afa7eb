/*
 * Single shared instance of the profile_rate_clicked event, built from a name only.
 */
package com.miralio.features.tabs.profile.impl.analytics

import com.miralio.commons.analytics.api.Event

object ProfileRateClicked : Event(name = "profile_rate_clicked")
