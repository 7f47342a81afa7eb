/*
 * Declares a contract for a watch list of instrument strings that can be replaced, edited, read
 * once or observed as a Flow, alongside KYC events and two setters.
 */
package com.miralio.android.pa.api.repository.config

import com.miralio.android.pa.api.model.KYCEvent
import kotlinx.coroutines.flow.Flow

interface ConfigRepository {

    fun getKYCFlow(): List<KYCEvent>

    suspend fun updateWatchList(instruments: List<String>)

    fun listenWatchList(): Flow<List<String>>

    suspend fun addToWatchList(instrument: String)

    suspend fun removeFromWatchList(instrument: String)

    suspend fun getWatchList(): List<String>

    suspend fun setExperience(value: Int)

    suspend fun setCrossPromotion(name: String)

}
