/*
 * Adapts a DialogLifecycleBinder to an Observer: each change passes the value to the binder, and
 * equality and hash follow the wrapped binder, so two adapters around the same binder match
 * wherever an observer registry compares them.
 */
package app.theme5

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Function1 -> Observer adapter
 */
class FunctionObserver(private val function: DialogLifecycleBinder) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }

    override val functionDelegate: Function<*>
        get() = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
