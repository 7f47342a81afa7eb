/*
 * Draws the indicator under one tab. It takes that tab's position from the list passed to invoke,
 * wraps the position in a modifier and paints the indicator in the theme's primary accent colour.
 */
package app.compose4

import androidx.compose.runtime.Composable
import app.tasks.ComposeLambda
import app.ui.compose.ListDiffer
import app.ui.compose.TabIndicatorInfo
import app.ui.layout.Modifiers
import app.ui.modifier.ModifierElement
import theme.host.ThemeHost

class TabIndicatorContent(val tabIndex: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabIndicatorInfo>) {
        // Throws IndexOutOfBoundsException when tabIndex is outside the list, for example index 3
        // when only three positions are passed.
        val currentTabPosition = tabPositions[tabIndex]
        val indicatorModifier = ModifierElement(Modifiers.base, ComposeLambda(4, currentTabPosition))
        val color = ThemeHost.colors().accent.primary
        ListDiffer.Indicator(indicatorModifier, 2, color)
    }
}
