package com.miralio.terminal.connection.provider.heartbeat

/**
 * Heart beat that invokes an action on ping timeout
 * Usage:
 *
 * [start] pings with [heartBeatInterval]
 * [stop] stop pinging
 */
interface HeartBeatProvider {
    /**
     * BaseHeartBeatProvider requires timeout below heartBeatInterval, both in milliseconds.
     */
    fun start(
        heartBeatInterval: Long,
        timeout: Long,
        onTimeoutAction: () -> Unit
    )
    fun stop()
}
