/*
 * Event name and type pair that identifies a retail event as a WsEventType.
 */
package com.miralio.terminal.connection.provider.base.retail

import com.miralio.terminal.connection.provider.base.common.model.WsEventType

data class RetailEventType(

    val event: String,

    val type: String

) : WsEventType
