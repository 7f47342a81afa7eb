package com.miralio.terminal.model

import com.miralio.features.terminal.impl.R
import com.miralio.terminal.api.model.Period

/**
 * This is a getter, so every read builds a new list. Values are minutes: 60 is 1 h, 1440 = 24×60
 * is 1 d, 10080 = 7×1440 is 1 w, and 43200 = 30×1440 is 1 mn. They run from shortest to longest.
 */
val chartCandleSizes: List<Period>
    get() = listOf(
        Period(
            value = 1,
            label = "1 m",
            labelShort = R.string.trade_dialog_period_1m,
        ),
        Period(
            value = 5,
            label = "5 m",
            labelShort = R.string.trade_dialog_period_5m,
        ),
        Period(
            value = 15,
            label = "15 m",
            labelShort = R.string.trade_dialog_period_15m,
        ),
        Period(
            value = 30,
            label = "30 m",
            labelShort = R.string.trade_dialog_period_30m,
        ),
        Period(
            value = 60,
            label = "1 h",
            labelShort = R.string.trade_dialog_period_1h,
        ),
        Period(
            value = 240,
            label = "4 h",
            labelShort = R.string.trade_dialog_period_4h,
        ),
        Period(
            value = 1440,
            label = "1 d",
            labelShort = R.string.trade_dialog_period_1d,
        ),
        Period(
            value = 10080,
            label = "1 w",
            labelShort = R.string.trade_dialog_period_1w,
        ),
        Period(
            value = 43200,
            label = "1 mn",
            labelShort = R.string.trade_dialog_period_1mn,
        ),
    )
