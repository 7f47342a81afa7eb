/*
 * Handles clicks for TradeAccountFragment with behaviour chosen by an action code. Code 0 opens
 * the accounts list bottom sheet for the view model's origin, and any other code opens details for
 * the selected account.
 */
package app.tradeaccount

import android.view.View
import app.accountlist.sheet.showAccountsListBottomSheet
import com.miralio.navigation.api.Router
import com.miralio.card.impl.presentation.small.TradeAccountFragment

internal class TradeAccountClickListener(
    private val fragment: TradeAccountFragment,
    private val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // The hard cast throws if the router's navigator is not a Router.
                showAccountsListBottomSheet(
                    viewModel.tradeAccountRouter.navigator as Router,
                    viewModel.origin,
                )
            }
            else -> {
                val tradeAccountRouter = fragment.tradeAccountRouter
                // Uses the fragment's own router, not the view model's. The selected account is
                // read when the click happens, so the latest selection is opened.
                tradeAccountRouter.openDetails(fragment.viewModel.selectedAccountModel)
            }
        }
    }
}
