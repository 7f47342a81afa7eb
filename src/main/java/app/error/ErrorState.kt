/*
 * Wraps a failure's throwable as a Status that prints as Error(throwable=...).
 */
package app.error

internal data class ErrorState(val throwable: Throwable) : Status {
    override fun toString(): String = "Error(throwable=$throwable)"
}
