/*
 * Declares a single-method sink that accepts actions of type A, one per call.
 */
package com.miralio.commons.mvi

interface ActionConsumer<A> {
    fun consume(action: A)
}
