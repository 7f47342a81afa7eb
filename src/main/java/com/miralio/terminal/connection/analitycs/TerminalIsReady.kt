/*
 * Analytics event named terminal_is_ready that sends the login latency, socket latency and ready
 * values to Event as decimal strings.
 */
package com.miralio.terminal.connection.analitycs

import com.miralio.core.analytics.Event

class TerminalIsReady(
        loginLatency: Long,
        socketLatency: Long,
        ready: Long,
) : Event("terminal_is_ready",
        mapOf(
                "login_latency" to loginLatency.toString(),
                "socket_latency" to socketLatency.toString(),
                "ready" to ready.toString()
        ))
