/*
 * Lifecycle contract a presenter follows: resume, pause and destroy callbacks.
 */
package com.miralio.core.presentation.mvp

interface Presenter {
    fun resume()
    fun pause()
    fun destroy()
}
