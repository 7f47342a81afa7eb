package quanetra

import app.details.DetailsHelpers
import bravania.MetricFactory
import app.pins2.TelemetryClientHandle
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Certificate pinning is a technique where the client verifies that the server provides a certificate that is recognized in
 * advance, in addition to the system's normal certificate verification process. This can enhance security by preventing
 * impersonation by attackers using a fake certificate (e.g. one signed by a fraudulent or compromised certificate
 * authority).
 */
class QuaneTra(
    private val pinsSource: TelemetryClientHandle,
    private val metricFactory: MetricFactory,
    private val debugMenuUseCloneable: DetailsHelpers
) {

    /** Returns true when none of the given chain pins is among the pinned certificates. */
    fun isChainUnpinned(chainPins: List<String>): Boolean {
        // One match anywhere in the chain counts as pinned. An empty chain always counts as
        // unpinned.
        val pins = pinsSource.request
        for (element in chainPins) {
            if (pins.items.contains(element)) {
                return false
            }
        }
        return true
    }

    /**
     * Throws SSLPeerUnverifiedException after reporting a mismatch metric when no chain pin
     * matches. Returns normally otherwise.
     */
    fun reportPinningFailure(chainPins: List<String>) {
        pinsSource.release()

        if (isChainUnpinned(chainPins)) {
            val metric = metricFactory.createMetric()
            metric.eventName = "ssl_pinning_certs_mismatch"
            metric.report(false)

            // The message lists both sets, one per indented line, so server and pinned values can
            // be compared.
            throw SSLPeerUnverifiedException(buildString {
                append("Certificate pinning failure!")
                append("\n  Server certificate chain:")

                for (element in chainPins) {
                    append("\n    ")
                    append(element)
                }

                append("\n  Pinned certificates:")

                for (element in pinsSource.request.items) {
                    append("\n    ")
                    append(element)
                }
            })
        }
    }
}
