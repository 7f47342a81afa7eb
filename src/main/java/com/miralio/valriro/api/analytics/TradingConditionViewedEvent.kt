/*
 * Builds one view event for the given trading condition and passes no attributes, so the event
 * name alone shows which status was viewed.
 */
package com.miralio.valriro.api.analytics

import com.miralio.commons.analytics.api.Event
import com.miralio.valriro.api.domain.models.TradingConditionType

class TradingConditionViewedEvent(conditionType: TradingConditionType) : Event(
    name = when (conditionType) {
        TradingConditionType.CymeNexProtection -> "stop_out_protection_status_viewed"
        TradingConditionType.NegativeBalanceProtection -> "negative_balance_protection_status_viewed"
        /**
         * AdminFeeViewedEvent uses this same name and differs only by its "status" attribute.
         */
        TradingConditionType.SwapFreeLevel -> "swap_free_status_viewed"
        TradingConditionType.GapLevelProtection -> "gap_protection_status_viewed"
        TradingConditionType.DaldeNex -> "zero_stop_status_viewed"
        TradingConditionType.MinLotSize -> "min_lot_size_status_viewed"
    },
)
