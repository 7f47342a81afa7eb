/*
 * Renders the literal USD through TextFieldText, passed positionally, for a trailing slot.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.runtime.Composable

internal object UsdTextLambda {
    @Composable
    fun render() {
        TextFieldText("USD")
    }
}
