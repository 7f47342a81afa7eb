/*
 * Renders the literal USD through TextFieldText for a leading slot.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.runtime.Composable

internal object UsdTextAltLambda {
    @Composable
    fun render() {
        TextFieldText(text = "USD")
    }
}
