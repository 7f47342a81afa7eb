/*
 * Maps each BenefitType to the color used to draw it and to the string resource that labels it, so
 * every view showing benefits takes both values from the same two functions.
 */
package com.miralio.features.performance.impl.presentation.common.views.utils

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.miralio.android.uikit.R
import com.miralio.core.utils.getColorFromAttr
import com.miralio.features.performance.api.domain.models.BenefitType

/**
 * Looks up a theme attribute for the given context, so the color follows that context's theme. The
 * when has no else branch, so a new BenefitType will not compile until it is given a color here.
 */
@ColorInt
fun BenefitType.getColor(
    context: Context
) = when (this) {
    BenefitType.CymeNex -> context.getColorFromAttr(R.attr.color_categorical_a_a)
    BenefitType.SwapFee -> context.getColorFromAttr(R.attr.color_categorical_a_b)
    BenefitType.NegativeBalance -> context.getColorFromAttr(R.attr.color_categorical_a_c)
}

/**
 * Returns a resource id from the feature's own R class, not the uikit R imported above. Like
 * getColor, it must list every BenefitType.
 */
@StringRes
fun BenefitType.getNameRes(): Int = when (this) {
    BenefitType.CymeNex -> com.miralio.features.performance.impl.R.string.performance_trading_savings_benefit_sop
    BenefitType.SwapFee -> com.miralio.features.performance.impl.R.string.performance_trading_savings_benefit_swap
    BenefitType.NegativeBalance -> com.miralio.features.performance.impl.R.string.performance_trading_savings_benefit_nbp
}
