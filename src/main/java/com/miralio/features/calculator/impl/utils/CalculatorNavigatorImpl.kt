/*
 * Opens the calculator screen from an activity by starting CalculatorActivity with LayoutMode.NONE
 * and the given symbol, which may be null. It holds no state, and injection builds it.
 */
package com.miralio.features.calculator.impl.utils

import android.app.Activity
import com.miralio.features.calculator.api.CalculatorNavigator
import com.miralio.features.calculator.impl.presentation.CalculatorActivity
import com.miralio.features.terminal.api.domain.model.LayoutMode
import javax.inject.Inject

internal class CalculatorNavigatorImpl @Inject constructor() : CalculatorNavigator {
    override fun open(activity: Activity, symbol: String?) {
        CalculatorActivity.start(activity, LayoutMode.NONE, symbol)
    }
}
