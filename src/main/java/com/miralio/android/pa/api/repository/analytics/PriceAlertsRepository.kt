/*
 * Declares the price-alert operations: list exposes a Flow of alerts, optionally for one
 * instrument, while remove, removeAll and add are suspend calls and refresh is a plain call.
 */
package com.miralio.android.pa.api.repository.analytics

import com.miralio.android.pa.api.model.PriceAlert
import kotlinx.coroutines.flow.Flow

interface PriceAlertsRepository {

    fun list(instrument: String? = null): Flow<List<PriceAlert>>

    fun refresh()

    suspend fun remove(id: String)

    suspend fun removeAll(instrument: String)

    suspend fun add(
        instrument: String,
        international: String,
        type: PriceAlert.Type,
        price: Double,
        validPeriod: Int,
        repeat: Boolean
    )

}
