/*
 * App action carrying a Throwable, printed as SetError without the Event suffix.
 */
package app.chart.state

internal data class SetErrorEvent(
    val t: Throwable,
) : AppAction {
    override fun toString(): String = "SetError(t=$t)"
}
