/*
 * Compose content for the trade button shown when there are no pending orders. Kind 0 wraps the
 * body in ThemedContent and passes it a remembered composable lambda that is a new instance of
 * this class with kind 1. Kind 1 draws OpenOrderItem for the enabled state's instrument. Both
 * kinds read the Compose changed bits and skip to the group end when nothing needs recomposing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.pending.orders

import com.miralio.terminal.connection.model.Instrument
import app.emptystate.ButtonEnabled
import app.emptystate.ButtonState
import androidx.compose.runtime.internal.ComposableLambdaKt
import app.order.ComposeHelpers
import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers
import com.miralio.features.terminal.impl.presentation.order.pending.list.views.PendingOrdersFragment
import kotlinx.coroutines.Job

class PendingOrdersContent(val state: ButtonState, val fragment: PendingOrdersFragment, val kind: Int) : Function2<Any?, Any?, Any> {
    override fun invoke(arg0: Any?, arg1: Any?): Any {
        val changed = arg1 as Int
        val composer = arg0 as Composer

        // Content is skipped when the caller reports its parameters as unchanged
        if (kind != 0) {
            // When (changed and 3) equals 2, no parameter is reported changed, so the composer
            // alone decides whether this group can be skipped.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                // This cast holds only when the state is ButtonEnabled, which the collector
                // guarantees before it builds this content.
                val instrument = (state as ButtonEnabled).instrument
                val flagLoader = fragment.flagLoader
                val viewModel = fragment.viewModel
                val viewModelChanged = composer.changed(viewModel)
                // The click reference is remembered until the view model changes
                var onTradeButtonClick = composer.rememberedValue()
                // Composer.Empty means nothing is stored yet, as on the first composition.
                if (viewModelChanged || onTradeButtonClick == Composer.Empty) {
                    onTradeButtonClick = viewModel::onTradeButtonClick
                    composer.updateRememberedValue(onTradeButtonClick)
                }
                @Suppress("UNCHECKED_CAST")
                UiHelpers.OpenOrderItem(instrument, flagLoader, onTradeButtonClick as (Instrument) -> Job, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ComposeHelpers.ThemedContent(
                    false,
                    ComposableLambdaKt.rememberComposableLambda(1590999840, true, PendingOrdersContent(state, fragment, 1), composer, 54),
                    composer,
                    48,
                    1
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
        return Unit
    }
}
