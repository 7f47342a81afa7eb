/*
 * Reports, per symbol, whether any layer of type T is present, emitting only when that answer
 * changes.
 */
package com.miralio.terminal.data.layers

import com.miralio.terminal.model.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

inline fun <reified T : Layer> LayerRepository.listenLayerEnabled(symbol: String): Flow<Boolean> =
    listener(symbol).map { it.filterIsInstance(T::class.java).isNotEmpty() }.distinctUntilChanged()
