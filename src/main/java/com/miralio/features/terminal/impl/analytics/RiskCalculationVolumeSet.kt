/*
 * Event sent when a risk calculator volume is set; it carries the order type name, the real flag
 * and the volume.
 */
package com.miralio.features.terminal.impl.analytics

import android.annotation.SuppressLint
import com.miralio.commons.analytics.api.Event
import com.miralio.core.utils.toVolumeFormat
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Order

/**
 * All three attribute values are Strings; the volume text comes from toVolumeFormat rather than
 * Double.toString, and real is sent as "true" or "false".
 */
@SuppressLint("DefaultLocale")
internal class RiskCalculationVolumeSet(
    type: Order.Type,
    isRealAccount: Boolean,
    volume: Double
) : Event(
    "log_risk_calculator_volume_set",
    mapOf(
        "type" to type.getName(),
        "real" to isRealAccount.toString().lowercase(),
        "volume" to volume.toVolumeFormat()
    )
)
