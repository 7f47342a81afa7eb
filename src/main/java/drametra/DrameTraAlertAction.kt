/*
 * Navigation callback for DrameTraAlertFragment that dispatches on id through the fragment's
 * router, in the same way as DrameTraAction. An id of 0 opens regular account creation with the
 * given origin, 1 shows the accounts list sheet with no forced tab, and every other id forces the
 * archived tab.
 */
package drametra

import account.create2.AccountCreationFlow
import account.create2.CreateNewAccountEnterOption
import account.funds.items.FundsViewUtils
import com.miralio.android.pa.domain.model.Platform
import analytics4.Origin
import app.flow.mapping.EnterOptions
import app.flow.mapping.ForcedTabMode
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraAlertFragment

class DrameTraAlertAction(
    val id: Int,
    val fragment: DrameTraAlertFragment,
    val origin: Origin
) : () -> Unit {
    override fun invoke() {
        with(fragment.router) {
            // Values other than 0 and 1 are not rejected; they all open the archived tab.
            when (id) {
                0 -> createAccountNavigator.openCreateAccount(
                    CreateNewAccountEnterOption(origin, AccountCreationFlow.REGULAR, Platform.Unknown)
                )
                1 -> FundsViewUtils.showAccountsListBottomSheet(
                    accountsRouter,
                    origin,
                    EnterOptions(ForcedTabMode.DO_NOT_FORCE, Platform.Unknown)
                )
                else -> FundsViewUtils.showAccountsListBottomSheet(
                    accountsRouter,
                    origin,
                    EnterOptions(ForcedTabMode.ARCHIVED, Platform.Unknown)
                )
            }
        }
    }
}
