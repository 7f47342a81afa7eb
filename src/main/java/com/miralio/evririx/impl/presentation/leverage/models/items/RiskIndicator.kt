/*
 * Maps each risk level to the drawable resource for its leverage indicator icon. The class is
 * Serializable, so a level can be stored or passed as a whole.
 */
package com.miralio.evririx.impl.presentation.leverage.models.items

import androidx.annotation.DrawableRes

import com.miralio.features.account.evririx.impl.R

import java.io.Serializable

internal sealed class RiskIndicator(@DrawableRes val iconRes: Int) : Serializable {

    /**
     * Hidden holds -1 instead of a drawable resource id.
     */
    data object Hidden : RiskIndicator(-1)

    data object High : RiskIndicator(R.drawable.change_leverage_red)

    data object Medium : RiskIndicator(R.drawable.change_leverage_yellow)

    data object Low : RiskIndicator(R.drawable.change_leverage_green)

}
