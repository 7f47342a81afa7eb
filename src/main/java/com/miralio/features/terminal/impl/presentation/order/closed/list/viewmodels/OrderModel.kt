/*
 * Bundles an order with its instrument, currency and hide-balance flag in one serializable value.
 */
package com.miralio.features.terminal.impl.presentation.order.closed.list.viewmodels

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import java.io.Serializable

/**
 * Java serialization of this object succeeds only if the order and instrument objects are
 * serializable too.
 */
data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val currency: String,
    val isHideBalanceEnabled: Boolean
) : Serializable
