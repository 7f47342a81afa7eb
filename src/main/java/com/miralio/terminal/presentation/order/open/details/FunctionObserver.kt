/*
 * Wraps a one-argument lambda as a LiveData Observer. It implements FunctionAdapter so that
 * observers wrapping the same lambda compare equal.
 */
package com.miralio.terminal.presentation.order.open.details

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate. Removing an
     * observer built around the same lambda therefore matches this one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == (other as FunctionAdapter).functionDelegate
        }
        return false
    }

    /**
     * Hashes the delegate so that it stays consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
