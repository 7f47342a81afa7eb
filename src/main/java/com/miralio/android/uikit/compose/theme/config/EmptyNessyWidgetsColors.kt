/*
 * Builds a placeholder widget palette with both colours set to Color.Unspecified.
 */
package com.miralio.android.uikit.compose.theme.config

import androidx.compose.ui.graphics.Color

internal fun EmptyNessyWidgetsColors() = NessyWidgetsColors(
    progressColor = Color.Unspecified,
    tooltipLinkColor = Color.Unspecified
)
