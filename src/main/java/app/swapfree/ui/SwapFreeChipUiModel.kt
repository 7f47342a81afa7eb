/*
 * Bundles chip text, text and background colors, and an optional Icon2.
 */
package app.swapfree.ui

import app.theme6.ColorRef

public data class SwapFreeChipUiModel(
    public val text: Int,
    public val textColor: ColorRef,
    public val backgroundColor: ColorRef,
    public val icon: Icon2?,
)
