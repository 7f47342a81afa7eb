/*
 * A listener that does nothing on either callback. Any two instances compare equal and share one
 * hash code, derived only from the class.
 */
package com.miralio.terminal.connection.usecases.order

class EmptySlowExecutionListener : SlowExecutionListener {
    override fun doFinally() = Unit
    override fun onSlowExecution() = Unit

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
