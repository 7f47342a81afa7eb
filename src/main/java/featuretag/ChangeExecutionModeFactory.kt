/*
 * Creates the fragment for an account change flow, with kind choosing the route and
 * `$accountModel` as the account in all three routes. Kind 0 builds
 * ChangeAccountExecutionModeFlowFragment directly, with the account and the Select entry point in
 * its arguments. Kind 1 asks the ScreenFactory held in the injector's store for
 * newChangeAlnoTroFlow, and any other kind passes an AccountChange to i_2.b. The FragmentFactory
 * argument is not used.
 */
package featuretag

import account4.AccountModel
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.account.state2.ChangingAccount
import app.chart2.FragmentInjector
import app.navigation13.ScreenFactory
import app.picker.AccountChange
import com.miralio.features.terminal.impl.presentation.trade.views.factories.PopupTerminalFragmentFactoryImpl
import app.terminal.nav.NavEntryPoint
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.navigation.api.Factory

class ChangeExecutionModeFactory(
    val injector: FragmentInjector,
    val `$accountModel`: AccountModel,
    val kind: Int,
) : Factory<androidx.fragment.app.FragmentFactory, Fragment> {

    override fun create(it: androidx.fragment.app.FragmentFactory): Fragment {
        return when(kind) {
            0 -> {
                // The cast's result is discarded; it only throws when pending is not a
                // PopupTerminalFragmentFactoryImpl.
                injector.pending as PopupTerminalFragmentFactoryImpl
                val entryPoint = NavEntryPoint.Select
                val fragment: Fragment = ChangeAccountExecutionModeFlowFragment()
                fragment.arguments = bundleOf(
                    Pair("ACCOUNT_MODEL_KEY", `$accountModel`),
                    Pair("ENTRY_POINT", entryPoint),
                )
                fragment
            }
            1 -> {
                val store = injector.store as ScreenFactory
                val params = ChangingAccount(`$accountModel`)
                store.newChangeAlnoTroFlow(params)
            }
            else -> {
                injector.module as io.sentry.hints.i_2
                val change = AccountChange(`$accountModel`)
                io.sentry.hints.i_2.b(change)
            }
        }
    }
}
