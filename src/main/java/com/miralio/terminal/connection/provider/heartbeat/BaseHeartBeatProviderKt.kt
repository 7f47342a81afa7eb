/*
 * Ties a heart beat to a provider's connection state: pinging starts when the connection turns
 * Opened, stops on Failure or Closed, and a ping timeout calls reconnect on the same provider.
 */
@file:JvmName("BaseHeartBeatProviderKt")

package com.miralio.terminal.connection.provider.heartbeat

import com.miralio.terminal.connection.model.ConnectionState
import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.base.listenConnection
import com.miralio.terminal.connection.provider.heartbeat.datasource.HeartBeatDataSource
import io.reactivex.disposables.Disposable

/**
 * Starts the heart beat when the connection opens, stops it when the connection
 * fails or closes, and reconnects on ping timeout
 */
fun BaseProvider.attachHeartBeat(
    dataSource: HeartBeatDataSource,
    heartBeatInterval: Long = 10000,
    timeout: Long = 5000
): Disposable {
    val heartBeatProvider = BaseHeartBeatProvider(dataSource)
    // Equal consecutive states are dropped, so a repeated Opened won't restart the timer.
    return listenConnection()
        .distinctUntilChanged()
        .subscribe {
            if (it is ConnectionState.Failure || it == ConnectionState.Closed) {
                heartBeatProvider.stop()
            } else if (it == ConnectionState.Opened) {
                // The defaults give a 5000 ms timeout under the 10000 ms interval, which start
                // requires.
                heartBeatProvider.start(heartBeatInterval, timeout) {
                    reconnect()
                }
            }
        }
}
