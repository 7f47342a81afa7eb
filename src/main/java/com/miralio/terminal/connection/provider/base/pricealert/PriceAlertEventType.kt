package com.miralio.terminal.connection.provider.base.pricealert

import com.miralio.terminal.connection.provider.base.common.model.WsEventType

/**
 * A price-alert topic ("price_alerts") paired with its action ("new", "del", "push", "exp").
 */
data class PriceAlertEventType(

    val event: String,

    val type: String

) : WsEventType
