/*
 * A ScopeProvider that ignores operations and close, and whose getScope always returns the shared
 * NoOpTelemetryTransaction.
 */
package app.telemetry

import app.telemetry.span.CustomSpanOperation
import app.telemetry.span.ExtendedScope
import app.telemetry.span.ScopeProvider

object NoOpTelemetryHub : ScopeProvider {
    override fun withOperation(operation: CustomSpanOperation) {}
    override fun getScope(): ExtendedScope { return NoOpTelemetryTransaction }
    override fun close() {}
}
