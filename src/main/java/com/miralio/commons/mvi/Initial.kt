/*
 * Pairs the starting state with the first action that the engine queues.
 */
package com.miralio.commons.mvi

data class Initial<S, A>(val state: S, val action: A)
