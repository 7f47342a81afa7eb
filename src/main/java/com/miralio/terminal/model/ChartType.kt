/*
 * Maps each chart type to the drawable shown as its icon and to the string resource for its
 * display name; both whens are exhaustive, so a new enum constant must be added to each.
 */
package com.miralio.terminal.model

import androidx.annotation.StringRes
import com.miralio.android.uikit.R as UiKitR
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.api.domain.model.ChartType

internal fun ChartType.icon(): Int =
    when (this) {
        ChartType.LINE -> UiKitR.drawable.uikit_icon_custom_chart_linear
        ChartType.BAR -> UiKitR.drawable.uikit_icon_custom_chart_bar
        ChartType.CANDLE -> UiKitR.drawable.uikit_icon_chart_candle
    }

@StringRes
internal fun ChartType.nameRes(): Int =
    when (this) {
        ChartType.LINE -> R.string.trade_dialog_type_line
        ChartType.BAR -> R.string.trade_dialog_type_bars
        ChartType.CANDLE -> R.string.trade_dialog_type_candles
    }
