/*
 * Maps an integer type to a dialog. 0 gives a market-closed warning built through WarningDialogs,
 * 1 to 3 give disclaimer fragments, and any other value gives the instruments dialog. Titles and
 * texts come from string resources resolved through the coordinator's context at the moment the
 * fragment is built, so they follow the locale in effect then.
 */
package app.navigation14

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.deeplink.order.WarningAttrs
import app.deeplink.order.WarningDialogs
import app.router.ScreenCreator
import com.miralio.android.pa.R
import com.miralio.features.terminal.impl.presentation.chart.base.views.DisclaimerDialogFragment
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog

internal class ConfirmationDialogFactory(
    private val contextProvider: TradingNavigationCoordinator,
    private val type: Int
) : ScreenCreator {

    override fun createFragment(it: Any): Fragment {
        return when (type) {
            // Only this branch loads a third string, which becomes the action label of the
            // warning.
            0 -> {
                val context = contextProvider.getContext()
                val title = context.getString(R.string.new_order_action_warning_title_market_closed)
                val body = context.getString(R.string.new_order_action_warning_text_omarket_closed)
                val action = context.getString(R.string.new_order_action_warning_button_view_schedule)
                WarningDialogs.createFragment(WarningAttrs(title, body, action, 20))
            }
            1 -> {
                val context = contextProvider.getContext()
                val title = context.getString(R.string.new_order_action_confirmation_title)
                val body = context.getString(R.string.new_order_action_confirmation_text)
                // Branches 1, 2 and 3 use the same "title" and "text" keys and the same fragment
                // class, so they differ only in which string resources they load.
                DisclaimerDialogFragment().apply {
                    arguments = bundleOf(
                        "title" to title,
                        "text" to body
                    )
                }
            }
            2 -> {
                val context = contextProvider.getContext()
                val title = context.getString(R.string.risk_calculator_confirmation_title)
                val body = context.getString(R.string.risk_calculator_confirmation_text)
                DisclaimerDialogFragment().apply {
                    arguments = bundleOf(
                        "title" to title,
                        "text" to body
                    )
                }
            }
            3 -> {
                val context = contextProvider.getContext()
                val title = context.getString(R.string.one_click_trading_confirmation_title)
                val body = context.getString(R.string.one_click_trading_confirmation_text)
                DisclaimerDialogFragment().apply {
                    arguments = bundleOf(
                        "title" to title,
                        "text" to body
                    )
                }
            }
            else -> {
                // This is reached for 4 and above and for negative types, and it is the only path
                // that never looks up a context.
                InstrumentsDialog()
            }
        }
    }
}
