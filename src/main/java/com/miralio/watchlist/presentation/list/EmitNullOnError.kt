/*
 * Answers an error by emitting a single null into the given collector.
 */
package com.miralio.watchlist.presentation.list

import kotlinx.coroutines.flow.FlowCollector

internal class EmitNullOnError {

    suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        collector.emit(null)
    }
}
