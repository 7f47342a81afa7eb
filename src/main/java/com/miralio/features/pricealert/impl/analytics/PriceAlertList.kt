/*
 * Analytics origin identifying the price alert list screen.
 */
package com.miralio.features.pricealert.impl.analytics

import com.miralio.commons.analytics.api.Origin

object PriceAlertList : Origin("price_alert_list")
