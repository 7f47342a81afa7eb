package com.miralio.signals.presentation

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.miralio.android.pa.R
import com.miralio.android.pa.api.model.TimeFrame
import com.miralio.android.pa.api.model.TradingAnalytics
import com.miralio.android.pa.utils.getOpinion

/**
 * What OpinionView shows for one opinion: its background colour (a theme attribute), its label and
 * its icon.
 */
data class OpinionData(
    @AttrRes val colorAttr: Int,
    val text: String,
    @DrawableRes val iconRes: Int,
)

/**
 * The opinion of the analytics' own time frame, labelled with that time frame.
 */
fun TradingAnalytics.toOpinionViewData(): OpinionData = toOpinionData(getOpinion(), getShortTimeFrame())

/**
 * The opinion (from -2, strongly down, to 2, strongly up) for one time frame.
 */
fun toOpinionData(opinion: Int?, timeFrame: TimeFrame): OpinionData = toOpinionData(
    opinion,
    when (timeFrame) {
        TimeFrame.INTRADAY -> "D"
        TimeFrame.ST -> "ST"
        TimeFrame.MT -> "MT"
    }
)

private fun toOpinionData(opinion: Int?, text: String): OpinionData = OpinionData(
    colorAttr = when {
        opinion != null && opinion > 0 -> R.attr.changePositiveColor
        opinion != null && opinion < 0 -> R.attr.changeNegativeColor
        else -> R.attr.color_neutral_main
    },
    text = text,
    iconRes = when {
        opinion == null || opinion == 0 -> R.drawable.ui_kit_ic_arrow_right_24dp
        opinion > 0 -> R.drawable.uikit_icon_arrow_up
        else -> R.drawable.uikit_icon_arrow_down
    },
)
