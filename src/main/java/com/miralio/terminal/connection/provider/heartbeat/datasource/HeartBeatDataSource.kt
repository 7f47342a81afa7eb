/*
 * Contract for a liveness check: ping completes once the remote side answers.
 */
package com.miralio.terminal.connection.provider.heartbeat.datasource

import io.reactivex.Completable

interface HeartBeatDataSource {

    fun ping(): Completable
}
