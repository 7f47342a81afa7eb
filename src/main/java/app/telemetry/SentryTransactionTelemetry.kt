/*
 * Adapts a Sentry ITransaction to both ExtendedScope and Scope2: setName goes straight to the
 * transaction, while every Scope2 call is delegated to a SentrySpanTelemetry wrapping that same
 * transaction. As a result, addBreadcrumb finishes the transaction itself, and copy opens a child
 * span beneath it.
 */
package app.telemetry

import app.deeplink.order.ErrorReason
import app.telemetry.span.SpanValue
import app.telemetry.span.ExtendedScope
import app.telemetry.span.Scope2
import app.tracing.TraceStatus
import io.sentry.ITransaction
import java.util.Date

class SentryTransactionTelemetry(
    private val transaction: ITransaction,
) : ExtendedScope, Scope2 {
    /**
     * An ITransaction is also an ISpan, so every Scope2 call acts on the transaction itself.
     */
    val spanTelemetry = SentrySpanTelemetry(transaction)
    override fun setName(name: String) {
        // setName renames the transaction, while setTransactionName sets the span description, so
        // the two set separate fields.
        transaction.setName(name)
    }

    override fun setTag(key: String, value: String) {
        spanTelemetry.setTag(key, value)
    }

    override fun addBreadcrumb(status: TraceStatus, date: Date?) {
        spanTelemetry.addBreadcrumb(status, date)
    }

    override fun setTransactionName(name: String?) {
        spanTelemetry.setTransactionName(name)
    }

    override fun setOperation(operation: ErrorReason) {
        spanTelemetry.setOperation(operation)
    }

    override fun setData(key: String, value: SpanValue) {
        spanTelemetry.setData(key, value)
    }

    override fun copy(): Scope2 {
        return spanTelemetry.copy()
    }
}
