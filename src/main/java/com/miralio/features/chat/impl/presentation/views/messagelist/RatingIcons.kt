/*
 * Holds a pair of drawable resource IDs and resolves one of them into a Painter based on selection
 * state.
 */
package com.miralio.features.chat.impl.presentation.views.messagelist

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

internal data class RatingIcons(
    @param:DrawableRes val icon: Int,
    @param:DrawableRes val selectedIcon: Int,
) {

    @Composable
    fun getPainter(isSelected: Boolean): Painter {
        // Loads selectedIcon when selected, otherwise icon, so it must run during composition.
        return painterResource(id = if (isSelected) selectedIcon else icon)
    }
}
