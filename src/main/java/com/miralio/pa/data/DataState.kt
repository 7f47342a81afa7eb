/*
 * Sealed result holding either a loaded value (Data) or its failure (Error).
 */
package com.miralio.pa.data

sealed class DataState<out T> {

    class Data<out T>(val data: T) : DataState<T>()

    class Error<out T>(val throwable: Throwable) : DataState<T>()
}
