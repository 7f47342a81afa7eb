/*
 * Holds a `ConnectionSource` and a `ConnectionInfo` together as an immutable value with data-class
 * equality.
 */
package terminal.performance

data class TerminalPerformanceExperiment(
    val connectionMethod: ConnectionSource,
    val accountStateMethod: ConnectionInfo,
)
