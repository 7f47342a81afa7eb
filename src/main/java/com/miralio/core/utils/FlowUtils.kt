/*
 * Ties flow collection to an Android lifecycle, caches one lazily loaded value for all collectors,
 * and throttles emissions. Collection restarts each time the owner reaches minActiveState and is
 * cancelled when it drops below.
 */
package com.miralio.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(minActiveState) {
        collect { action(it) }
    }
}

fun <T> Flow<T>.launchAndCollectLatestIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit
): Job = owner.lifecycleScope.launch {
    owner.repeatOnLifecycle(minActiveState) {
        // A newer value cancels an action still running for the previous one.
        collectLatest {
            action(it)
        }
    }
}

// The value is produced once and shared by all collectors of the returned flow.
fun <T> singleValueFlow(getValue: suspend () -> T): Flow<T> {
    val mutex = Mutex()
    var ref: T?  = null
    return flow {
        // Holding the lock across getValue makes concurrent first collectors wait rather than each
        // calling it.
        mutex.withLock {
            // Null marks not yet loaded, so a null result from getValue is not cached and is
            // fetched again by the next collector.
            if (ref != null) {
                // emit previously loaded
                emit(ref!!)
                return@flow
            }
            val res = getValue()
            ref = res
            emit(res)
        }
    }
}

// Emits a value, then waits for the timeout; values arriving meanwhile are conflated to the latest one.
fun <T> Flow<T>.throttleLatest(timeout: (T) -> Duration): Flow<T> = flow {
    conflate().collect {
        emit(it)
        // For example, if a, b and c arrive during this delay, only c is emitted next.
        delay(timeout(it))
    }
}

fun <T> Flow<T>.throttleLatest(timeout: Duration): Flow<T> = flow {
    conflate().collect {
        emit(it)
        delay(timeout)
    }
}
