/*
 * Analytics event for a symbol's ping and artificial-tick latencies. The sent symbol goes through
 * clearIndex and is lowercased, while the data class keeps the raw value.
 */
package com.miralio.terminal.connection.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.terminal.connection.utils.clearIndex

data class LogLatencyEvent(
    val symbol: String,
    val pingLatency: Long,
    val tickLatency: Long
) : Event(
    "log_latency",
    mapOf(
        "symbol" to symbol.clearIndex().lowercase(),
        "ping_pong" to pingLatency.toString(),
        "artificial_tick" to tickLatency.toString(),
    )
)
