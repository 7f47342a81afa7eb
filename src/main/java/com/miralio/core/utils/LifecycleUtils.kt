/*
 * Turns one lifecycle event into a callback: each doOn function builds an anonymous
 * DefaultLifecycleObserver that adds itself to the receiver Lifecycle while it is being
 * constructed and passes itself to the action, so the action can call removeObserver on it. The
 * flow helpers hand the owner, the flow and a collector to ObserverImpl and keep no reference to
 * it.
 */
package com.miralio.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * The observer registers itself in init, and a Lifecycle replays past events to a new observer, so
 * if it is already past CREATED the action runs inside addObserver, before this function returns.
 */
fun Lifecycle.doOnCreate(action: (LifecycleObserver) -> Unit): LifecycleObserver = object : DefaultLifecycleObserver {
    init {
        this@doOnCreate.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        action(this)
    }
}

fun Lifecycle.doOnStart(action: (LifecycleObserver) -> Unit): LifecycleObserver = object : DefaultLifecycleObserver {
    init {
        this@doOnStart.addObserver(this)
    }

    // The observer stays registered until removed, so the action fires on every start, not only
    // the first.
    override fun onStart(owner: LifecycleOwner) {
        action(this)
    }
}

fun Lifecycle.doOnResume(action: (LifecycleObserver) -> Unit): LifecycleObserver = object : DefaultLifecycleObserver {
    init {
        this@doOnResume.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        action(this)
    }
}

fun Lifecycle.doOnPause(action: (LifecycleObserver) -> Unit): LifecycleObserver = object : DefaultLifecycleObserver {
    init {
        this@doOnPause.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        action(this)
    }
}

fun Lifecycle.doOnStop(action: (LifecycleObserver) -> Unit): LifecycleObserver = object : DefaultLifecycleObserver {
    init {
        this@doOnStop.addObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        action(this)
    }
}

fun Lifecycle.doOnDestroy(action: (LifecycleObserver) -> Unit): LifecycleObserver = object : DefaultLifecycleObserver {
    init {
        this@doOnDestroy.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        action(this)
    }
}

fun <T> Flow<T>.observe(owner: LifecycleOwner, collector: suspend (T) -> Unit) {
    ObserverImpl(owner, this, collector)
}

// Collects the flow for the owner's lifecycle, ignoring the emitted values
inline fun <reified T> Flow<T>.observeIn(lifecycleOwner: LifecycleOwner) {
    ObserverImpl(lifecycleOwner, this) {}
}
