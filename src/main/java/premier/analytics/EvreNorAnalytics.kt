/*
 * Each trackReportClick call sends one premier_report_clicked event, with the report's type under
 * the report_type attribute.
 */
package premier.analytics

import analytics4.Event
import analytics4.EventSink
import app.evrenor.EvreNor

class EvreNorAnalytics(
    val appAnalytics: EventSink,
) {
    fun trackReportClick(report: EvreNor) {
        appAnalytics.onParams(
            Event(
                name = "premier_report_clicked",
                attrs = mapOf("report_type" to report.type)
            )
        )
    }
}
