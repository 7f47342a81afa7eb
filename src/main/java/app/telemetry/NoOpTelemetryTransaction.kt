/*
 * Serves as both ExtendedScope and Scope2 while ignoring every call; it is the scope
 * NoOpTelemetryHub hands out.
 */
package app.telemetry

import app.deeplink.order.ErrorReason
import app.telemetry.span.SpanValue
import app.telemetry.span.ExtendedScope
import app.telemetry.span.Scope2
import app.tracing.TraceStatus
import java.util.Date

object NoOpTelemetryTransaction : ExtendedScope, Scope2 {
    override fun setName(name: String) {}
    override fun setTag(key: String, value: String) {}
    override fun addBreadcrumb(status: TraceStatus, date: Date?) {}
    override fun setTransactionName(name: String?) {}
    override fun setOperation(operation: ErrorReason) {}
    override fun setData(key: String, value: SpanValue) {}
    /**
     * Unlike NoOpTelemetrySpan, a copy here is a different object: the span no-op, which has no
     * setName.
     */
    override fun copy(): Scope2 { return NoOpTelemetrySpan }
}
