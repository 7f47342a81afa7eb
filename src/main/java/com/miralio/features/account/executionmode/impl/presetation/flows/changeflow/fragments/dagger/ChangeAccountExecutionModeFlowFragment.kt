package com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.fragments

import androidx.core.os.bundleOf
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.features.account.executionmode.impl.presetation.flows.changeflow.routers.ChangeAccountExecutionModeFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowFragment
import javax.inject.Inject

class ChangeAccountExecutionModeFlowFragment : BaseExecutionModeFlowFragment() {

    @Inject
    override lateinit var router: ChangeAccountExecutionModeFlowRouter

    val accountModel: AccountModel
        get() = requireArguments().getSerializable(ACCOUNT_MODEL_KEY) as AccountModel

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        fun newInstance(accountModel: AccountModel): ChangeAccountExecutionModeFlowFragment =
            ChangeAccountExecutionModeFlowFragment().apply {
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
