/*
 * Contract for creating a calculator dialog fragment for a given symbol.
 */
package com.miralio.features.calculator.api

import androidx.fragment.app.DialogFragment

interface CalculatorFragmentFactory {
    fun create(symbol: String): DialogFragment
}
