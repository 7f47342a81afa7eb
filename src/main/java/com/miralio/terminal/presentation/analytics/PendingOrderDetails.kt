/*
 * Single shared analytics origin, identified by id, for the pending order details.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.analytics.api.Origin

object PendingOrderDetails : Origin(id = "pending_order_details")
