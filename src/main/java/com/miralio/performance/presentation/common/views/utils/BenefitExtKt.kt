/*
 * Maps each BenefitType to its display color and its name string, the same title strings the
 * information dialog uses.
 */
package com.miralio.performance.presentation.common.views.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorFromAttr
import com.miralio.features.performance.api.domain.models.BenefitType

@ColorInt
fun BenefitType.getColor(context: Context): Int = when (this) {
    // Colors come from theme attributes, so the result follows the theme of the Context passed in.
    BenefitType.CymeNex -> context.getColorFromAttr(R.attr.color_categorical_a_a)
    BenefitType.SwapFee -> context.getColorFromAttr(R.attr.color_categorical_a_b)
    BenefitType.NegativeBalance -> context.getColorFromAttr(R.attr.color_categorical_a_c)
}

/**
 * Neither when expression has an else branch, so a new BenefitType fails to compile until both are
 * extended.
 */
val BenefitType.nameRes: Int
    @StringRes
    get() = when (this) {
        BenefitType.CymeNex -> com.miralio.features.performance.R.string.performance_trading_savings_benefit_sop
        BenefitType.SwapFee -> com.miralio.features.performance.R.string.performance_trading_savings_benefit_swap
        BenefitType.NegativeBalance -> com.miralio.features.performance.R.string.performance_trading_savings_benefit_nbp
    }
