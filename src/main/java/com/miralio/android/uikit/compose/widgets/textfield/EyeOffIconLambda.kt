package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.R

internal object EyeOffIconLambda {
    @Composable
    fun render() {
        // No tint is passed, so TextFieldIcon's default tint applies here.
        TextFieldIcon(
            icon = R.drawable.uikit_icon_eye_off,
        )
    }
}
