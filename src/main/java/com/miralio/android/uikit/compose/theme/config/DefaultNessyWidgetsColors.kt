package com.miralio.android.uikit.compose.theme.config

import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors

/**
 * Standard palette: both widget colours come from themedColors.miralio.
 */
internal fun DefaultNessyWidgetsColors(themedColors: NessyThemedColors) = NessyWidgetsColors(
    progressColor = themedColors.miralio.main,
    tooltipLinkColor = themedColors.miralio.linkTooltip
)
