/*
 * Renders a label as one of two composable row pieces, selected by type. Types 0 and 1 draw body1
 * text with 16dp horizontal padding and a modifier driven by a progress value. Any other type
 * draws label1 sensitive text with 8dp end padding inside a chevron item row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package account.ui.lambda

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.flow.coroutines.SensitiveText
import androidx.compose.runtime.Composer
import app.typography.TextStyles
import app.ui.compat.ItemRowScope
import modifiers.ModifierUtils
import text.TextComposables

class TextRowLambda(
    val label: String,
    val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            // Types 0 and 1 behave the same, so type only chooses between this branch and the
            // row-scope branch.
            0, 1 -> {
                val progress = p1 as Float
                val composer = p2 as Composer
                var flags = p3 as Int

                // When the 6 bits are unset, the progress change state is folded in as 4 if it
                // changed, otherwise 2; for example, flags 0 becomes 4 or 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(progress)) 4 else 2)
                }

                // Skips only when the 0x13 bits equal exactly 18, as with flags 18; flags 4 masks
                // to 0 and runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val style = TextStyles.body1
                    val modifier = ModifierUtils.withProgress(Modifier, progress)
                        .padding(horizontal = 16.dp)

                    TextComposables.Text(
                        label,
                        modifier,
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        65532,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
            else -> {
                // Receiver of the chevron item row; must not be null
                p1 as ItemRowScope
                val composer = p2 as Composer
                val flags = p3 as Int

                // Skips only when the 0x11 bits equal exactly 16, and the row scope receiver is
                // cast but not otherwise used.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val style = TextStyles.label1
                    val modifierWithPadding = Modifier.padding(end = 8.dp)

                    SensitiveText.renderText(
                        label,
                        style,
                        modifierWithPadding,
                        0L,
                        0,
                        composer,
                        0x180,
                        0x18,
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return Unit
            }
        }
    }
}
