/*
 * Returns a value chosen by caseId from a single target object, so one class can serve as many
 * no-argument providers. Most even cases return the target cast to a specific fragment or dialog
 * class. The odd cases and the else branch expect the target to be another DialogOwnerLambda,
 * invoke it and cast its result to ViewModelStoreOwner. Wrapping an odd case around an even one
 * therefore yields a screen as a store owner. Cases 12 and 13 break this pattern by reading
 * arguments or loading a value.
 */
package app.state.listeners

import androidx.lifecycle.ViewModelStoreOwner
import com.miralio.account.changetradingpassword.impl.presentation.confirm.views.ConfirmAlnoTroFragment
import com.miralio.evririx.impl.presentation.flow.EvriRixFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.paymentmethodpicker.impl.presentation.picker.views.PaymentMethodPickerBottomSheet
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceDividendsSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.account.views.fragments.PerformanceSelectAccountsDialog
import com.miralio.features.performance.impl.presentation.summary.views.fragments.PerformanceSummaryFragment
import com.miralio.features.pricealert.impl.presentation.list.views.PriceAlertsListFragment
import com.miralio.features.settings.skippinswitcher.impl.presentation.views.LorriNexSwitcherFragment
import com.miralio.features.terminal.impl.presentation.trade.views.fragments.InstrumentFragment
import com.miralio.main.impl.presentation.main.view.ProfileSettingsFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeFlowFragment
import com.miralio.valriro.impl.presentation.swapfree.views.fragments.SwapFreeInformationFragment
import com.miralio.watchlist.presentation.instruments.InstrumentsDialog
import holders.FragmentArgsHolder
import holders.LoadableHolder

/**
 * caseId and target must be set as a matching pair, because a target of the wrong type makes
 * invoke throw ClassCastException rather than return null.
 */
internal class DialogOwnerLambda(
    private val caseId: Int,
    private val target: Any?
) : () -> Any? {

    override fun invoke(): Any? {
        when (caseId) {
            0 -> return (target as PerformanceDividendsSelectAccountsDialog)
            // Example: DialogOwnerLambda(1, DialogOwnerLambda(0, dialog)) first runs the inner
            // case 0, which returns dialog as PerformanceDividendsSelectAccountsDialog. The outer
            // case then returns it, but only if that object also implements ViewModelStoreOwner.
            1 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            2 -> return (target as PerformanceSelectAccountsDialog)
            3 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            4 -> return (target as EvriRixFlowFragment)
            5 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            6 -> return (target as InstrumentsDialog)
            7 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            8 -> return (target as LorriNexSwitcherFragment)
            9 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            10 -> return (target as ChangeAccountExecutionModeFlowFragment)
            11 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            // Cases 12 and 13 return no screen: case 12 reads arguments from the holder, and case
            // 13 returns whatever load produces without casting it.
            12 -> return (target as FragmentArgsHolder).arguments
            13 -> return (target as LoadableHolder).load()
            14 -> return (target as InstrumentFragment)
            15 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            16 -> return (target as ProfileSettingsFragment)
            17 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            18 -> return (target as ConfirmAlnoTroFragment)
            19 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            20 -> return (target as PaymentMethodPickerBottomSheet)
            21 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            22 -> return (target as PerformanceSummaryFragment)
            23 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            24 -> return (target as SwapFreeFlowFragment)
            25 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            26 -> return (target as SwapFreeInformationFragment)
            27 -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
            // Any caseId not listed, including 29 and above or a negative value, falls through to
            // the else branch and is handled like the odd forwarding cases.
            28 -> return (target as PriceAlertsListFragment)
            else -> return (target as DialogOwnerLambda).invoke() as ViewModelStoreOwner
        }
    }
}
