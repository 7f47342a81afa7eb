package app.telemetry

import app.operations.OperationType
import app.tracing.DataValue
import app.tracing.Scope
import app.tracing.TraceStatus
import java.util.Date

/**
 * Discards every call; copy returns this same object, so copies stay no-op too.
 */
object NoOpTelemetrySpan : Scope {
    override fun setTag(key: String, value: String) {}
    override fun addBreadcrumb(status: TraceStatus, date: Date?) {}
    override fun setTransactionName(name: String?) {}
    override fun setOperation(operation: OperationType) {}
    override fun setData(key: String, value: DataValue) {}
    override fun copy(): Scope { return this }
}
