/*
 * Declares a singleton launch_promo_shown event, passing only the name to Event.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

object LaunchPromoShown : Event("launch_promo_shown")
