/*
 * Creates a fragment without a caller-supplied account, chosen by kind. Kind 0 builds
 * ChangeAccountExecutionModeFlowFragment with AccountModel.EMPTY and the MT4_ALERT entry point.
 * Any other kind asks the injector's navigator, cast to OptionsFlowFactory, for evlaLorFragment
 * with a null first argument and the ACCOUNT key.
 */
package featuretag

import account4.AccountModel
import analytics.AccountKey
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.chart2.FragmentInjector
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.terminal.nav.NavEntryPoint
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.navigation.api.Factory
import ui.support.OptionsFlowFactory

class ChangeExecutionModeLauncher(
    val injector: FragmentInjector,
    val kind: Int,
) : Factory<androidx.fragment.app.FragmentFactory, Fragment> {

    override fun create(it: androidx.fragment.app.FragmentFactory): Fragment {
        return when(kind) {
            0 -> {
                injector.pending as PopupTerminalFragmentFactoryImpl
                val accountModel = AccountModel.EMPTY
                val entryPoint = NavEntryPoint.MT4_ALERT
                val fragment: Fragment = ChangeAccountExecutionModeFlowFragment()
                // Uses the same two argument keys as kind 0 of ChangeExecutionModeFactory,
                // differing only in the account and the entry point.
                fragment.arguments = bundleOf(
                    Pair("ACCOUNT_MODEL_KEY", accountModel),
                    Pair("ENTRY_POINT", entryPoint),
                )
                fragment
            }
            else -> {
                (injector.navigator as OptionsFlowFactory).evlaLorFragment(null, AccountKey.ACCOUNT.key)
            }
        }
    }
}
