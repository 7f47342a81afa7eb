/*
 * Maps each ChartType to an icon drawable id from the uikit resources and a display-name string id
 * from this module's resources.
 */
package com.miralio.features.terminal.impl.presentation.trade.views.utils

import com.miralio.android.uikit.R
import com.miralio.features.terminal.api.domain.model.ChartType
import com.miralio.features.terminal.impl.R as ImplR

/**
 * The when has no else branch, so a new ChartType case fails to compile until it is mapped here.
 */
fun ChartType.icon(): Int = when (this) {
    ChartType.CANDLE -> R.drawable.uikit_icon_chart_candle
    ChartType.BAR -> R.drawable.uikit_icon_custom_chart_bar
    ChartType.LINE -> R.drawable.uikit_icon_custom_chart_linear
}

fun ChartType.nameRes(): Int = when (this) {
    ChartType.CANDLE -> ImplR.string.trade_dialog_type_candles
    ChartType.BAR -> ImplR.string.trade_dialog_type_bars
    ChartType.LINE -> ImplR.string.trade_dialog_type_line
}
