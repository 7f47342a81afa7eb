/*
 * Declares per-symbol storage of Layer objects: suspending reads and writes, a Flow of a symbol's
 * layers, and deletion either by id or by symbol and layer class.
 */
package com.miralio.features.terminal.impl.domain.repositories

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

interface LayerRepository {
    suspend fun getLayers(symbol: String): List<Layer>
    suspend fun getLayer(id: String): Layer?

    fun listener(symbol: String): Flow<List<Layer>>

    suspend fun put(symbol: String, layer: Layer)
    suspend fun update(layer: Layer)
    suspend fun delete(symbol: String, layerClass: KClass<out Layer>)
    suspend fun delete(id: String)
}
