/*
 * Navigation actions the rate-app screens ask of their feature router.
 */
package com.miralio.features.rateapp.impl.presentation.utils

internal interface RateAppRouter {

    fun openRateApp()

    fun closeFeature()

    fun openResult()

    fun openStorePage()
}
