package com.miralio.android.pa.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

inline fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    crossinline action: suspend CoroutineScope.(T) -> Unit
): Job {
    return owner.lifecycleScope.launch {
        // Collection is cancelled below minActiveState and restarted from scratch on return to it.
        owner.repeatOnLifecycle(minActiveState) {
            collect { action(this, it) }
        }
    }
}

// Computes the value once and replays the cached value to every later collector.
fun <T> singleValueFlow(getValue: suspend () -> T): Flow<T> {
    val mutex = Mutex()
    var storage: T? = null

    return flow {
        // The lock makes concurrent first collectors wait, so getValue runs once.
        mutex.withLock {
            if (storage != null) {
                emit(storage!!)
            } else {
                val value = getValue()
                // Cached before emit, so a collector that stops at the first value still leaves it
                // cached; a null result is never cached, so it is recomputed.
                storage = value
                emit(value)
            }
        }
    }
}
