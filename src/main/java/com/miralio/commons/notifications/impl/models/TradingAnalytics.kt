/*
 * Parcelable action tagged "trading_analytics" that carries only an integer id.
 */
package com.miralio.commons.notifications.impl.models

import com.miralio.commons.notifications.api.models.Action
import kotlinx.parcelize.Parcelize

@Parcelize
internal class TradingAnalytics(
    val id: Int,
) : Action("trading_analytics")
