/*
 * Analytics event whose name is chosen from the trading condition type, with no extra parameters.
 * The when expression has no else branch, so any new type must be given a name here before the
 * code compiles.
 */
package com.miralio.android.pa.valriro.domain.events

import com.miralio.commons.analytics.api.Event
import com.miralio.valriro.api.domain.models.TradingConditionType

internal class TradingConditionViewedEvent(
    conditionType: TradingConditionType,
) : Event(
    name = when (conditionType) {
        TradingConditionType.CymeNexProtection -> "stop_out_protection_status_viewed"
        TradingConditionType.NegativeBalanceProtection -> "negative_balance_protection_status_viewed"
        /**
         * This is the same name AdminFeeViewedEvent sends, but here it carries no status
         * parameter.
         */
        TradingConditionType.SwapFreeLevel -> "swap_free_status_viewed"
        TradingConditionType.GapLevelProtection -> "gap_protection_status_viewed"
        /**
         * DaldeNex reports under the zero_stop name.
         */
        TradingConditionType.DaldeNex -> "zero_stop_status_viewed"
        TradingConditionType.MinLotSize -> "min_lot_size_status_viewed"
    },
)
