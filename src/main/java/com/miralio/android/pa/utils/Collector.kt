/*
 * Forwards each value a flow emits to the owning ObserverImpl's collector lambda.
 */
package com.miralio.android.pa.utils

import kotlinx.coroutines.flow.FlowCollector

internal class Collector<T>(private val impl: ObserverImpl<T>): FlowCollector<T> {

    override suspend fun emit(value: T) {
        impl.collector(value)
    }
}
