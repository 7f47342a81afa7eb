/*
 * Result state wrapping a failure, printed as Error with its throwable.
 */
package app.ui.state2

data class ErrorState(val throwable: Throwable) : ResultType {
    override fun toString(): String = "Error(throwable=$throwable)"
}
