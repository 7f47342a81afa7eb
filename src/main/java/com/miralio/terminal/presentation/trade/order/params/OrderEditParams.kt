package com.miralio.terminal.presentation.trade.order.params

import java.io.Serializable

/**
 * Edited params of existing order
 */
data class OrderEditParams(
    val tp: Double?,
    val sl: Double?,
    val price: Double?,
) : Serializable
