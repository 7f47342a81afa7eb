/*
 * Maps each star count from none to five to the string resource for its rating description, so the
 * screen picks its text by choosing one of six fixed states.
 */
package com.miralio.features.rateapp.impl.presentation.rate.models

import androidx.annotation.StringRes

import com.miralio.features.rateapp.impl.R

internal sealed class DescriptionState(@StringRes val title: Int) {
    data object NoStars : DescriptionState(R.string.rate_app_no_stars_description)
    data object OneStar : DescriptionState(R.string.rate_app_one_description)
    data object TwoStars : DescriptionState(R.string.rate_app_two_description)
    data object ThreeStars : DescriptionState(R.string.rate_app_three_description)
    data object FourStars : DescriptionState(R.string.rate_app_four_description)
    data object FiveStars : DescriptionState(R.string.rate_app_five_description)
}
