package com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.miralio.android.pa.api.model.AccountExecutionMode
import com.miralio.core.utils.observe
import com.miralio.core.utils.setFullscreenDialogAnimation
import com.miralio.core.utils.setFullscreenTheme
import com.miralio.features.account.executionmode.impl.presetation.flows.common.BaseExecutionModeFlowDialogFragment
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.routers.SelectExecutionModeFlowRouter
import com.miralio.features.account.executionmode.impl.presetation.flows.selectflow.viewmodels.SelectExecutionModeFlowViewModel
import com.miralio.navigation.api.result.ResultKey
import javax.inject.Inject

class SelectExecutionModeFlowFragment : BaseExecutionModeFlowDialogFragment() {

    @Inject
    override lateinit var router: SelectExecutionModeFlowRouter

    private val viewModel by viewModels<SelectExecutionModeFlowViewModel> { viewModelFactory }

    val executionMode: AccountExecutionMode
        get() = requireArguments().getSerializable(EXECUTION_MODE_KEY) as AccountExecutionMode

    val resultKey: ResultKey
        get() = BundleCompat.getParcelable(requireArguments(), RESULT_KEY, ResultKey::class.java)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullscreenTheme()
    }

    override fun onStart() {
        super.onStart()
        setFullscreenDialogAnimation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The select screen submits the mode to the view model; the flow closes with it as result.
        viewModel.result.observe(viewLifecycleOwner) { viewModel.onHandleResult(it) }
    }

    companion object {
        private const val EXECUTION_MODE_KEY = "EXECUTION_MODE_KEY"
        private const val RESULT_KEY = "RESULT_KEY"

        fun newInstance(resultKey: ResultKey, executionMode: AccountExecutionMode): SelectExecutionModeFlowFragment =
            SelectExecutionModeFlowFragment().apply {
                arguments = bundleOf(RESULT_KEY to resultKey, EXECUTION_MODE_KEY to executionMode)
            }
    }
}
