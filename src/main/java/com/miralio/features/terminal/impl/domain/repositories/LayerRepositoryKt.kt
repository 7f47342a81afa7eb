/*
 * Turns a symbol's layer list Flow into a presence flag for one Layer type.
 */
package com.miralio.features.terminal.impl.domain.repositories

import com.miralio.features.terminal.impl.domain.models.Layer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Two list updates that both contain a T give one true, because repeated flags are dropped.
 */
inline fun<reified T : Layer>  LayerRepository.listenLayerEnabled(symbol: String): Flow<Boolean> {
    return listener(symbol)
        .map { it.firstOrNull { it is T} != null }
        .distinctUntilChanged()
}
