/*
 * Analytics Origin "calendar", provided as the TradeOrigin for calendar details.
 */
package com.miralio.calendar.presentation.details.di

import com.miralio.commons.analytics.api.Origin

object Calendar : Origin("calendar")
