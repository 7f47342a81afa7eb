/*
 * Builds the wallet click analytics event. A null rate is still sent, because toString on a null
 * Double yields the text "null".
 */
package com.miralio.features.exd.impl.analytics

import com.miralio.commons.analytics.api.Event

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
