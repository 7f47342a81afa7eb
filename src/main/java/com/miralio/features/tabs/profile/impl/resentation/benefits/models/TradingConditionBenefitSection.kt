package com.miralio.features.tabs.profile.impl.resentation.benefits.models

import androidx.annotation.DrawableRes
import com.miralio.android.uikit.R as uikitR

data class TradingConditionBenefitSection(
    val type: Type,
) : BenefitSection {

    enum class Type(@DrawableRes val icon: Int) {
        NegativeBalanceProtection(uikitR.drawable.uikit_icon_custom_negative_balance_protection),
        CymeNexProtection(uikitR.drawable.uikit_icon_custom_stop_out_protection),
        GapLevelProtection(uikitR.drawable.uikit_icon_custom_negative_balance_protection),
        DaldeNex(uikitR.drawable.uikit_icon_custom_zero_stop_levels),
    }
}
