/*
 * Builds the widget palette from themedColors.pim, using its main and linkTooltip colours.
 */
package com.miralio.android.uikit.compose.theme.config

import com.miralio.android.uikit.compose.theme.colors.NessyThemedColors

internal fun PimNessyWidgetsColors(themedColors: NessyThemedColors) = NessyWidgetsColors(
    progressColor = themedColors.pim.main,
    tooltipLinkColor = themedColors.pim.linkTooltip
)
