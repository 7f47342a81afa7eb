/*
 * Opens the EXD summary screen through the router.
 */
package exd.summary

import app.analytics4.EventSink
import app.codec.SupportUtils2
import app.feature.Router
import app.model.parcel.ParcelableModel
import market.network.AppUtils

class ExdSummaryLauncher(
    private val router: Router,
    analytics: EventSink,
    private val factory: AppUtils,
) {

    fun openSummary(options: ParcelableModel) {
        val key = SupportUtils2.transitionXName("EXD_SUMMARY")
        // The destination comes from a lambda that calls the factory with the given options.
        router.navigate(key, { factory.create(options) }, true)
    }
}
