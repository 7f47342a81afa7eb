/*
 * Contract for opening the calculator from an activity; symbol is optional.
 */
package com.miralio.features.calculator.api

import android.app.Activity

interface CalculatorNavigator {
    fun open(activity: Activity, symbol: String? = null)
}
