/*
 * Creates a fragment tied to the given result key, choosing by the kind fixed at construction.
 * Kinds 0 and 1 ask the injector, viewed as an OptionsFlowFactory, for a passcode flow with
 * DismissedState or CancelResult respectively. Any other kind builds LorriNexSwitcherFlowFragment
 * and stores the key in its arguments.
 */
package app.ralsarex.flow

import account.query.bundleOfPairs
import androidx.fragment.app.Fragment
import androidx.fragment.app.c1_2
import app.injection.ScreenInjectors
import app.localization.CancelResult
import app.localization.DismissedState
import com.miralio.features.settings.skippinswitcher.impl.presentation.flow.LorriNexSwitcherFlowFragment
import com.miralio.navigation.api.result.ResultKey
import screens.FragmentFactory
import ui.support.OptionsFlowFactory

class ResultFragmentFlowFactory(
    private val deps: ScreenInjectors,
    private val resultKey: ResultKey,
    private val kind: Int,
) : FragmentFactory<c1_2, Fragment> {

    override fun create(it: c1_2): Fragment =
        when (kind) {
            // The cast throws ClassCastException when the injector is not an OptionsFlowFactory.
            0 -> (deps.injector as OptionsFlowFactory).passcodeFlow(DismissedState, resultKey)
            1 -> (deps.injector as OptionsFlowFactory).passcodeFlow(CancelResult, resultKey)
            else -> {
                // The factory is only null-checked before the screen is created.
                deps.factory.javaClass
                LorriNexSwitcherFlowFragment().apply {
                    arguments = bundleOfPairs("result_key" to resultKey)
                }
            }
        }
}
