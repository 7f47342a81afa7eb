/*
 * Single shared analytics origin, identified by id, for the open order details.
 */
package com.miralio.terminal.presentation.analytics

import com.miralio.commons.analytics.api.Origin

object OpenOrderDetails : Origin(id = "open_order_details")
