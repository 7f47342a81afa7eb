package app.telemetry

import app.operations.OperationType
import app.tracing.DataValue
import app.telemetry.span.ExtendedScope
import app.tracing.Scope
import app.tracing.TraceStatus
import io.sentry.ITransaction
import java.util.Date

class SentryTransactionTelemetry(
    private val transaction: ITransaction,
) : ExtendedScope, Scope {
    /**
     * An ITransaction is also an ISpan, so every Scope call acts on the transaction itself.
     */
    val spanTelemetry = SentrySpanTelemetry(transaction)
    override fun setName(name: String) {
        transaction.a(name)
    }

    override fun setTag(key: String, value: String) {
        spanTelemetry.setTag(key, value)
    }

    /**
     * Finishes the transaction through the span wrapper.
     */
    override fun addBreadcrumb(status: TraceStatus, date: Date?) {
        spanTelemetry.addBreadcrumb(status, date)
    }

    override fun setTransactionName(name: String?) {
        spanTelemetry.setTransactionName(name)
    }

    override fun setOperation(operation: OperationType) {
        spanTelemetry.setOperation(operation)
    }

    override fun setData(key: String, value: DataValue) {
        spanTelemetry.setData(key, value)
    }

    /**
     * Copying yields a child span under the transaction, not a new transaction.
     */
    override fun copy(): Scope {
        return spanTelemetry.copy()
    }
}
