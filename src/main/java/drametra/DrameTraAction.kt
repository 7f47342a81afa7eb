/*
 * Navigation callback for DrameTraFragment that runs one of three router actions chosen by id. An
 * id of 0 opens regular account creation, 1 shows the accounts list bottom sheet without forcing a
 * tab, and every other value shows it forced to the archived tab. Platform is Unknown and the same
 * origin is passed in each case.
 */
package drametra

import account.create2.AccountCreationFlow
import account.create2.CreateNewAccountEnterOption
import account.funds.items.FundsViewUtils
import com.miralio.android.pa.domain.model.Platform
import analytics4.Origin
import app.flow.mapping.EnterOptions
import app.flow.mapping.ForcedTabMode
import com.miralio.features.terminal.impl.presentation.mt4.views.DrameTraFragment

class DrameTraAction(
    val fragment: DrameTraFragment,
    val origin: Origin,
    val id: Int
) : () -> Unit {
    override fun invoke() {
        with(fragment.router) {
            // Any id other than 0 or 1, negative values included, falls through to the archived
            // branch.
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
