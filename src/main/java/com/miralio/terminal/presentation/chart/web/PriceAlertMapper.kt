/*
 * Maps price alerts through DataMapper, flagging the alert whose id equals alertId.
 */
package com.miralio.terminal.presentation.chart.web

import com.miralio.android.pa.api.model.PriceAlert

class PriceAlertMapper {
    suspend fun mapAlerts(
        alertId: String?,
        alerts: List<PriceAlert>,
        includeAll: Boolean,
    ): List<Any> {
        // Without includeAll, only the first matching alert is returned, flagged true. If no alert
        // matches, the result is empty.
        if (!includeAll) {
            val alert = alerts.firstOrNull { it.id == alertId } ?: return emptyList()
            return listOf(DataMapper.map(alert, true))
        }
        // With includeAll, every alert is kept and only matches get true.
        return alerts.map { DataMapper.map(it, it.id == alertId) }
    }
}
