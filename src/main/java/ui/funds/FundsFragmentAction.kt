/*
 * Runs one of three actions on an AccountDetailsFundFragment, chosen by `$kind`. Kind 0 launches a
 * user-requested sync in the view model's scope, so the sync is cancelled along with the view
 * model. Kind 1 sends a UI event with origin account_funds, and any other kind returns the
 * fragment's viewModelFactory.
 */
package ui.funds

import account.details.funds.AccountDetailsViewModel
import account.details.funds.AccountSyncAction
import analytics4.Origin
import androidx.lifecycle.viewModelScope
import app.events2.UiEvent
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import kotlinx.coroutines.launch

class FundsFragmentAction(
    val `$this_unsafeLazy`: AccountDetailsFundFragment,
    val `$kind`: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when(`$kind`) {
            0 -> {
                val vm = `$this_unsafeLazy`.viewModel as AccountDetailsViewModel
                vm.viewModelScope.launch {
                    vm.sync(AccountSyncAction.UserRequest)
                }
                Unit
            }
            1 -> {
                val vm = `$this_unsafeLazy`.viewModel as AccountDetailsViewModel
                vm.appAnalytics.send(UiEvent(Origin("account_funds", null)))
                Unit
            }
            else -> `$this_unsafeLazy`.viewModelFactory
        }
    }
}
