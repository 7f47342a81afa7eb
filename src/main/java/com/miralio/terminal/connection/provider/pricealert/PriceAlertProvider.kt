/*
 * Contract for price alerts as the rest of the app sees them. It has calls to start and stop the
 * subscription, suspend calls that add, remove and refresh alerts, and a flow of alert lists whose
 * instrument argument may be null. It also exposes separate flows for alerts that are added,
 * deleted, triggered or expired.
 */
package com.miralio.terminal.connection.provider.pricealert

import com.miralio.android.pa.api.model.PriceAlert
import kotlinx.coroutines.flow.Flow

interface PriceAlertProvider {

    fun subscribe()

    fun unsubscribe()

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

    fun list(instrument: String? = null): Flow<List<PriceAlert>>

    suspend fun refresh()

    fun listenNewPriceAlertsAdd(): Flow<PriceAlert>

    fun listenPriceAlertsDelete(): Flow<PriceAlert>

    fun listenPriceAlertsTriggered(): Flow<PriceAlert>

    fun listenPriceAlertsExpired(): Flow<PriceAlert>
}
