/*
 * Persists indicators per profile and symbol in IndicatorStorage, with each row holding the
 * indicator's concrete class name and its settings as Gson JSON. Reads rebuild an indicator by
 * loading that class by name and deserialising the JSON into it, and rows that cannot be rebuilt
 * are dropped. Writes serialise the whole indicator object.
 */
package com.miralio.android.pa.terminal.data.layer

import com.miralio.android.pa.domain.model.Profile
import com.miralio.storage.entity.IndicatorEntity
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.IndicatorStorage

internal class DBLayerProvider @Inject constructor(
    private val profile: Profile,
    private val storage: IndicatorStorage) : LayerProvider {

    private val gson = Gson()

    /**
     * Each list that storage emits is mapped again, and entries that fail to decode are skipped.
     */
    override fun listener(symbol: String): Flow<List<Indicator>> {
        return storage.observe(profileId = profile.id, symbol = symbol)
            .map {
                it.mapNotNull { entity ->
                    map(entity)
                }
            }
    }

    override suspend fun getIndicator(id: String): Indicator? {
        return storage.get(id = id)?.let { map(it) }
    }

    override suspend fun getIndicators(symbol: String): List<Indicator> {
        return storage
            .getAll(profileId = profile.id, symbol = symbol)
            .mapNotNull { map(it) }
    }

    override suspend fun update(indicator: Indicator) {
        storage.updateSettings(id = indicator.id, settings = map(indicator))
    }

    /**
     * New rows always start visible. The class name stored here is what map(IndicatorEntity) later
     * loads, so renaming an indicator class leaves its existing rows undecodable.
     */
    override suspend fun put(symbol: String, indicator: Indicator) {
        storage.insert(indicatorEntity = IndicatorEntity(
            id = indicator.id,
            layer = indicator::class.java.name,
            symbol = symbol,
            profileId = profile.id,
            visible = true,
            settings = map(indicator)))
    }

    override suspend fun delete(id: String) {
        storage.delete(id = id)
    }

    /**
     * Rows are read first and then deleted one id at a time, only for the current profile.
     */
    override suspend fun deleteAll(symbol: String) {
        storage.getAll(profileId = profile.id, symbol = symbol).forEach { storage.delete(id = it.id) }
    }

    /**
     * Any exception, such as an unknown class name or malformed JSON, gives null, and so does a
     * loaded class that is not an Indicator.
     */
    fun map(from: IndicatorEntity): Indicator? {
        return try {
            val clazz = Class.forName(from.layer)
            return gson.fromJson(from.settings, clazz) as? Indicator
        } catch (e: Exception) {
            null
        }
    }

    fun map(from: Indicator): String {
        return gson.toJson(from)
    }
}
