/*
 * Maps each key to the LiveData registered while the connecting scope is active; get reads the
 * earliest one still registered.
 */
package com.miralio.core.utils

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class LiveDataHub<K, V> {

    private val observersByKey = mutableMapOf<K, MutableList<LiveData<V>>>()

    fun connect(key: K, data: LiveData<V>, scope: CoroutineScope) {
        scope.launch {
            val list = observersByKey.getOrPut(key) { mutableListOf() }
            list += data
            try {
                awaitCancellation()
            } finally {
                // Runs on cancellation and removes one occurrence of the data; the list stays in
                // the map, possibly empty, and get then returns null.
                list -= data
            }
        }
    }

    fun get(key: K): V? {
        return observersByKey[key]?.firstOrNull()?.value
    }
}
