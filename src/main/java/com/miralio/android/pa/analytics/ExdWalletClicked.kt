/*
 * Event "exd_wallet_clicked" that sends the model type and both rates as strings.
 */
package com.miralio.android.pa.analytics

import com.miralio.core.analytics.Event

/**
 * The nullable rates are turned into strings directly, so a missing rate is sent as the text
 * "null" and stays in the map.
 */
class ExdWalletClicked(
        modelType: Int,
        instantRate: Double?,
        lifetimeRate: Double?
) : Event(
        name = "exd_wallet_clicked",
        attrs = mapOf(
                "model_type" to modelType.toString(),
                "instant_rate" to instantRate.toString(),
                "lifetime_rate" to lifetimeRate.toString()
        )
)
