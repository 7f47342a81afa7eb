/*
 * Builds the calculator dialog fragment for a symbol by delegating to
 * CalculatorDialog.getInstance. The empty injectable constructor lets dependency injection supply
 * it wherever a CalculatorFragmentFactory is needed.
 */
package com.miralio.features.calculator.impl.utils

import androidx.fragment.app.DialogFragment
import com.miralio.features.calculator.api.CalculatorFragmentFactory
import com.miralio.features.calculator.impl.presentation.CalculatorDialog
import javax.inject.Inject

internal class CalculatorFragmentFactoryImpl @Inject constructor() : CalculatorFragmentFactory {
    override fun create(symbol: String): DialogFragment {
        return CalculatorDialog.getInstance(symbol)
    }
}
