/*
 * Analytics event reporting how an order closed, whether it ended in profit, and whether a deposit
 * prompt applied.
 */
package com.miralio.features.jalnolio.impl.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.features.jalnolio.impl.presentation.closeresult.models.ResultType
import com.miralio.terminal.connection.model.Order

/**
 * Take profit wins if both close flags are set, and neither gives an empty type. A profit of
 * exactly 0.0 is reported as loss, and deposit_prompt is "true" only for a Profit result carrying
 * a real account.
 */
class PnlExplanationShownEvent(order: Order, resultType: ResultType) : Event(
    "pnl_explanation_shown",
    mapOf(
        "type" to when {
            order.isClosedByTakeProfit -> "tp"
            order.isClosedByStopLoss -> "sl"
            else -> ""
        },
        "result" to if (order.profit > 0.0) "profit" else "loss",
        "deposit_prompt" to ((resultType is ResultType.Profit) && (resultType.realAccount != null)).toString()
    )
)
