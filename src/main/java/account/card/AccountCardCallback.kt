/*
 * Runs one of four actions chosen by kind, and returns the result so it can serve as a lazy
 * provider or a click handler. Kind 0 returns the fragment's factory. Kind 1 builds a
 * BigAccountCardSkeleton over the account container. Kind 2 opens the accounts-list bottom sheet.
 * Any other kind sends a LinkToIX event to the view model.
 */
package account.card

import com.miralio.android.pa.R
import com.miralio.card.impl.presentation.big.AccountCardFragment
import com.google.android.material.datepicker.o_2
import app.accountlist.sheet.showAccountsListBottomSheet
import app.events2.UiEvent
import app.skeleton.BigAccountCardSkeleton
import layouts.AccountCardBinding

class AccountCardCallback(
    private val fragment: AccountCardFragment,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                fragment.factory
            }
            1 -> {
                // The binding cast throws ClassCastException if the fragment's binding is not an
                // AccountCardBinding.
                val skeleton = o_2((fragment.requireBinding() as AccountCardBinding).accountContainerLayout)
                skeleton.b(R.attr.color_other_skeleton)
                skeleton.e = R.layout.fragment_account_card_skeleton
                BigAccountCardSkeleton(skeleton)
            }
            2 -> {
                fragment.accountsListBottomSheetOpener.showAccountsListBottomSheet(TradeParams.AccountCard)
                Unit
            }
            else -> {
                // trySend does not suspend, and its result is ignored, so the event is dropped if
                // the channel cannot take it.
                fragment.viewModel.events.trySend(UiEvent.LinkToIX(TradeParams.AccountCard))
                Unit
            }
        }
    }
}
