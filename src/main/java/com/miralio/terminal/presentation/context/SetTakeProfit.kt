/*
 * A function type that receives a take-profit level as a Double, usable as a lambda.
 */
package com.miralio.terminal.presentation.context

fun interface SetTakeProfit : (Double) -> Unit
