/*
 * Builds the "exd_wallet_clicked" analytics event by turning a summary and its origin into string
 * attributes.
 */
package com.miralio.features.exd.api.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.features.exd.api.domain.models.ExdBaseSummary
import com.miralio.features.exd.api.domain.models.ExdWalletOrigin

class ExdWalletClicked(summary: ExdBaseSummary, origin: ExdWalletOrigin) : Event(
    name = "exd_wallet_clicked",
    attrs = mutableMapOf<String, String>().apply {
        put("model_type", summary.modelType.toString())
        put("wallet_balance", summary.walletBalance.toString())
        put("visited_from", origin.id)

        /**
         * Adds one key per model, so model "instant" at rate 1.5 gives "instant_rate" = "1.5";
         * when names repeat, the last rate wins.
         */
        summary.models.forEach {
            put("${it.name}_rate", it.rate.toString())
        }
    }
)
