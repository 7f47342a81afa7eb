/*
 * Analytics event for a completed login, carrying the three measured durations as strings plus the
 * account's server name.
 */
package com.miralio.terminal.connection.analytics

import com.miralio.commons.analytics.api.Event

internal class TerminalIsReady(
    loginLatency: Long,
    socketLatency: Long,
    ready: Long,
    server: String,
) : Event(
    "terminal_is_ready",
    mapOf(
        "login_latency" to loginLatency.toString(),
        "socket_latency" to socketLatency.toString(),
        "ready" to ready.toString(),
        "server" to server
    )
)
