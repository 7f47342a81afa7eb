/*
 * Supplies the composable content of the open-orders screen as a two-level lambda. Mode 0 wraps a
 * fresh mode-1 instance, sharing the same header and fragment, in AppTheme. Mode 1 reads the trade
 * button state, flag loader and view model from the fragment and draws OpenOrderItem. Both levels
 * skip their work when the composer allows it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.terminal.orders

import androidx.compose.runtime.internal.ComposableLambdaKt
import app.order.ComposeHelpers
import androidx.compose.runtime.Composer
import app.trading.group.TradeButton
import app.trading.group.TradeComponent
import app.ui.helpers.UiHelpers
import com.miralio.features.terminal.impl.presentation.order.open.list.views.OpenOrdersFragment
import com.miralio.terminal.connection.model.Instrument

// mode 0 wraps the content in the theme, any other mode draws the order item
class OpenOrdersContent(
    private val header: TradeComponent,
    private val fragment: OpenOrdersFragment,
    private val mode: Int
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Composer, arg1: Int) {
        // Only Composer is accepted; any other Composer fails this cast.
        val composer = arg0 as Composer
        if (mode == 0) {
            // The check (arg1 and 3) != 2 tells shouldExecute whether parameters may have changed;
            // when it returns false the group is skipped and its earlier output is kept.
            if (composer.shouldExecute((arg1 and 3) != 2, arg1 and 1)) {
                UiHelpers.AppTheme(
                    false,
                    ComposableLambdaKt.rememberComposableLambda(1024954365, true, OpenOrdersContent(header, fragment, 1), composer, 54),
                    composer,
                    48,
                    1
                )
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            if (composer.shouldExecute((arg1 and 3) != 2, arg1 and 1)) {
                // The header must be a TradeButton; any other TradeComponent throws
                // ClassCastException here.
                val tradeButtonState = (header as TradeButton).tradeButtonState
                val flagLoader = fragment.flagLoader
                val viewModel = fragment.viewModel
                val viewModelChanged = composer.changed(viewModel)
                // remembered click handler, recreated when the view model changes
                var onTradeButtonClick: Any? = composer.rememberedValue()
                // The handler is rebuilt only on first composition or when the view model instance
                // changes, so other recompositions pass OpenOrderItem the same function reference.
                if (viewModelChanged || onTradeButtonClick === Composer.Empty) {
                    onTradeButtonClick = viewModel::onTradeButtonClick
                    composer.updateRememberedValue(onTradeButtonClick)
                }
                ComposeHelpers.OpenOrderItem(
                    tradeButtonState,
                    flagLoader,
                    onTradeButtonClick as (Instrument) -> Unit,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
