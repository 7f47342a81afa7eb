/*
 * Analytics event for a risk calculator click that sends the order type's name from getName and
 * whether the account is real.
 */
package com.miralio.features.terminal.impl.analytics

import android.annotation.SuppressLint
import com.miralio.commons.analytics.api.Event
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order

/**
 * Boolean text is already lowercase, so for a real account the real attribute is sent as "true".
 */
@SuppressLint("DefaultLocale")
internal class RiskCalculationClick(
    type: Order.Type,
    isRealAccount: Boolean
) : Event(
    "log_risk_calculator_click",
    mapOf(
        "type" to type.getName(),
        "real" to isRealAccount.toString().lowercase()
    )
)
