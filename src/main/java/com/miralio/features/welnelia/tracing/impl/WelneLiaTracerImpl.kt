/*
 * Records a verification push flow as one Sentry transaction that continues an incoming trace,
 * with one child span per stage. tracePushShown opens the transaction and the received span.
 * tracePushClicked and traceVerificatorClicked each finish the previous span and open the next
 * one. traceVerificatorClosed finishes any spans still open and then the transaction. The four
 * nullable fields are the state these calls share, so the calls are meant to come in that order;
 * any call made while transaction is null starts no span.
 */
package com.miralio.features.welnelia.tracing.impl

import com.miralio.features.welnelia.tracing.api.WelneLiaTracer
import io.sentry.ISpan
import io.sentry.ITransaction
import io.sentry.Sentry
import io.sentry.SpanStatus
import javax.inject.Inject

@Suppress("DEPRECATION")
class WelneLiaTracerImpl @Inject constructor() : WelneLiaTracer {

    private var transaction: ITransaction? = null
    private var receivedSpan: ISpan? = null
    private var tappedSpan: ISpan? = null
    private var buttonSpan: ISpan? = null

    override fun tracePushShown(
        sentryTrace: String,
        baggage: String?,
    ) {
        // Baggage arrives as one comma-separated header and is split into items. If continueTrace
        // returns null, nothing starts.
        Sentry.continueTrace(sentryTrace, baggage?.split(","))?.let {
            it.name = "otp-push"
            it.operation = "verification"

            transaction = Sentry.startTransaction(it)
            receivedSpan = transaction?.startChild("otp-push-received", "Verification push was shown to the user")
        }
    }

    override fun tracePushClicked() {
        receivedSpan?.finish(SpanStatus.OK)
        receivedSpan = null

        tappedSpan = transaction?.startChild("otp-push-tapped", "Verification push was tapped by the user")
    }

    override fun traceVerificatorClicked(isConfirmed: Boolean) {
        val action = if (isConfirmed) "Confirm" else "Reject"

        tappedSpan?.finish(SpanStatus.OK)
        tappedSpan = null

        buttonSpan = transaction?.startChild("otp-verificator-button-tapped", "User tapped $action button in the verification widget")
    }

    override fun traceVerificatorClosed() {
        // The status is chosen before buttonSpan is cleared. A close with no Confirm or Reject tap
        // marks the whole transaction CANCELLED, while the spans themselves still finish OK.
        val status = if (buttonSpan == null) SpanStatus.CANCELLED else SpanStatus.OK

        tappedSpan?.finish(SpanStatus.OK)
        tappedSpan = null

        buttonSpan?.finish(SpanStatus.OK)
        buttonSpan = null

        transaction?.finish(status)
        transaction = null
    }
}
