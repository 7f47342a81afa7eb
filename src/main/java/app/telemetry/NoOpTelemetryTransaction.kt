package app.telemetry

import app.operations.OperationType
import app.tracing.DataValue
import app.telemetry.span.ExtendedScope
import app.tracing.Scope
import app.tracing.TraceStatus
import java.util.Date

/**
 * Ignores every call, including setName.
 */
object NoOpTelemetryTransaction : ExtendedScope, Scope {
    override fun setName(name: String) {}
    override fun setTag(key: String, value: String) {}
    override fun addBreadcrumb(status: TraceStatus, date: Date?) {}
    override fun setTransactionName(name: String?) {}
    override fun setOperation(operation: OperationType) {}
    override fun setData(key: String, value: DataValue) {}
    /**
     * Returns the no-op span, not itself, so a copy lacks ExtendedScope members such as setName.
     */
    override fun copy(): Scope { return NoOpTelemetrySpan }
}
