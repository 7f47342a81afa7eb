/*
 * Collects a flow only while a lifecycle owner is started. Construction registers this object as
 * an observer of the owner's lifecycle. Each onStart launches a new collection in the owner's
 * lifecycleScope, passing values through a Collector to the collector lambda. onStop cancels that
 * job and clears it, so every start begins a fresh collect call.
 */
package com.miralio.android.pa.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ObserverImpl<T>(
    lifecycleOwner: LifecycleOwner,
    private val flow: Flow<T>,
    internal val collector: suspend (value: T) -> Unit
) : DefaultLifecycleObserver {

    private var job: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        job = owner.lifecycleScope.launch {
            flow.collect(Collector(this@ObserverImpl))
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        job?.cancel()
        job = null
    }
}
