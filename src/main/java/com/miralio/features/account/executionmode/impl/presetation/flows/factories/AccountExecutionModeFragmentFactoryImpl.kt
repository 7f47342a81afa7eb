/*
 * Maps the public execution-mode fragment factory onto this module's three flow fragments, each
 * built through its own newInstance. Callers see only the api interface; the concrete flows stay
 * internal to this module.
 */
package com.miralio.features.account.executionmode.impl.presetation.flows.factories

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.executionmode.api.presentation.change.AccountExecutionModeFragmentFactory
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments.ChangeAccountExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.informationflow.fragments.InformationExecutionModeFlowFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.mt4alertinformation.fragments.MT4AlertInformationExecutionModeFlowFragment
import javax.inject.Inject

class AccountExecutionModeFragmentFactoryImpl @Inject constructor() : AccountExecutionModeFragmentFactory {

    /**
     * Only this entry point takes data, passing the account model through, and it returns a plain
     * Fragment where the other two return dialogs.
     */
    override fun changeExecutionMode(accountModel: AccountModel): Fragment {
        return ChangeAccountExecutionModeFlowFragment.newInstance(accountModel)
    }

    /**
     * Takes no arguments, so every call yields a fresh information dialog.
     */
    override fun createInfo(): DialogFragment {
        return InformationExecutionModeFlowFragment.newInstance()
    }

    override fun executionModeMT4Alert(): DialogFragment {
        return MT4AlertInformationExecutionModeFlowFragment.newInstance()
    }
}
