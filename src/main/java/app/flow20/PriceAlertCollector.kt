/*
 * Serves as the FlowCollector for an alert flow. Each emitted value is cast to a list and
 * re-emitted downstream once, in the form that mode selects.
 */
package app.flow20

import app.pricealert.model.PriceAlert
import chart.LabeledPriceAlerts
import com.miralio.android.pa.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.Date

/**
 * Forwards price alert lists downstream, either labelled for the chart or
 * reduced to the alerts that are neither triggered nor expired.
 */
class PriceAlertCollector(
    val downstream: FlowCollector<Any?>,
    val alertSource: PriceAlertFlowSource,
    val mode: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val alerts = value as List<*>
                // The label is read from Android resources through the source's context on every
                // emission.
                val label = alertSource.context.getString(R.string.chart_view_label_price_alert)
                downstream.emit(LabeledPriceAlerts(alerts, label))
            }
            else -> {
                val alerts = value as List<*>
                // Alerts keep their input order, and an item that is not a PriceAlert fails the
                // cast.
                val activeAlerts = ArrayList<Any?>()
                for (item in alerts) {
                    val alert = item as PriceAlert
                    if (alert.triggered) continue
                    val expirationDate = alert.expirationDate
                    // The comparison uses the time of each check and is strict. An alert that
                    // expired one second ago is skipped, one expiring a second from now is kept,
                    // and a null expirationDate never expires.
                    if (expirationDate != null && expirationDate < Date()) continue
                    activeAlerts.add(item)
                }
                // An empty or fully filtered input still emits an empty list.
                downstream.emit(activeAlerts)
            }
        }
    }
}
