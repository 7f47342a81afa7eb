/*
 * Defines a listener that passes bottom height changes, with a tag, to registered callbacks. Its
 * extension registers a callback and unregisters it automatically when a lifecycle owner is
 * destroyed.
 */
package com.miralio.terminal.presentation.trade

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface OnHeightChangeListener {

    fun registerHeightChangeCallback(callback: (height: Int, tag: String) -> Unit)

    fun unregisterHeightChangeCallback(callback: (height: Int, tag: String) -> Unit)

    fun onBottomHeightChanged(height: Int, tag: String)
}

fun OnHeightChangeListener.registerHeightChangeCallback(
    lifecycleOwner: LifecycleOwner,
    callback: (height: Int, tag: String) -> Unit,
) {
    registerHeightChangeCallback(callback)
    // The same callback reference is unregistered only in onDestroy, so it stays registered while
    // the owner is stopped.
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            unregisterHeightChangeCallback(callback)
        }
    })
}
