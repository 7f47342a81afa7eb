/*
 * Declares a listener that takes bottom-height changes with a tag and lets callers add or remove
 * callbacks that receive height and tab tag. The extension registers a callback at once and
 * attaches a lifecycle observer for its removal.
 */
package com.miralio.features.terminal.api.presentation.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface OnHeightChangeListener {
    fun onBottomHeightChanged(height: Int, tag: String)
    fun registerHeightChangeCallback(callback: (height: Int, tabTag: String) -> Unit)
    fun unregisterHeightChangeCallback(callback: (height: Int, tabTag: String) -> Unit)
}

// Registers the callback and removes it again when the owner's lifecycle is destroyed.
fun OnHeightChangeListener.registerHeightChangeCallback(
    lifecycleOwner: LifecycleOwner,
    callback: (Int, String) -> Unit
) {
    registerHeightChangeCallback(callback)
    lifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Passes the same callback reference that was registered, so removal can match it.
                unregisterHeightChangeCallback(callback)
            }
        }
    )
}
