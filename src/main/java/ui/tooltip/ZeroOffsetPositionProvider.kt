/*
 * Stateless PopupPositionProvider for Compose popups; one shared instance serves every caller.
 */
package ui.tooltip

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

// Places the popup at the window origin, ignoring the anchor
internal object ZeroOffsetPositionProvider : PopupPositionProvider {
    /**
     * Every input is unused, so right-to-left layouts and oversized content also get (0, 0).
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset.Zero
}
