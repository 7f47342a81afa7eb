/*
 * Sends a timestamped ping through the shared base provider and counts any decoded pong as
 * success, discarding what it contains.
 */
package com.miralio.terminal.connection.provider.heartbeat.datasource.retail

import com.miralio.terminal.connection.provider.base.BaseProvider
import com.miralio.terminal.connection.provider.heartbeat.datasource.HeartBeatDataSource
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable

class RetailHeartBeatDataSource(private val baseProvider: BaseProvider) : HeartBeatDataSource {

    override fun ping(): Completable {
        // The ping carries the current wall-clock time in milliseconds.
        val request = PingRequest(Ping(System.currentTimeMillis()))
        // The anonymous TypeToken subclass keeps the generic type at runtime so Gson can build a
        // PongResponse.
        val type = object : TypeToken<PongResponse>() {}.type
        // ignoreElement drops the decoded pong, so callers see only completion or the request's
        // error.
        return baseProvider.execute<PongResponse>(request, type, null, false).ignoreElement()
    }

    data class PingRequest(
        @SerializedName("ping")
        val ping: Ping
    )

    data class Ping(
        @SerializedName("timestamp_ms")
        val timestamp: Long
    )

    data class PongResponse(
        @SerializedName("pong")
        val pong: Pong
    )

    data class Pong(
        @SerializedName("timestamp_ms")
        val timestamp: Long
    )
}
