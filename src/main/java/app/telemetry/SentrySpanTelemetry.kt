/*
 * Adapts a Sentry ISpan to Scope2 by forwarding each call to the span and translating the app's
 * status and operation types into Sentry's. Finishing happens through addBreadcrumb, and copy
 * starts a child span wrapped in a new adapter.
 */
package app.telemetry

import app.deeplink.order.ErrorReason
import app.telemetry.span.SpanValue
import app.telemetry.span.Scope2
import app.tracing.TraceStatus
import io.sentry.ISpan
import io.sentry.SentryLongDate
import io.sentry.SpanStatus
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SentrySpanTelemetry(private val span: ISpan) : Scope2 {
    override fun setTag(key: String, value: String) {
        span.setTag(key, value)
    }

    override fun addBreadcrumb(status: TraceStatus, date: Date?) {
        // The when has no else branch, so a new TraceStatus value will not compile until a mapping
        // is added here.
        val spanStatus = when (status) {
            TraceStatus.Ok -> SpanStatus.OK
            TraceStatus.Cancelled -> SpanStatus.CANCELLED
            TraceStatus.InternalError -> SpanStatus.INTERNAL_ERROR
        }
        // Date.time is milliseconds since the epoch and SentryLongDate takes nanoseconds, so 1,500
        // ms becomes 1,500,000,000 ns; a null date is passed on as null.
        val finishDate = date?.let {
            SentryLongDate(it.time.toDuration(DurationUnit.MILLISECONDS).inWholeNanoseconds)
        }
        span.finish(spanStatus, finishDate)
    }

    override fun setTransactionName(name: String?) {
        span.setDescription(name)
    }

    override fun setOperation(operation: ErrorReason) {
        span.setOperation(operation.name)
    }

    override fun setData(key: String, value: SpanValue) {
        span.setData(key, value.value)
    }

    override fun copy(): Scope2 {
        // Each copy opens a new child of this span with operation "default", and the child stays
        // open until addBreadcrumb is called on the returned adapter.
        return SentrySpanTelemetry(span.startChild("default"))
    }
}
