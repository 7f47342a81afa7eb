/*
 * backgroundColor is @Composable, so it can only be called during composition. It always returns
 * the theme's default background colour.
 */
package com.miralio.features.exd.impl.presentation.details.views.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.miralio.android.uikit.compose.theme.Colors

internal class DataDetailsBackgroundColor(

) {
    companion object {
        val instance = DataDetailsBackgroundColor()
    }

    @Composable
    fun backgroundColor(): Color {
       return Colors.background.default
    }
}
