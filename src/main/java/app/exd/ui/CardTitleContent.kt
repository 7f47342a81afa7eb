/*
 * Composable body called with a scope, a Composer and a changed mask. When it does not skip, it
 * draws titleResId through AppUtils.renderTextWithStyle in the theme's icon.tint. It then draws
 * labelResId through ResourceTexts.text in the theme's text.main colour with TextStyles.subtitle1.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.exd.ui

import app.typography.TextStyles
import app.ui.compat.s_2
import androidx.compose.runtime.Composer
import text.ResourceTexts
import theme.host.ThemeHost
import unnamed.AppUtils

/**
 * Card column content: the title resource tinted at size 32, followed by the label text.
 */
class CardTitleContent(
    @JvmField val titleResId: Int,
    @JvmField val labelResId: Int,
) : (s_2, Composer, Int) -> Unit {

    override fun invoke(scope: s_2, composer: Composer, changed: Int) {
        val comp = composer as Composer
        // (changed and 0x11) keeps bits 0 and 4. Changed 16 gives 16, so the body may skip;
        // changed 0 or 17 gives something other than 16, so it runs.
        if (comp.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val titleTint = ThemeHost.currentThemedColors(comp).icon.tint
            val titleModifier = androidx.compose.foundation.layout.c_2.j(t1.o_2.d, 32f)
            AppUtils.renderTextWithStyle(titleResId, titleTint, titleModifier, null, comp, 384, 8)

            val labelColor = ThemeHost.currentThemedColors(comp).text.main
            val labelStyle = TextStyles.subtitle1
            ResourceTexts.text(
                labelResId, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                labelStyle, comp, 0, 0, 65530
            )
        } else {
            comp.skipToGroupEnd()
        }
    }
}
