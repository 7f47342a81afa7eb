package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Singleton analytics Origin tagged closed_order_details, used as an event source.
 */
internal object ClosedOrderDetails : Origin("closed_order_details")
