/*
 * Packs three small lambdas into one three-argument function, chosen by kind, with content and
 * isEnabled captured when it is built. Kind 0 is composable content that shows an info
 * IconTextButton wired to the captured onClick only while isEnabled is true. Kind 1 is a predicate
 * over an AccountComponent, a CalculationModel and an optional Double. Any other kind resolves a
 * Labeled text and passes it with isEnabled to another composable. In the composable branches, p2
 * carries the Composer and p3 the change flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.alnotro.ui

import com.miralio.android.pa.R

import kotlin.jvm.functions.Function3

import app.ui.compat.z0_2

import androidx.compose.runtime.Composer

import app.buffer.IconTextButton
import app.theme5.Labeled
import app.ui.common.UiUtils
import calculator.AccountComponent
import com.miralio.features.terminal.impl.domain.models.CalculationModel
import app.flow28.PriceBounds

class ActionContent(
    val kind: Int,
    val content: Any?,
    val isEnabled: Boolean
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val onClick = content as Function0<Unit>
                p1 as z0_2
                val composer = p2 as Composer
                val i = p3 as Int
                // Bits 0x11 equal to exactly 16 mark unchanged inputs; e.g. i = 16 gives 16 and 17
                // = 16, so changed is false and the body may be skipped.
                val changed = (i and 0x11) != 16
                composer as Composer
                if (composer.shouldExecute(changed, i and 0x1)) {
                    if (isEnabled) {
                        // The enabled and disabled branches use different group keys, so switching
                        // isEnabled swaps one group for the other instead of reusing its slots.
                        composer.startReplaceGroup(-915225131)
                        IconTextButton(
                            R.drawable.uikit_icon_info_circle,
                            androidx.compose.ui.platform.a_2.a(t1.o_2.d, "info_button"),
                            false,
                            onClick,
                            composer,
                            0x30,
                            0x1C
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-916266948)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val bounds = content as Function1<CalculationModel, PriceBounds>
                val mode = p1 as AccountComponent
                val calculation = p2 as CalculationModel
                // A null value passes only when isEnabled is false; a non-null value passes when
                // isWithin accepts it for the result of mode.validate, built from the calculation
                // type and the PriceBounds that bounds maps from the calculation.
                val value = p3 as Double?
                return (value == null && !isEnabled) ||
                    (value != null &&
                        mode.validate(
                            calculation.type,
                            bounds.invoke(calculation)
                        ).isWithin(value))
            }
            else -> {
                val text = content as Labeled
                p1 as Boolean
                val composer = p2 as Composer
                val i = p3 as Int
                val changed = (i and 0x11) != 16
                composer as Composer
                if (composer.shouldExecute(changed, i and 0x1)) {
                    // The text is resolved inside the running composition because the resolver
                    // needs the composer.
                    val stringValue = UiUtils.resolveText(text, composer)
                    io.sentry.config.a_2.n(
                        isEnabled,
                        stringValue,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
