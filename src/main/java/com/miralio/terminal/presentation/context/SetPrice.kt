/*
 * A function type that receives a price as a Double, usable as a lambda.
 */
package com.miralio.terminal.presentation.context

fun interface SetPrice : (Double) -> Unit
