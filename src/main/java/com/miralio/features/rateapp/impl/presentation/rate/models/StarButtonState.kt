/*
 * Pairs each of the two star button states with the drawable resource the button shows.
 */
package com.miralio.features.rateapp.impl.presentation.rate.models

import androidx.annotation.DrawableRes

import com.miralio.android.uikit.R

sealed class StarButtonState(@DrawableRes val icon: Int) {
    data object Selected : StarButtonState(R.drawable.uikit_icon_star_filled)
    data object Unselected : StarButtonState(R.drawable.uikit_icon_star)
}
