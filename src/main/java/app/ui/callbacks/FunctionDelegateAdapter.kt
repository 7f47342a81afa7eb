/*
 * Wraps a one-argument function so that two wrappers are equal and hash alike exactly when their
 * wrapped functions do, and exposes that function through getFunctionDelegate.
 */
package app.ui.callbacks

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter(val function: Function1<*, *>) : FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = this.function

    override fun equals(other: Any?): Boolean {
        if (other is FunctionDelegateAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
