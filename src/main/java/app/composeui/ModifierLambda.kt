@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.composeui

import app.compose.lambdas.StateSetter
import app.ui.actions.FormSelection
import app.ui.actions.NewOrderFormUiState
import ui.order.form.OrderComposablesKt
import app.sync2.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Composable content lambda over a modifier. Kind 0 draws the collapsed form, kind 1 the
 * expanded form and any other kind the bottom container of [formState]; [onAction] is handed on,
 * and [state] is written by the remembered setters or read for the bottom container.
 */
class ModifierLambda(
    val formState: NewOrderFormUiState,
    val onAction: (Any?) -> Unit,
    val state: b1_2,
    val kind: Int,
) : iz1.n_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(modifierArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = modifierArg as Modifier
        val composer = composerArg as Composer
        var changed = changedArg as Int
        // Clear bits under mask 6 mean no change state was passed in for the modifier; the check
        // then adds 4 when g returns true and 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composer as Composer).changed(modifier)) 4 else 2)
        }
        val composerImpl = composer as Composer
        // With changed = 0x12 the masked value is 18, so the second argument is false; when O
        // returns false nothing is drawn and skipToGroupEnd() runs instead.
        if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            when (kind) {
                0 -> {
                    val collapsed = formState.collapsedFormState
                    // Remembered once per composition.
                    var onPriceTypeSwitch = composerImpl.rememberedValue()
                    // A setter is built and stored only while the slot still holds h1.n_2.a, so
                    // later passes reuse the same instance.
                    if (onPriceTypeSwitch == h1.n_2.a) {
                        onPriceTypeSwitch = StateSetter(state, 19)
                        composerImpl.updateRememberedValue(onPriceTypeSwitch)
                    }
                    // Only the modifier's bits (mask 0xe) are kept and 0x180 is added; for example
                    // changed = 0x13 gives 0x182.
                    OrderComposablesKt.OrderSideButtons(
                        modifier,
                        collapsed,
                        onPriceTypeSwitch as (Any?) -> Unit,
                        onAction,
                        composerImpl,
                        (changed and 0xe) or 0x180,
                    )
                }

                1 -> {
                    val expanded = formState.expandedFormState
                    // Remembered once per composition.
                    var onPriceModeSelected = composerImpl.rememberedValue()
                    if (onPriceModeSelected == h1.n_2.a) {
                        onPriceModeSelected = StateSetter(state, 20)
                        composerImpl.updateRememberedValue(onPriceModeSelected)
                    }
                    OrderComposablesKt.OrderTypeChooser(
                        modifier,
                        expanded,
                        onPriceModeSelected as (Any?) -> Unit,
                        onAction,
                        composerImpl,
                        (changed and 0xe) or 0x180,
                    )
                }

                else -> {
                    val bottom = formState.bottomContainerState
                    // state.value must be a FormSelection here, or the cast throws.
                    OrderComposablesKt.OrderDetailsSection(
                        modifier,
                        bottom,
                        state.value as FormSelection,
                        onAction,
                        composerImpl,
                        changed and 0xe,
                        0,
                    )
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
