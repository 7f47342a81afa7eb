/*
 * Singleton that reports whether the app is in the background, flipping one flag from the
 * visibility callbacks.
 */
package com.miralio.core.utils

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BackgroundState @Inject constructor() : ApplicationVisibilityStateCallbacks() {
    /**
     * Starts as true, so the app counts as backgrounded until the first activity starts.
     */
    private var backgrounded = true

    fun inBackground() = backgrounded

    override fun onBackgroundState() {
        backgrounded = true
    }

    override fun onForegroundState() {
        backgrounded = false
    }
}
