/*
 * Renders the eye-off drawable through TextFieldIcon with no tint argument, for a leading slot.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.R

internal object EyeOffIconAltLambda {
    @Composable
    fun render() {
        TextFieldIcon(
            icon = R.drawable.uikit_icon_eye_off,
        )
    }
}
