/*
 * Normalises typed leverage text: spaces are stripped, anything up to the first colon is dropped,
 * and the rest is parsed and reformatted. Empty input yields an empty string.
 */
package com.miralio.evririx.impl.presentation.custom.view.formater

import com.miralio.core.utils.toLeverageValueFormat

import javax.inject.Inject

public class LeverageInputFormatter @Inject constructor() {

    public fun format(inputEditable: String): String {
        var inputString = inputEditable.replace(" ", "")
        if (inputString.contains(":")) {
            // For example, "1 : 500" becomes "1:500" after the space removal and then "500".
            inputString = inputString.substringAfter(":")
        }
        return when {
            inputString.isBlank() || inputString.isEmpty() -> ""
            else -> {
                val leverageValue = inputString.toLong().toLeverageValueFormat()
                return leverageValue
            }
        }
    }
}
