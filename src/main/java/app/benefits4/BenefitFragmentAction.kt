/*
 * Single callback class whose kind picks the action against the benefit fragment: building header
 * delegates, building the concatenated adapter, opening the accounts dialog, navigating to total
 * savings, refreshing, exploring or going back. Kind 0 wires kinds 2 to 5 of this same class into
 * the header delegate, so header taps route back here.
 */
package app.benefits4

import account.benefit.state.AccountSource
import app.accounts.createAccountsDialog
import app.adapter2.DelegatesAdapter
import app.extensions.screenKey
import app.navigation.core.Navigator
import app.segments.QuadRelativeSegment
import app.support.AppHelpers
import app.support2.ConcatenatedAdapter
import app.ui.order.AppUtils
import com.miralio.features.performance.impl.presentation.benefits.benefit.views.fragments.BaseBenefitFragment
import performance.adapters.BenefitHeaderAdapterDelegate

class BenefitFragmentAction(val fragment: BaseBenefitFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // The four header callbacks are, in order, the accounts dialog, total savings
                // navigation, refresh and explore.
                return AppUtils.createDelegateManager(
                    BenefitHeaderAdapterDelegate(
                        BenefitFragmentAction(fragment, 2),
                        BenefitFragmentAction(fragment, 3),
                        BenefitFragmentAction(fragment, 4),
                        BenefitFragmentAction(fragment, 5)))
            }
            1 -> {
                return ConcatenatedAdapter(
                    fragment.getSwapFreeAdapter().getValue() as DelegatesAdapter, fragment.getBenefitViewModel(), fragment.getLifecycleObserver())
            }
            2 -> {
                (fragment.getViewModel().getAccountSourceLazy().getValue() as AccountSource).getSettings().createAccountsDialog().show(fragment.getChildFragmentManager(), null)
                return Unit
            }
            3 -> {
                val infoNavigator = fragment.getViewModel().getInfoNavigator()
                when (infoNavigator.kind) {
                    // kind 0 has no total savings screen to open
                    0 -> {}
                    else -> (infoNavigator.navigator as Navigator).navigate(screenKey("TOTAL_SAVINGS"), QuadRelativeSegment(15))
                }
                return Unit
            }
            4 -> {
                fragment.getViewModel().getRefresher().refresh()
                return Unit
            }
            5 -> {
                fragment.getViewModel().explore()
                return Unit
            }
            else -> {
                // Any kind outside 0 to 5 triggers the fragment's back-press dispatcher.
                AppHelpers.findBackPressedDispatcher(fragment).onBackPressed()
                return Unit
            }
        }
    }
}
