/*
 * Navigation actions of the rate-app feature, including leaving it and opening the store page.
 */
package com.miralio.features.rateapp.impl.presentation.utils.router

interface RateAppRouter {

    fun openRateApp()

    fun openResult()

    fun closeFeature()

    fun openStorePage()
}
