/*
 * Abstract base whose subclasses implement start and cancel, with an optional change listener.
 */
package com.jaldarix.multiprogressbar

abstract class AnimationHandler(fromValue: Float, toValue: Float, durationInMillis: Long) {

    var listener: AnimationChangeListener? = null

    abstract fun start()

    abstract fun cancel()
}
