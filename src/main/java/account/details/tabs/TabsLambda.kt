/*
 * Supplies the account details screen's two deferred values through Function0, with kind choosing
 * which one. Callers cast the Any result to AccountTab or PagesModel to match.
 */
package account.details.tabs

import android.os.Bundle
import account.details.PagesModel
import account.model.AccountTab
import app.navigation7.FragmentDestination
import com.miralio.account.details.presentation.funds.view.AccountDetailsFundFragment
import com.miralio.account.details.presentation.settings.view.AccountDetailsSettingsFragment

// Kind 0 yields the preselected tab; any other kind builds the funds and settings pages.
class TabsLambda(val preSelectedTab: AccountTab, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return preSelectedTab
            }

            else -> {
                // Pages are always funds then settings, both with empty arguments. The starting
                // page is the preselected tab's ordinal, so ordinal 1 opens on settings.
                return PagesModel(
                    listOf(
                        FragmentDestination(Bundle.EMPTY, AccountDetailsFundFragment::class.java),
                        FragmentDestination(Bundle.EMPTY, AccountDetailsSettingsFragment::class.java)
                    ), preSelectedTab.ordinal
                )
            }
        }
    }
}
