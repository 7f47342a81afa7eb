package com.miralio.features.terminal.impl.analytics

import com.miralio.commons.analytics.api.Origin

/**
 * Singleton analytics Origin tagged pending_order_details, used as an event source.
 */
internal object PendingOrderDetails : Origin("pending_order_details")
