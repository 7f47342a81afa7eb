/*
 * Defines callbacks fired when an execution turns slow and when it ends.
 */
package com.miralio.terminal.connection.usecases.order

interface SlowExecutionListener {

    fun onSlowExecution()

    fun doFinally()

    companion object {
        val EMPTY: SlowExecutionListener = EmptySlowExecutionListener()
    }

}
