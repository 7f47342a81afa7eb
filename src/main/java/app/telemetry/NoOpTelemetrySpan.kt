/*
 * A Scope2 whose every call does nothing, so tags, data, names, operations and finishing are all
 * discarded.
 */
package app.telemetry

import app.deeplink.order.ErrorReason
import app.telemetry.span.SpanValue
import app.telemetry.span.Scope2
import app.tracing.TraceStatus
import java.util.Date

object NoOpTelemetrySpan : Scope2 {
    override fun setTag(key: String, value: String) {}
    override fun addBreadcrumb(status: TraceStatus, date: Date?) {}
    override fun setTransactionName(name: String?) {}
    override fun setOperation(operation: ErrorReason) {}
    override fun setData(key: String, value: SpanValue) {}
    /**
     * Returns itself, so copies made from it stay no-ops and need no new object.
     */
    override fun copy(): Scope2 { return this }
}
