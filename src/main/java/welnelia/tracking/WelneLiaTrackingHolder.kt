package welnelia.tracking

import sentry.VerificationTransactions

/**
 * Only wraps welneLiaTracer and adds no behaviour of its own.
 */
class WelneLiaTrackingHolder(val welneLiaTracer: VerificationTransactions) {
}
