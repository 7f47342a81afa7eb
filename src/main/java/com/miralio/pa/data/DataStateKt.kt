@file:JvmName("DataStateKt")

package com.miralio.pa.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * Throws the contained [DataState.Error.throwable] for [DataState.Error] items emitted by the original flow
 * and emits the non-null data of [DataState.Data] items.
 *
 * This operator is a counterpart to [materializeError].
 */
fun <T> Flow<DataState<T>>.dematerializeError(): Flow<T> {
    return object : Flow<T> {
        override suspend fun collect(collector: FlowCollector<T>) {
            this@dematerializeError.collect { dataState ->
                when (dataState) {
                    is DataState.Error -> throw dataState.throwable
                    is DataState.Data -> {
                        // Null payloads are skipped, so the resulting flow never emits null.
                        dataState.data?.let { data ->
                            collector.emit(data)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Materializes the thrown exceptions inside a flow
 *
 * An exception thrown by the upstream flow is caught and emitted as [DataState.Error].
 */
fun <T> Flow<DataState<T>>.materializeError(): Flow<DataState<T>> {
    // Only upstream exceptions are caught; after emitting the Error the flow completes.
    return catch { emit(DataState.Error(it)) }
}

/**
 * Shares the flow as a lazily started state flow on the IO dispatcher.
 * Errors are materialized before sharing and thrown again to the collectors.
 */
fun <T> Flow<DataState<T>>.stateIn(): Flow<T> {
    // Materializing first lets failures reach collectors as items; the null start value is
    // filtered out, and a retained Error is rethrown to each later collector.
    return materializeError()
        .stateIn(CoroutineScope(Dispatchers.IO), SharingStarted.Lazily, null)
        .filterNotNull()
        .dematerializeError()
}
