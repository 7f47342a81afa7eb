/*
 * Suspend lambda that takes a selected alert id, a list of alerts and a flag, and maps them to
 * PriceAlertModel items. The flag decides whether every alert or only the selected one is
 * returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow20

import app.chart.messages.PriceAlertModel
import app.measurement.AlertDataMapper
import app.pricealert.model.PriceAlert
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

class PriceAlertSuspendLambda(val owner: PriceAlertFlowSource, completion: Continuation<Any?>?) : SuspendLambda(4, completion), Function4<String, List<PriceAlert>, Boolean, Continuation<Any?>, Any?> {
    lateinit var selectedId: String
    lateinit var alerts: List<PriceAlert>
    var mapAll: Boolean = false

    /**
     * Each call builds a fresh instance holding its own arguments, so concurrent invocations do
     * not share the lateinit fields.
     */
    override fun invoke(selectedId: String, alerts: List<PriceAlert>, mapAll: Boolean, continuation: Continuation<Any?>): Any? {
        val lambda = PriceAlertSuspendLambda(owner, continuation)
        lambda.selectedId = selectedId
        lambda.alerts = alerts
        lambda.mapAll = mapAll
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val dataMapper: AlertDataMapper = owner.dataMapper
        val selectedId: String = this.selectedId
        val alerts: List<PriceAlert> = this.alerts
        val mapAll: Boolean = this.mapAll

        // A failed result passed in is rethrown here before any mapping.
        result.throwOnFailure()

        if (mapAll) {
            // With selected id "b" and alerts "a" and "b", this gives ["a", not selected] and
            // ["b", selected].
            return alerts.map { PriceAlertModel(it.price, it.id, it.id == selectedId) }
        }

        // Only the first alert with a matching id is returned and flagged as selected; if no alert
        // matches, the list is empty.
        val alert = alerts.find { it.id == selectedId }
        if (alert != null) {
            return listOf(PriceAlertModel(alert.price, alert.id, true))
        }

        return emptyList<PriceAlertModel>()
    }
}
