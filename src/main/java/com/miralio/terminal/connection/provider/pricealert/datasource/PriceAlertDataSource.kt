/*
 * Lower-level source behind the price alert provider. It exposes the connection state and
 * per-event alert flows, along with suspend calls to subscribe, unsubscribe, add and remove
 * alerts. Unlike the provider, its list call returns a one-shot snapshot as a plain list instead
 * of an ongoing flow.
 */
package com.miralio.terminal.connection.provider.pricealert.datasource

import com.miralio.android.pa.api.model.PriceAlert
import com.miralio.terminal.connection.model.ConnectionState
import kotlinx.coroutines.flow.Flow

interface PriceAlertDataSource {

    fun listenConnectionState(): Flow<ConnectionState>

    fun listenNewPriceAlertAdd(): Flow<PriceAlert>

    fun listenPriceAlertDelete(): Flow<PriceAlert>

    fun listenPriceAlertExecuted(): Flow<PriceAlert>

    fun listenPriceAlertExpired(): Flow<PriceAlert>

    suspend fun subscribe()

    suspend fun unsubscribe()

    suspend fun add(
        instrument: String,
        international: String,
        type: PriceAlert.Type,
        price: Double,
        note: String,
        validPeriod: Int,
        repeat: Boolean
    ): PriceAlert

    suspend fun remove(id: String)

    suspend fun removeAll(instrument: String)

    suspend fun removeAll()

    suspend fun list(): List<PriceAlert>
}
