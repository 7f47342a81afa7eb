/*
 * Supplies the candle sizes offered on the chart, from 1 to 43200 minutes, each pairing a length
 * in minutes with a short label and a string resource.
 */
package com.miralio.terminal.model

import com.miralio.features.terminal.impl.R
import com.miralio.terminal.api.model.Period

/**
 * This is a getter, so every read builds a new list, ordered from shortest to longest. Larger
 * sizes are multiples of smaller ones: 4 h = 4 × 60 = 240, 1 d = 24 × 60 = 1440, and 1 w = 7 ×
 * 1440 = 10080.
 */
val chartCandleSizes: List<Period>
    get() = listOf(
        Period(
            minutes = 1,
            name = "1 m",
            titleRes = R.string.trade_dialog_period_1m,
        ),
        Period(
            minutes = 5,
            name = "5 m",
            titleRes = R.string.trade_dialog_period_5m,
        ),
        Period(
            minutes = 15,
            name = "15 m",
            titleRes = R.string.trade_dialog_period_15m,
        ),
        Period(
            minutes = 30,
            name = "30 m",
            titleRes = R.string.trade_dialog_period_30m,
        ),
        Period(
            minutes = 60,
            name = "1 h",
            titleRes = R.string.trade_dialog_period_1h,
        ),
        Period(
            minutes = 240,
            name = "4 h",
            titleRes = R.string.trade_dialog_period_4h,
        ),
        Period(
            minutes = 1440,
            name = "1 d",
            titleRes = R.string.trade_dialog_period_1d,
        ),
        Period(
            minutes = 10080,
            name = "1 w",
            titleRes = R.string.trade_dialog_period_1w,
        ),
        Period(
            minutes = 43200,
            name = "1 mn",
            titleRes = R.string.trade_dialog_period_1mn,
        ),
    )
