/*
 * Holds the two colours that widgets use for progress indicators and tooltip links.
 */
package com.miralio.android.uikit.compose.theme.config

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class NessyWidgetsColors(
    var progressColor: Color,
    var tooltipLinkColor: Color,
)
