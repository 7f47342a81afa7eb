/*
 * Starting take-profit and stop-loss values: either defaults or explicit, possibly null, levels.
 */
package com.miralio.terminal.presentation.trade.order

sealed interface TpslInit {

    object Default: TpslInit

    data class Values(val tp: Double?, val sl: Double?): TpslInit
}
