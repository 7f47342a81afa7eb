/*
 * Builds a clickable modifier inside a composition, with a ripple indication and an interaction
 * source cached in the composer. The ripple colour is backgroundColor, or the theme's interactive
 * ripple colour when it is Color.Unspecified. The start and end replace-group calls must stay
 * nested as written, with the inner group closing right after the colour is picked, or the
 * composer's group structure will not match.
 */
package ui.modifiers

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.cache
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.host.ThemeHost

/** Composed modifier for clickable() with a ripple; the theme colour is used when [backgroundColor] is unspecified. */
class ComposedClickable(
    val backgroundColor: Color,
    val hasBorder: Boolean,
    val borderWidth: Float,
    val enabled: Boolean,
    val onClick: () -> Unit,
) : (Modifier, Composer?, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer?,
        i: Int,
    ): Modifier {
        val currentComposer = composer!!
        currentComposer.startReplaceGroup(-984350118)
        currentComposer.startReplaceGroup(-943228183)
        val ripple =
            if (backgroundColor == Color.Unspecified) {
                // The themed colour is read only in the unspecified case, so a given colour does
                // not depend on ThemeHost.
                ThemeHost
                    .currentThemedColors(currentComposer)
                    .colors.interactive.ripple.color
            } else {
                backgroundColor
            }
        currentComposer.endReplaceGroup()
        // With the invalid flag false, the composer returns the same MutableInteractionSource on
        // each recomposition, so interaction state persists between them.
        val mi = currentComposer.cache(false) { MutableInteractionSource() }
        // hasBorder is passed as ripple's first argument and borderWidth as its radius in Dp.
        val m24 =
            androidx.compose.material.ripple(
                hasBorder,
                Dp(borderWidth),
                ripple,
            )

        // The null argument leaves the click without a label.
        val clickableModifier =
            modifier.clickable(
                mi,
                m24,
                enabled,
                null,
                onClick = onClick,
            )
        currentComposer.endReplaceGroup()
        return clickableModifier
    }
}
