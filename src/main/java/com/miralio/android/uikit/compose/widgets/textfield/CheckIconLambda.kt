/*
 * Renders the check drawable through TextFieldIcon tinted with the theme's success main color, for
 * the leading slot of a success-styled field.
 */
package com.miralio.android.uikit.compose.widgets.textfield

import androidx.compose.runtime.Composable
import com.miralio.android.uikit.compose.R
import com.miralio.android.uikit.compose.theme.Colors

internal object CheckIconLambda {
    @Composable
    fun render() {
        TextFieldIcon(
            icon = R.drawable.uikit_icon_check,
            tint = Colors.success.main,
        )
    }
}
