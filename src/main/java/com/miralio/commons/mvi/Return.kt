/*
 * Pairs the state produced by one reduction with the effects it emits, in order.
 */
package com.miralio.commons.mvi

data class Return<out S, out E>(val state: S, val effects: List<E>)
