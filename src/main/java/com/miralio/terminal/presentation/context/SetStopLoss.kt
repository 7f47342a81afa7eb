/*
 * A function type that receives a stop-loss level as a Double, usable as a lambda.
 */
package com.miralio.terminal.presentation.context

fun interface SetStopLoss : (Double) -> Unit
